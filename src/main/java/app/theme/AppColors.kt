package app.theme

import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color
import androidx.glance.color.ColorProviders
import androidx.glance.color.colorProviders
import androidx.glance.unit.ColorProvider

/**
 * The app's palette, provided through LocalAppColors. The constructor holds the base colours; the
 * properties in the body are the names screens use for a role, each reading one of them.
 *
 * Every getter keeps its plain JVM name (getTextPrimary() returning the packed Long), so the
 * decompiled Java screens can read the palette too.
 */
class AppColors(
    @get:JvmName("getPrimary") val primary: Color,
    @get:JvmName("getHighlightBackground") val highlightBackground: Color,
    @get:JvmName("getMalicious") val malicious: Color,
    @get:JvmName("getSuspicious") val suspicious: Color,
    @get:JvmName("getSafe") val safe: Color,
    @get:JvmName("getTipBackground") val tipBackground: Color,
    @get:JvmName("getBadge") val badge: Color,
    @get:JvmName("getBackground") val background: Color,
    @get:JvmName("getDivider") val divider: Color,
    @get:JvmName("getSurface") val surface: Color,
    @get:JvmName("getSecondaryBackground") val secondaryBackground: Color,
    @get:JvmName("getTextPrimary") val textPrimary: Color,
    @get:JvmName("getTextSecondary") val textSecondary: Color,
    @get:JvmName("getHint") val hint: Color,
    @get:JvmName("getDisabled") val disabled: Color,
    @get:JvmName("getInactive") val inactive: Color,
    @get:JvmName("getRippleColor") val rippleColor: Color,
    @get:JvmName("getScrim") val scrim: Color,
    @get:JvmName("getOnPrimary") val onPrimary: Color,
    @get:JvmName("getOnPrimaryVariant") val onPrimaryVariant: Color,
) {
    // Brand colour: buttons, links, highlighted words, selected items.
    @get:JvmName("getAccent") val accent: Color get() = primary
    @get:JvmName("getPrimaryColor") val primaryColor: Color get() = primary
    @get:JvmName("getPrimaryBackground") val primaryBackground: Color get() = primary
    @get:JvmName("getButtonBackground") val buttonBackground: Color get() = primary
    @get:JvmName("getHighlight") val highlight: Color get() = primary
    @get:JvmName("getHighlightText") val highlightText: Color get() = primary
    @get:JvmName("getLink") val link: Color get() = primary
    @get:JvmName("getLinkColor") val linkColor: Color get() = primary
    @get:JvmName("getProgressIndicator") val progressIndicator: Color get() = primary
    @get:JvmName("getActiveDotColor") val activeDotColor: Color get() = primary
    @get:JvmName("getSelectedBackground") val selectedBackground: Color get() = primary
    @get:JvmName("getSelectedItemBackground") val selectedItemBackground: Color get() = primary

    // Pale brand colour behind tags, matches and progress tracks.
    @get:JvmName("getTagBackground") val tagBackground: Color get() = highlightBackground
    @get:JvmName("getProgressTrack") val progressTrack: Color get() = highlightBackground

    // Risk levels.
    @get:JvmName("getMaliciousColor") val maliciousColor: Color get() = malicious
    @get:JvmName("getHighRiskColor") val highRiskColor: Color get() = malicious
    @get:JvmName("getSuspiciousColor") val suspiciousColor: Color get() = suspicious
    @get:JvmName("getRiskColor") val riskColor: Color get() = suspicious
    @get:JvmName("getSafeColor") val safeColor: Color get() = safe

    // Screen background, and what fades into it.
    @get:JvmName("getBackgroundColor") val backgroundColor: Color get() = background
    @get:JvmName("getFadingEdge") val fadingEdge: Color get() = background
    @get:JvmName("getSystemBarColor") val systemBarColor: Color get() = background

    // White panels on the background: cards, dialogs, popups.
    @get:JvmName("getCardBackground") val cardBackground: Color get() = surface
    @get:JvmName("getBubbleBackground") val bubbleBackground: Color get() = surface
    @get:JvmName("getBackgroundDialog") val backgroundDialog: Color get() = surface
    @get:JvmName("getDialogBackground") val dialogBackground: Color get() = surface
    @get:JvmName("getPopupBackground") val popupBackground: Color get() = surface

    // Light grey fields, chips and list items.
    @get:JvmName("getSurfaceVariant") val surfaceVariant: Color get() = secondaryBackground
    @get:JvmName("getChipBackground") val chipBackground: Color get() = secondaryBackground
    @get:JvmName("getInputBackground") val inputBackground: Color get() = secondaryBackground
    @get:JvmName("getItemBackground") val itemBackground: Color get() = secondaryBackground
    @get:JvmName("getUnselectedBackground") val unselectedBackground: Color get() = secondaryBackground

    // Main text and what is drawn like it.
    @get:JvmName("getText") val text: Color get() = textPrimary
    @get:JvmName("getTextColor") val textColor: Color get() = textPrimary
    @get:JvmName("getPrimaryText") val primaryText: Color get() = textPrimary
    @get:JvmName("getTitleText") val titleText: Color get() = textPrimary
    @get:JvmName("getTitleColor") val titleColor: Color get() = textPrimary
    @get:JvmName("getOnSurface") val onSurface: Color get() = textPrimary
    @get:JvmName("getPopupText") val popupText: Color get() = textPrimary
    @get:JvmName("getContrast") val contrast: Color get() = textPrimary
    @get:JvmName("getItemContent") val itemContent: Color get() = textPrimary

    // Secondary text and icons.
    @get:JvmName("getSecondaryText") val secondaryText: Color get() = textSecondary
    @get:JvmName("getSecondaryColor") val secondaryColor: Color get() = textSecondary
    @get:JvmName("getSecondary") val secondary: Color get() = textSecondary
    @get:JvmName("getBodyText") val bodyText: Color get() = textSecondary
    @get:JvmName("getMessageText") val messageText: Color get() = textSecondary
    @get:JvmName("getMessageColor") val messageColor: Color get() = textSecondary
    @get:JvmName("getContentColor") val contentColor: Color get() = textSecondary
    @get:JvmName("getDescriptionColor") val descriptionColor: Color get() = textSecondary
    @get:JvmName("getSectionTitleColor") val sectionTitleColor: Color get() = textSecondary
    @get:JvmName("getSubtext") val subtext: Color get() = textSecondary
    @get:JvmName("getSubtitleColor") val subtitleColor: Color get() = textSecondary
    @get:JvmName("getIcon") val icon: Color get() = textSecondary
    @get:JvmName("getIconColor") val iconColor: Color get() = textSecondary
    @get:JvmName("getItemIcon") val itemIcon: Color get() = textSecondary
    @get:JvmName("getItemIconUnselected") val itemIconUnselected: Color get() = textSecondary

    // Hints and muted text.
    @get:JvmName("getHintText") val hintText: Color get() = hint
    @get:JvmName("getMutedText") val mutedText: Color get() = hint

    // Unselected dots and the scroll bar.
    @get:JvmName("getInactiveDotColor") val inactiveDotColor: Color get() = inactive
    @get:JvmName("getScrollbar") val scrollbar: Color get() = inactive

    // Dims what lies behind a dialog.
    @get:JvmName("getBackgroundDim") val backgroundDim: Color get() = scrim

    // Text and icons on the brand colour.
    @get:JvmName("getOnHighlightText") val onHighlightText: Color get() = onPrimary
    // A risk tag's text, on the level's color (getShowInfo's).
    @get:JvmName("getTagText") val tagText: Color get() = onPrimary
    @get:JvmName("getOnHighlightSubtext") val onHighlightSubtext: Color get() = onPrimaryVariant
    @get:JvmName("getSelectedItemContent") val selectedItemContent: Color get() = onPrimary
    @get:JvmName("getSelectedItemIcon") val selectedItemIcon: Color get() = onPrimary
    @get:JvmName("getTipText") val tipText: Color get() = onPrimary
    @get:JvmName("getTipIcon") val tipIcon: Color get() = onPrimary

    /** The same palette as Material colours, for MaterialTheme. */
    val materialColors: Colors = lightColors(
        primary = primary,
        primaryVariant = primary,
        secondary = primary,
        secondaryVariant = primary,
        background = background,
        surface = surface,
        error = malicious,
        onPrimary = onPrimary,
        onSecondary = onPrimary,
        onBackground = textPrimary,
        onSurface = textPrimary,
        onError = onPrimary,
    )

    /** The same palette for Glance, for the home-screen widget's GlanceTheme. */
    val glanceColors: ColorProviders = colorProviders(
        primary = ColorProvider(primary),
        onPrimary = ColorProvider(onPrimary),
        primaryContainer = ColorProvider(highlightBackground),
        onPrimaryContainer = ColorProvider(textPrimary),
        secondary = ColorProvider(textSecondary),
        onSecondary = ColorProvider(onPrimary),
        secondaryContainer = ColorProvider(secondaryBackground),
        onSecondaryContainer = ColorProvider(textPrimary),
        tertiary = ColorProvider(tipBackground),
        onTertiary = ColorProvider(onPrimary),
        tertiaryContainer = ColorProvider(highlightBackground),
        onTertiaryContainer = ColorProvider(textPrimary),
        error = ColorProvider(malicious),
        errorContainer = ColorProvider(surface),
        onError = ColorProvider(onPrimary),
        onErrorContainer = ColorProvider(malicious),
        background = ColorProvider(background),
        onBackground = ColorProvider(textPrimary),
        surface = ColorProvider(surface),
        onSurface = ColorProvider(textPrimary),
        surfaceVariant = ColorProvider(secondaryBackground),
        onSurfaceVariant = ColorProvider(textSecondary),
        outline = ColorProvider(divider),
        inverseOnSurface = ColorProvider(surface),
        inverseSurface = ColorProvider(textPrimary),
        inversePrimary = ColorProvider(highlightBackground),
    )
}

/** The light palette that MCTheme and WidgetTheme provide. */
val DefaultAppColors = AppColors(
    primary = Color(0xFF68AA7E),
    highlightBackground = Color(0x3368AA7E),
    malicious = Color(0xFFDE6E6E),
    suspicious = Color(0xFFE48900),
    safe = Color(0xFF73B95B),
    tipBackground = Color(0xFFFF976A),
    badge = Color(0xFFFF004F),
    background = Color(0xFFF8F8F8),
    divider = Color(0x19000000),
    surface = Color(0xFFFFFFFF),
    secondaryBackground = Color(0xFFF4F4F4),
    textPrimary = Color(0xFF000000),
    textSecondary = Color(0xB2000000),
    hint = Color(0x7F000000),
    disabled = Color(0x4C000000),
    inactive = Color(0x33000000),
    rippleColor = Color(0x19000000),
    scrim = Color(0x7F000000),
    onPrimary = Color(0xFFFFFFFF),
    onPrimaryVariant = Color(0xB2FFFFFF),
)
