/*
 * Composable top bars that share one look: a flat, theme-colored TopAppBar whose icons are glyph
 * strings drawn in IconFont by MenuIcon. BackTitleTopBar and TitleTopBar turn a list of
 * ToolbarAction into MenuIcons, where an action's enabled flag is passed as showBadge and its
 * optional onPositioned callback gets the icon's layout coordinates. SearchBar is a controlled
 * field: it shows state.keyword, sends every edit, including the clear button's empty string, to
 * onTextChange, and relies on the caller to update SearchState. SearchBar also drops focus
 * whenever state.isFocused is false.
 */
package app.ui.text

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evberia.messagechecker.R
import app.theme.IconFont
import app.theme.LocalAppColors as localAppColors
import app.theme.LocalAppShapes as localAppShapes
import app.theme.LocalAppTypography as localTypography
import kotlinx.coroutines.android.awaitFrame
import ui.content.StarView

/**
 * Toolbar bar with title
 */
@Composable
fun BackTitleTopBar(title: String,
                    subtitle: String = "",
                    annotatedSubtitle: AnnotatedString? = null,
                    actions: List<ToolbarAction> = emptyList(),
                    onBackClick: () -> Unit = {},
                    onTitleClick: (() -> Unit)? = null,
                    isStarred: Boolean? = null,
                    onStarClick: (() -> Unit)? = null,
                    onStarPositioned: ((LayoutCoordinates) -> Unit)? = null
) {
    // Zero elevation and the theme background color keep the bar flat against the screen, as in
    // the other two bars.
    TopAppBar(
            backgroundColor = localAppColors.current.background,
            contentColor = localAppColors.current.textPrimary,
            elevation = 0.dp,
            contentPadding = PaddingValues(horizontal = 20.dp)) {
        // The back icon is always drawn; onBackClick is never null, so MenuIcon keeps the click
        // and ripple enabled even with the default no-op lambda.
        MenuIcon(icon = stringResource(id = R.string.icon_back), onClick = onBackClick)
        Spacer(modifier = Modifier.width(12.dp))
        // Weight 1f gives this column all width left between the back icon and the actions, so the
        // title row is centered within that space, not within the whole bar.
        Column(modifier = Modifier.weight(1f)) {
            Row(modifier = Modifier.align(Alignment.CenterHorizontally), verticalAlignment = Alignment.CenterVertically) {
                // Null hides the star; true picks the filled glyph and false the outline one.
                if (isStarred != null) {
                    // onGloballyPositioned fires after layout passes, so the star's coordinates
                    // are reported again whenever it moves or resizes; nothing happens when
                    // onStarPositioned is null.
                    StarView(Modifier.onGloballyPositioned { onStarPositioned?.invoke(it) },
                            localAppColors.current.textPrimary,
                            false,
                            if (isStarred) R.string.icon_star else R.string.icon_star_liner,
                            20.sp,
                            Alignment.TopStart) { onStarClick?.invoke() }
                    Spacer(modifier = Modifier.width(8.dp))
                }
                // A null indication makes the title clickable without a ripple; when onTitleClick
                // is null the title takes no clicks.
                val titleModifier = if (onTitleClick != null) {
                    Modifier.clickable(interactionSource = MutableInteractionSource(), indication = null, onClick = onTitleClick)
                } else Modifier
                Text(text = title,
                        modifier = titleModifier,
                        color = localAppColors.current.textPrimary,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = localTypography.current.title)
                // The empty-string default means no badge is drawn unless a subtitle is given.
                if (subtitle.isNotEmpty()) {
                    Spacer(modifier = Modifier.width(8.dp))

                    BadgeText(Modifier, subtitle, localTypography.current.caption)
                }
            }
            // A second, full-width line under the title row, drawn only when an annotated subtitle
            // is passed.
            if (annotatedSubtitle != null) {
                Text(text = annotatedSubtitle,
                        modifier = Modifier.fillMaxWidth(),
                        color = localAppColors.current.textPrimary,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = localTypography.current.subtitle)
            }
        }
        Spacer(modifier = Modifier.width(12.dp))
        // With no actions, a 28dp spacer sits across from the back icon, so the weighted title
        // column is not pushed toward the end.
        if (actions.isEmpty()) {
            Spacer(modifier = Modifier.width(28.dp))
        } else {
            // Spacers go only between actions, so with three actions there are two 16dp gaps and
            // none before the first.
            actions.forEachIndexed { index, action ->
                if (index != 0) {
                    Spacer(modifier = Modifier.width(16.dp))
                }
                val onPositioned = action.onPositioned
                // The positioning modifier is added only when the action asks for coordinates.
                val iconModifier = if (onPositioned == null) null else Modifier.onGloballyPositioned { onPositioned(it) }

                MenuIcon(modifier = iconModifier ?: Modifier, icon = action.icon, onClick = action.onClick,
                        showBadge = action.enabled)
            }
        }
    }
}

/**
 * Toolbar menu item
 */
@Composable
fun MenuIcon(
        modifier: Modifier = Modifier,
        icon: String,
        tint: Color = localAppColors.current.textPrimary,
        onClick: (() -> Unit)? = null,
        showBadge: Boolean = false
) {
    // enabled is false when onClick is null, so decorative icons such as the search glyph get
    // neither clicks nor ripple; the unbounded ripple may spread past the glyph's bounds.
    Box(modifier = modifier.clickable(
            interactionSource = MutableInteractionSource(),
            indication = ripple(bounded = false),
            enabled = onClick != null) { onClick?.invoke() }) {
        Text(text = icon, modifier = Modifier, color = tint, fontSize = 28.sp, fontFamily = IconFont)
        // The badge is an 8dp theme-colored dot pinned to the glyph's top-end corner.
        if (showBadge) {
            Box(modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(localAppColors.current.badge))
        }
    }
}

