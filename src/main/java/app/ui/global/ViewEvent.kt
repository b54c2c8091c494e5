/*
 * Lists the events a StatusEventHolder can carry: idle and reset markers, a progress value, and
 * requests that bundle callbacks for turn-on, action, positive, negative, cancel or close choices,
 * some tagged with a screen, an InsecureWarning or a ResIdPair.
 */
package app.ui.global

import app.mode.LogScreen

sealed class ViewEvent {
    object IdleEvent : ViewEvent()
    object ResetEvent : ViewEvent()

    /**
     * No range is enforced on progress here.
     */
    class ProgressEvent (val progress: Float) : ViewEvent()

    class TurnOnEvent(val turnOnAction: () -> Unit) : ViewEvent()

    /**
     * These are plain classes, not data classes, so two events with equal fields are still
     * different values when stored as Compose state.
     */
    class ActionEvent (
        val actionCode: Int,
        val actionCallback: () -> Unit,
        val closeCallback: () -> Unit
    ) : ViewEvent()

    class LocationCloseEvent (
        val location: LogScreen,
        val closeCallback: () -> Unit
    ) : ViewEvent()

    class LocationDismissEvent (
        val location: LogScreen,
        val closeCallback: () -> Unit
    ) : ViewEvent()

    class LocationCancelEvent (
        val location: LogScreen,
        val cancelCallback: () -> Unit,
        val closeCallback: () -> Unit
    ) : ViewEvent()

    /**
     * Title, message and dialog type are read from the InsecureWarning passed in rather than
     * stored separately.
     */
    class TypePositiveEvent (
        val type: InsecureWarning,
        val onPositiveClick: () -> Unit
    ) : ViewEvent()

    class PositiveNegativeEvent (
        val onPositiveClick: () -> Unit,
        val onNegativeClick: () -> Unit
    ) : ViewEvent()

    class TypePositiveNegativeEvent (
        val type: InsecureWarning,
        val onPositiveClick: () -> Unit,
        val onNegativeClick: () -> Unit
    ) : ViewEvent()

    /**
     * Title and message resources come from the ResIdPair.
     */
    class TypeTurnOnEvent (
        val type: ResIdPair,
        val turnOnAction: () -> Unit,
        val onCancelClick: () -> Unit
    ) : ViewEvent()
}
