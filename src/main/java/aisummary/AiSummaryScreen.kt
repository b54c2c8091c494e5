/*
 * Renders the AI summary screen with Compose. AiSummaryScreen starts loading through the view
 * model once, collects its two paging flows, and passes state readers and callbacks to
 * AiSummaryView. AiSummaryView draws the toolbar. When the feature is enabled, it adds a row of
 * category tags and a list of the selected category's loaded messages, grouped under subcategory
 * headers. The selected category lives in the view model's textState, read through text and
 * written through onTextChange, and ObserveAiSummaryTutorial runs alongside to show the current
 * tutorial.
 */
package aisummary

import android.graphics.drawable.Drawable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.evberia.messagechecker.R
import com.evberia.messagechecker.data.table.AiSummaryCategory
import com.evberia.messagechecker.data.table.AiSummaryMessage
import com.evberia.messagechecker.ui.aisummary.AiSummaryViewModel
import ui.content.ContentView
import ui.content.EmptyView
import ui.lazylist.lazyColumnFooterMask as bottomFadingEdge
import ui.lazylist.lazyColumnHeaderMask as topFadingEdge
import aisummary.appIconPainter
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.text.BackTitleTopBar as Toolbar
import com.evberia.messagechecker.ui.toolbar.ToolbarAction
import tutorial.TutorialType
import tutorial.TutorialView

@Composable
fun AiSummaryScreen(viewModel: AiSummaryViewModel) {
    // Keyed on the constant true, this effect runs once while the screen stays in composition, and
    // recomposition does not restart it. It loads categories, then messages, then the enabled
    // state, in that order.
    LaunchedEffect(true) {
        viewModel.loadCategories()
        viewModel.refreshPagedMessages()
        viewModel.updateEnabledState()
    }
    // Both paging flows are collected into LazyPagingItems, which recompose the view as pages
    // load.
    val messages = viewModel.pagedMessages.collectAsLazyPagingItems()
    val categories = viewModel.pagedCategories.collectAsLazyPagingItems()

    // State is passed as lambdas, so each value is read where AiSummaryView calls it rather than
    // here.
    AiSummaryView(
        enabled = { viewModel.enabledState.value },
        messages = messages,
        categories = categories,
        loading = { viewModel.loadingState.value },
        toggle = { viewModel.toggleState.value },
        onUpdateBounds = {
            viewModel.updateTutorialBounds(it)
            viewModel.showTutorialIfNeeded()
        },
        getAppIcon = { viewModel.getAppIcon(it) },
        getCategoryName = { viewModel.getCategoryName(it) ?: it },
        getSubcategoryName = { category, subcategory: String ->
            viewModel.getSubcategoryName(category, subcategory) ?: subcategory
        },
        onCancel = { viewModel.cancelSummary() },
        text = { viewModel.textState.value },
        onTextChange = { viewModel.textState.value = it },
        onSettings = { viewModel.navigateToSettings() },
        onCheckSubmit = { viewModel.checkSubmitState() },
        onOpenMessage = { isImportant, message ->
            viewModel.openMessageSummary(isImportant, message)
        },
    )
    // Composed after AiSummaryView and outside its Column, so the tutorial is drawn even when the
    // view returns early.
    ObserveAiSummaryTutorial(
        tutorial = { viewModel.tutorialState.value },
        onShown = { viewModel.markTutorialShown() },
    )
}

