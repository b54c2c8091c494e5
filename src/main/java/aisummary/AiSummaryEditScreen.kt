/*
 * Builds an editing screen where categories can be switched on and off, reordered by dragging, and
 * have their subcategory chips toggled, with a save button at the bottom. AiSummaryEditScreen
 * connects a view model to AiSummaryEditView through lambdas, so the view reads data and reports
 * taps, moves and saves without holding the model itself. The view groups the subcategories under
 * their parent key and renders one reorderable CategoryEditItem per category. Each item keeps its
 * own copy of the enable flags and updates it from what the toggle callbacks return, so icons and
 * chips redraw without waiting for new lists from the caller.
 */
package aisummary

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evberia.messagechecker.R
import com.evberia.messagechecker.data.table.AiSummaryCategory
import com.google.accompanist.flowlayout.FlowRow
import app.ui.text.PrimaryStandardButton as PrimaryButton
import app.ui.text.BackTitleTopBar as Toolbar
import modifiers.listDecoration
import org.burnoutcrew.reorderable.ItemPosition
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.ReorderableLazyListState
import org.burnoutcrew.reorderable.detectReorder
import org.burnoutcrew.reorderable.rememberReorderableLazyListState
import org.burnoutcrew.reorderable.reorderable
import app.theme.LocalAppColors as LocalColors
import app.theme.LocalAppTypography as LocalTypography

/**
 * Each parameter passed on is a lambda, so the view reads the loading flag, the lists and the
 * titles when it composes rather than receiving snapshots taken here.
 */
@Composable
fun AiSummaryEditScreen(viewModel: AiSummaryEditViewModel) {
    // The constant key starts the load once, when the screen enters composition, and not again on
    // recomposition.
    LaunchedEffect(true) {
        viewModel.loadData()
    }

    // When the view model has no title for a key, the raw key is shown instead; for example, a
    // category "news" with no title renders as "news". The two toggle callbacks pass back the view
    // model's result, which the item uses to decide whether a tap changed anything.
    AiSummaryEditView(
        loading = { viewModel.loading.value },
        categories = { viewModel.getCategories() },
        subcategories = { viewModel.getSubcategories() },
        navigateBack = { viewModel.navigateBack() },
        getCategoryTitle = { viewModel.getCategoryTitle(it) ?: it },
        getSubcategoryTitle = { category, subcategory -> viewModel.getSubcategoryTitle(category, subcategory) ?: subcategory },
        isEnabled = { viewModel.toggleCategory(it) },
        isChecked = { viewModel.toggleSubcategory(it) },
        onSave = { viewModel.saveCategories() },
        onMove = { from, to -> viewModel.moveCategory(from.index, to.index) },
    )
}

/**
 * Lays out the toolbar, the draggable list and the save button in a full-screen column, and
 * everything below the toolbar depends on the loading lambda.
 */
@Composable
fun AiSummaryEditView(
    loading: () -> Boolean,
    categories: () -> List<AiSummaryCategory>,
    subcategories: () -> List<AiSummaryCategory>,
    navigateBack: () -> Unit,
    getCategoryTitle: (String) -> String,
    getSubcategoryTitle: (String, String) -> String,
    isEnabled: (AiSummaryCategory) -> Boolean?,
    isChecked: (AiSummaryCategory) -> Boolean?,
    onSave: () -> Unit,
    onMove: (from: ItemPosition, to: ItemPosition) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = LocalColors.current.background),
    ) {
        Toolbar(
            title = stringResource(R.string.ai_summary),
            subtitle = stringResource(R.string.beta),
            onBackClick = navigateBack,
        )

        // Only the toolbar is shown until the flag is set
        if (!loading()) return

        // Subcategories are keyed by their parent. For example, three entries with categories "a",
        // "a" and "b" give a→two entries and b→one entry.
        val subMap = subcategories().groupBy { it.category }

        // weight(1f) gives the list all the height left after the toolbar, button and bottom
        // spacer, so the button stays at the bottom even when the list is short.
        Box(Modifier.weight(1f)) {
            // The reorder state owns the LazyListState and calls onMove with the dragged item's
            // position and the target position. The displayed order still comes from categories(),
            // so a move only shows once that list reflects it.
            val state = rememberReorderableLazyListState(onMove = onMove)
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .reorderable(state)
                    .listDecoration(state.listState, LocalColors.current.background),
                state = state.listState,
            ) {
                // The list is read once per build, so the size and the index lookups in the items
                // block use the same list.
                val categoryList = categories()
                items(categoryList.size) { index ->
                    val category = categoryList[index]
                    // A category with no subcategories in subMap emits nothing for its index,
                    // although it still counts toward the item count.
                    val group = subMap[category.category] ?: return@items
                    // The category object is the key, so the reorder state can follow the item
                    // across moves. While it is dragged, the elevation animates to 15dp, and the
                    // background drawn after the shadow keeps the lifted item opaque over its
                    // neighbours.
                    ReorderableItem(state, key = category, index = index) { isDragging ->
                        val elevation = animateDpAsState(if (isDragging) 15.dp else 0.dp, label = "")
                        Column(
                            Modifier
                                .shadow(elevation.value)
                                .background(LocalColors.current.background)
                        ) {
                            // The first item gets no top gap. Each later item is separated from
                            // the one before by this 24dp gap plus that item's divider.
                            if (index != 0) Spacer(Modifier.height(24.dp))
                            CategoryEditItem(
                                state = state,
                                category = category,
                                list = group,
                                getCategoryTitle = getCategoryTitle,
                                getSubcategoryTitle = getSubcategoryTitle,
                                isEnabled = isEnabled,
                                isChecked = isChecked,
                            )
                            // Every item, the last one included, ends with a 36dp gap and a 1dp
                            // divider line.
                            Spacer(Modifier.height(36.dp))
                            Box(
                                Modifier
                                    .fillMaxWidth()
                                    .height(1.dp)
                                    .background(LocalColors.current.divider)
                            )
                        }
                    }
                }
            }
        }

        // enabled is fixed to true, so saving is possible even before any change is made.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
            text = stringResource(R.string.save),
            enabled = true,
            onClick = onSave,
        )

        Spacer(Modifier.height(36.dp))
    }
}

