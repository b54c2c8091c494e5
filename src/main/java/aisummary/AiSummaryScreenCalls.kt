package aisummary

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.painter.Painter
import com.evberia.messagechecker.data.table.AiSummaryCategory
import com.evberia.messagechecker.data.table.AiSummaryMessage
import com.evberia.messagechecker.ui.aisummary.AiSummaryViewModel
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import kotlinx.coroutines.flow.StateFlow
import androidx.paging.PagingData
import tutorial.TutorialType
import java.util.Date

/*
 * The calls the AI summary screens make, under the names they use, handed to their view models
 * and data classes.
 */

typealias AiSummaryEditViewModel = com.evberia.messagechecker.ui.aisummary.AiSummaryEditViewModel

/** The important summarised messages whose category and tag are on. */
internal val AiSummaryViewModel.pagedMessages: StateFlow<PagingData<AiSummaryMessage>>
    get() = summaryState

/** The categories that are on, in the user's order. */
internal val AiSummaryViewModel.pagedCategories: StateFlow<PagingData<AiSummaryCategory>>
    get() = detailState

/** The edit tip over the bottom bar, shown once. */
internal val AiSummaryViewModel.tutorialState: MutableState<TutorialType>
    get() = uiState

internal fun AiSummaryViewModel.showTutorialIfNeeded() = startIfNotRunning()

/** The tip was tapped: it goes away. */
internal fun AiSummaryViewModel.markTutorialShown() = cancelSummary()

internal fun AiSummaryEditViewModel.getCategories(): List<AiSummaryCategory> = categories

internal fun AiSummaryEditViewModel.getSubcategories(): List<AiSummaryCategory> = subcategories

/** A summarised message's subcategory is its tag. */
internal val AiSummaryMessage.subcategory: String get() = tag

internal val AiSummaryMessage.packageName: String get() = appPackage

/** What the row shows of the message: its text. */
internal val AiSummaryMessage.summary: String get() = message

internal val AiSummaryMessage.date: Date get() = createdAt

/** An app's icon as a painter; nothing is drawn for an app without one. */
@Composable
internal fun appIconPainter(drawable: Drawable?): Painter = rememberDrawablePainter(drawable)