@Composable
internal fun AiSummaryView(
    enabled: () -> Boolean,
    messages: LazyPagingItems<AiSummaryMessage>,
    categories: LazyPagingItems<AiSummaryCategory>,
    loading: () -> Boolean,
    toggle: () -> Boolean,
    onUpdateBounds: (LayoutCoordinates) -> Unit,
    getAppIcon: (String) -> Drawable?,
    getCategoryName: (String) -> String,
    getSubcategoryName: (String, String) -> String,
    onCancel: () -> Unit,
    text: () -> String,
    onTextChange: (String) -> Unit,
    onSettings: () -> Unit,
    onCheckSubmit: () -> Unit,
    onOpenMessage: (Boolean, AiSummaryMessage) -> Unit,
) {
    // The action list is rebuilt on every composition. The report action is added only while
    // loading() is true, and the edit action is always added, so the toolbar gets one or two
    // actions.
    val selectedItems = mutableListOf<ToolbarAction>()
    if (loading()) {
        selectedItems.add(
            ToolbarAction(
                stringResource(R.string.icon_report_2),
                onClick = { onSettings() },
            )
        )
    }
    // The edit action receives toggle() and onUpdateBounds. In AiSummaryScreen, onUpdateBounds
    // stores the tutorial bounds and then asks the view model to show the tutorial if needed.
    selectedItems.add(
        ToolbarAction(
            stringResource(R.string.icon_edit),
            toggle(),
            { onCheckSubmit() },
            onUpdateBounds,
        )
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background),
    ) {
        Toolbar(
            title = stringResource(R.string.ai_summary),
            subtitle = stringResource(R.string.beta),
            actions = selectedItems.toList(),
            onBackClick = onCancel,
        )

        // Column is inline, so this returns from AiSummaryView itself, leaving only the toolbar on
        // screen.
        if (!enabled()) {
            return
        }

        val selectedCategory = text()
        // Select the first category when none is selected yet
        if (selectedCategory.isEmpty() && categories.itemCount > 0) {
            // This writes textState during composition, which triggers another composition with
            // the first category selected. If item 0 is still a null placeholder, nothing is
            // selected yet.
            categories[0]?.let { onTextChange(it.category) }
        }
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = rememberLazyListState(),
            contentPadding = PaddingValues(horizontal = 32.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Placeholders that are not loaded yet produce no tag, so the row may show fewer tags
            // than itemCount.
            items(categories.itemCount) { index ->
                val category = categories[index]?.category
                if (category != null) {
                    TagText(
                        text = getCategoryName(category),
                        selected = category == selectedCategory,
                        onClick = { onTextChange(category) },
                    )
                }
            }
        }

        // Only pages that are already loaded appear in the snapshot. Null placeholders are
        // dropped, so the groups cover just the loaded messages.
        // Reading the last loaded item asks the pager for the next page, until all are loaded.
        if (messages.itemCount > 0) {
            messages[messages.itemCount - 1]
        }
        // groupBy keeps first-appearance order, both of categories and of messages within each
        // category.
        val messagesByCategory = messages.itemSnapshotList.filterNotNull().groupBy { it.category }
        // When the selected category has no loaded messages, the empty list leads to the
        // empty-state view below.
        val categoryMessages = if (messagesByCategory.containsKey(selectedCategory)) {
            messagesByCategory.getValue(selectedCategory)
        } else {
            emptyList()
        }
        if (categoryMessages.isEmpty()) {
            ContentView(
                R.drawable.img_aisummary_empty,
                R.string.ai_summary_no_msg,
            )
            // This ends only the Column content, after the empty-state view is shown.
            return@Column
        }
        val listState = rememberLazyListState()
        // First index of each subcategory group, where its header is shown
        val headerPositions = LinkedHashMap<Int, String>()
        var position = 0
        // Positions follow the groupBy order of subcategories. For example, subcategories a with 3
        // messages and b with 2 give headerPositions {0: a, 3: b}.
        for ((subcategory, group) in categoryMessages.groupBy { it.subcategory }) {
            headerPositions[position] = subcategory
            position += group.size
        }
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .topFadingEdge(listState, LocalAppColors.current.background)
                .bottomFadingEdge(listState, LocalAppColors.current.background),
            state = listState,
            contentPadding = PaddingValues(vertical = 20.dp),
        ) {
            items(categoryMessages.size) { index ->
                val message = categoryMessages[index]
                // A header is drawn only when the message at this index has the subcategory
                // recorded for it. With the example above, indices 0 and 3 get headers. If a
                // subcategory's messages are not contiguous in categoryMessages, a recorded index
                // can hold another subcategory, and that index then gets no header.
                if (headerPositions[index] == message.subcategory) {
                    // The first header has no spacer above it, so the list starts right after its
                    // content padding.
                    if (index != 0) {
                        Spacer(modifier = Modifier.height(24.dp))
                    }
                    Text(
                        text = getSubcategoryName(selectedCategory, message.subcategory),
                        modifier = Modifier.padding(horizontal = 32.dp),
                        color = LocalAppColors.current.onSurface,
                        style = LocalAppTypography.current.title,
                    )
                    Spacer(modifier = Modifier.height(20.dp))
                }
                // Each row shows the app icon, app name and summary, limited to two lines. A tap
                // always passes true as the first argument of onOpenMessage.
                EmptyView(
                    icon = appIconPainter(getAppIcon(message.packageName)),
                    title = message.appName,
                    description = message.summary,
                    maxLines = 2,
                    subtitle = "",
                    time = message.date.time,
                    onClick = { onOpenMessage(true, message) },
                )
            }
        }
    }
}

@Composable
internal fun ObserveAiSummaryTutorial(
    tutorial: () -> TutorialType?,
    onShown: () -> Unit,
) {
    // The tutorial is read once per composition, so the onTutorialShown lambda checks the same
    // value that TutorialView was given.
    val tutorial = tutorial()
    TutorialView(
        tutorial = tutorial,
        onTutorialShown = { if (tutorial is TutorialType.EditAiSummary) {
            onShown()
        } },
    )
}

@Composable
internal fun TagText(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = LocalAppTypography.current.body,
) {
    // A selected tag uses primary with onPrimary text, and an unselected tag uses surface with
    // onSurface text.
    val backgroundColor = if (selected) LocalAppColors.current.primary else LocalAppColors.current.surface
    // The background comes before the padding, so the circle shape covers the padding. The
    // clickable also comes before the padding, so the whole pill responds to taps. indication =
    // null removes the press ripple, and the remembered interaction source survives recomposition.
    val clickableModifier = modifier
        .background(backgroundColor, CircleShape)
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClick,
        )
        .padding(horizontal = 16.dp, vertical = 8.dp)
    val contentColor = if (selected) LocalAppColors.current.onPrimary else LocalAppColors.current.onSurface
    Text(
        text = text,
        modifier = clickableModifier,
        color = contentColor,
        style = textStyle,
    )
}
