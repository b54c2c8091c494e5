package com.evberia.messagechecker.app.navigation

import androidx.navigation.NavBackStackEntry

/*
 * Property form of the argument getters in NavArguments.kt, for destinations that read
 * entry.modeType rather than entry.getModeType().
 */

val NavBackStackEntry.appName: String?
    get() = getAppName()

val NavBackStackEntry.packageName: String?
    get() = getPackageName()

val NavBackStackEntry.location: String?
    get() = getLocation()

val NavBackStackEntry.messageId: Long?
    get() = getMessageId()

val NavBackStackEntry.modeType: Int
    get() = getModeType()
