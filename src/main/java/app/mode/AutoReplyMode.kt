package app.mode

import app.core.AutoReplyManager

enum class AutoReplyMode {
    DrivingMode,
    WorkingMode,
    EntertainmentMode,
    ExerciseMode;

    companion object AutoReplyModeFactory {
        /**
         * Only the four AutoReplyManager.Mode ids are accepted; any other id throws
         * IllegalArgumentException.
         */
        fun fromId(id: Int) = when (id) {
            AutoReplyManager.Mode.DrivingMode.id -> DrivingMode
            AutoReplyManager.Mode.WorkingMode.id -> WorkingMode
            AutoReplyManager.Mode.EntertainmentMode.id -> EntertainmentMode
            AutoReplyManager.Mode.ExerciseMode.id -> ExerciseMode
            else -> throw IllegalArgumentException("Unknown AutoReplyMode: $id")
        }
    }
}