/**
 * Draws one category row with a selection icon, a title and a drag handle, and below it the
 * subcategories as wrapping chips. The results of taps are mirrored in local state.
 */
@Composable
fun CategoryEditItem(
    state: ReorderableLazyListState,
    category: AiSummaryCategory,
    list: List<AiSummaryCategory>,
    getCategoryTitle: (String) -> String,
    getSubcategoryTitle: (String, String) -> String,
    isEnabled: (AiSummaryCategory) -> Boolean?,
    isChecked: (AiSummaryCategory) -> Boolean?,
) {
    // These local copies of the enable flags drive the icon and chip colours, so taps show at
    // once. They start from the category and subcategory list passed in.
    var currentCategory by remember { mutableStateOf(category.category) }
    var selected by remember { mutableStateOf(category.enable) }
    // Maps each subcategory name to its enable flag. If a name appears twice, associate keeps the
    // flag of the last entry.
    var subMap by remember {
        mutableStateOf(list.associate { it.subcategory to it.enable })
    }
    // Reset the local state when the item is reused for another category
    if (currentCategory != category.category) {
        // Only a change of the category key triggers this reset, so new enable values arriving for
        // the same category are not picked up here.
        currentCategory = category.category
        selected = category.enable
        subMap = list.associate { it.subcategory to it.enable }
    }

    Column(
        Modifier
            .fillMaxWidth()
            .background(LocalColors.current.background)
            .padding(horizontal = 24.dp, vertical = 12.dp)
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .background(LocalColors.current.background)
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                    // The toggle callback runs first. A null result means no change and leaves the
                    // icon as it is, while any non-null result flips the local flag, whether that
                    // result is true or false.
                    if (isEnabled(category) != null) selected = !selected
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(if (selected) R.drawable.img_select else R.drawable.img_nonselect),
                contentDescription = null,
                modifier = Modifier.width(24.dp).height(24.dp),
                tint = if (selected) LocalColors.current.primary else LocalColors.current.inactive,
            )
            Spacer(Modifier.width(16.dp))
            Text(
                text = getCategoryTitle(category.category),
                modifier = Modifier.weight(1f),
                color = LocalColors.current.textPrimary,
                style = LocalTypography.current.title,
            )
            Spacer(Modifier.width(16.dp))
            // detectReorder starts a drag only from this icon, so the rest of the row stays
            // tappable. The handle's empty click handler consumes taps so that they do not reach
            // the row's toggle.
            Icon(
                painter = painterResource(R.drawable.icon_move),
                contentDescription = null,
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp)
                    .detectReorder(state)
                    // swallows clicks on the drag handle
                    .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {},
            )
        }
        Spacer(Modifier.height(20.dp))

        FlowRow(
            modifier = Modifier.fillMaxWidth().padding(start = 36.dp),
            mainAxisSpacing = 12.dp,
            crossAxisSpacing = 16.dp,
        ) {
            // A chip is highlighted only when its parent is selected and its own flag is true. For
            // example, with selected false and the flag true, the chip uses the inactive colours,
            // and it shows as highlighted again once the parent is reselected.
            list.forEach { sub ->
                val isSubEnabled = selected && subMap[sub.subcategory] == true
                Text(
                    text = getSubcategoryTitle(sub.category, sub.subcategory),
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(if (isSubEnabled) LocalColors.current.primary else LocalColors.current.chipBackground)
                        .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                            // Unlike the category row, this stores the returned value as the new
                            // flag instead of flipping it, and a null result leaves the chip
                            // unchanged.
                            val checked = isChecked(sub)
                            if (checked != null) {
                                // Copying into a new map and reassigning it gives the state a new
                                // instance, which is what triggers recomposition. The held map is
                                // read-only, so it is not changed in place.
                                val map = subMap.toMutableMap()
                                map[sub.subcategory] = checked
                                subMap = map
                            }
                        }
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    color = if (isSubEnabled) LocalColors.current.onPrimary else LocalColors.current.inactive,
                    style = LocalTypography.current.body,
                )
            }
        }
    }
}
