// Stand-in for the reorderable Compose library (org.burnoutcrew.composereorderable:reorderable, not served here): a list position handed to onMove.
package org.burnoutcrew.reorderable

/** The [index] of an item in the lazy list and the [key] the list lays it out under. */
data class ItemPosition(val index: Int, val key: Any?)
