@file:JvmName("TagColors")

package app.cryptowallet

import app.risk.ShowInfo

/** The risk tag's background: the level's theme color that getShowInfo put in showInfo, packed as Java holds colors. */
fun backgroundColorOf(showInfo: ShowInfo): Long = showInfo.color.value.toLong()
