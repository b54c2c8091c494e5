package debugui

/**
 * The badge and click handler are optional; a click does nothing unless onItemClick is given.
 */
data class SettingData(
        val title: String,
        val showIconFont: String,
        val badge: String = "",
        val onItemClick: () -> Unit = {}
) {
    /**
     * The default-argument form the decompiled screens call: bit 4 of mask leaves the badge empty,
     * bit 8 the click doing nothing.
     */
    constructor(title: String, showIconFont: String, badge: String?, onItemClick: (() -> Unit)?, mask: Int, marker: Any?) : this(
        title,
        showIconFont,
        if (mask and 4 != 0 || badge == null) "" else badge,
        if (mask and 8 != 0 || onItemClick == null) ({}) else onItemClick
    )
}
