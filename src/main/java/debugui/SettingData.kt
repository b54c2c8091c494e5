package debugui

/**
 * The badge and click handler are optional; a click does nothing unless onItemClick is given.
 */
data class SettingData(
        val title: String,
        val showIconFont: String,
        val badge: String = "",
        val onItemClick: () -> Unit = {}
)