/**
 * A search bar whose text field is controlled by the caller; requestFocus defaults to true while
 * the keyword is empty, and the back handler defaults to onClose.
 */
@Composable
fun SearchBar(
        state: SearchState,
        onSearch: (String) -> Unit,
        contentPadding: PaddingValues = PaddingValues(horizontal = 20.dp),
        onClose: (() -> Unit)? = null,
        onTextChange: ((String) -> Unit),
        requestFocus: () -> Boolean = { state.keyword.isEmpty() },
        onBackPressed: (() -> Unit)? = onClose
) {
    // System back is intercepted only when a handler exists; with both onBackPressed and onClose
    // null, back falls through.
    if (onBackPressed != null) {
        BackHandler(true, onBackPressed)
    }

    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    // requestFocus() is checked on every recomposition; the effect starts when it turns true and
    // leaves when it turns false. For example, it fires once when the bar opens with an empty
    // keyword, and typing "a" removes it without clearing focus.
    if (requestFocus()) {
        LaunchedEffect(Unit) {
            // Request focus after the next frame
            awaitFrame()
            // The FocusRequester is attached through the field's modifier, which happens only once
            // the field is composed, so the request has to come after that frame.
            focusRequester.requestFocus()
        }
    }

    // Keyed on isFocused, this runs on first composition and on each change, but it only clears
    // focus; isFocused turning true does not request focus.
    LaunchedEffect(state.isFocused) {
        if (!state.isFocused) {
            focusManager.clearFocus()
        }
    }

    TopAppBar(
            backgroundColor = localAppColors.current.background,
            contentColor = localAppColors.current.textPrimary,
            elevation = 0.dp,
            contentPadding = contentPadding) {
        // The weighted rounded surface fills the bar, minus the close icon when one is shown.
        Row(modifier = Modifier
                .weight(1f)
                .clip(localAppShapes.current.medium)
                .background(color = localAppColors.current.surface)
                .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically) {
            // No onClick is passed, so this icon is not interactive.
            MenuIcon(icon = stringResource(id = R.string.icon_search))
            Spacer(modifier = Modifier.width(12.dp))

            // The IME Search action passes the current keyword to onSearch; the text itself
            // changes only through onTextChange.
            BasicTextField(value = state.keyword,
                    onValueChange = onTextChange,
                    modifier = Modifier
                            .weight(1f)
                            .focusRequester(focusRequester),
                    textStyle = localTypography.current.body.copy(color = localAppColors.current.textPrimary),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = { onSearch(state.keyword) }),
                    singleLine = true,
                    maxLines = 1,
                    cursorBrush = SolidColor(localAppColors.current.primary),
                    decorationBox = { innerTextField ->
                        if (state.keyword.isBlank()) {
                            // The hint uses isBlank, so a keyword of only spaces still shows it
                            // next to the cursor.
                            Text(text = stringResource(id = R.string.check_search_message_hint),
                                    color = localAppColors.current.textSecondary,
                                    style = localTypography.current.body)
                        }
                        innerTextField()
                    }
            )

            // The clear glyph appears only for non-blank text and empties it through
            // onTextChange(""), which leaves the reset to the state owner.
            if (state.keyword.isNotBlank()) {

                Spacer(modifier = Modifier.width(12.dp))
                Text(text = stringResource(id = R.string.icon_cancel),
                        modifier = Modifier.clickable { onTextChange("") },
                        color = localAppColors.current.textSecondary,
                        fontSize = 20.sp,
                        fontFamily = IconFont)
            }
        }

        // The close icon and its 16dp gap are drawn only when onClose is given.
        if (onClose != null) {
            Spacer(modifier = Modifier.width(16.dp))

            MenuIcon(icon = stringResource(id = R.string.icon_close),
                    onClick = onClose)
        }
    }
}

/**
 * Toolbar bar with title
 */
@Composable
fun TitleTopBar(title: String, actions: List<ToolbarAction>) {
    // A left-aligned title bar with a 32dp start inset, wider than the 20dp end inset.
    TopAppBar(
            backgroundColor = localAppColors.current.background,
            contentColor = localAppColors.current.textPrimary,
            elevation = 0.dp,
            contentPadding = PaddingValues(
                    start = 32.dp,
                    top = 0.dp,
                    end = 20.dp,
                    bottom = 0.dp)) {
        // Weight 1f lets the title take all free width, which pushes the actions to the end.
        Text(text = title, modifier = Modifier.weight(1f), color = localAppColors.current.textPrimary,
                style = localTypography.current.title)
        Spacer(modifier = Modifier.width(8.dp))

        // Unlike BackTitleTopBar, every action here gets a 16dp spacer before it, so the first
        // icon sits 24dp (8 + 16) after the title.
        actions.forEach { action ->
            Spacer(modifier = Modifier.width(16.dp))

            val onPositioned = action.onPositioned
            val iconModifier = if (onPositioned == null) null else Modifier.onGloballyPositioned { onPositioned(it) }

            MenuIcon(modifier = iconModifier ?: Modifier, icon = action.icon, onClick = action.onClick,
                    showBadge = action.enabled)
        }
    }
}
