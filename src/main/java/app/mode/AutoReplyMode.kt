package app.mode

enum class AutoReplyMode {
    DrivingMode,
    WorkingMode,
    EntertainmentMode,
    ExerciseMode;

    companion object AutoReplyModeFactory {
        /**
         * Only the four AutoReplyManager.Mode ids are accepted; any other id throws
         * IllegalArgumentException.
         * The ids are those of AutoReplyManager.Mode (Driving 1, Working 2, Entertainment 4,
         * Exercise 8), written out so that this enum needs no more than itself.
         */
        fun fromId(id: Int) = when (id) {
            1 -> DrivingMode
            2 -> WorkingMode
            4 -> EntertainmentMode
            8 -> ExerciseMode
            else -> throw IllegalArgumentException("Unknown AutoReplyMode: $id")
        }
    }
}
