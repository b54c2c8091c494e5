package dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import com.evberia.messagechecker.R
import com.evberia.messagechecker.ui.check.user.CheckUserViewModel
import com.evberia.messagechecker.ui.check.user.RatingDialog
import kotlinx.coroutines.delay
import ui.util.dialog.ChipItem
import ui.util.dialog.CommentDialog
import ui.util.dialog.CommentState
import ui.util.dialog.RatingDialogState

/**
 * The app-rating prompt of [ratingDialogState] (none while it is null), its result handed to
 * dismissCallback, and the thank-you line of [toastState] after a store review: when that has been
 * shown for its duration, its dismiss action runs.
 */
@Composable
fun renderRatingDialog(
    ratingDialogState: RatingDialogState?,
    toastState: CheckUserViewModel.ToastState?,
    dismissCallback: (CommentState) -> Unit,
) {
    RatingDialog(ratingDialogState, dismissCallback)
    val toast = toastState ?: return
    LaunchedEffect(toast) {
        delay(toast.duration)
        toast.onToastDismiss()
    }
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        Text(
            text = stringResource(R.string.rating_thanks),
            color = LocalAppColors.current.textPrimary,
            modifier = Modifier
                .padding(32.dp)
                .background(LocalAppColors.current.surface, RoundedCornerShape(8.dp))
                .padding(12.dp)
        )
    }
}

/**
 * Kotlin entry to [CommentDialog.commentDialog]: the image, the title, the chips (onChipChanged
 * receives a chip's index and new state), the comment field (shown while isEditTextEnabled,
 * starting from commentInputContent, each edit to onEditChanged) and the send button (labelled
 * editTextDesc, enabled by isSendButtonEnabled, handing the comment to sendButtonCallBack). The
 * close button, back and a tap outside run closeCallback. There is no second button.
 */
@Composable
fun showCommentDialog(
    dialogImg: Painter,
    dialogTitle: String,
    commentInputContent: String?,
    commentInputHintText: String,
    editTextDesc: String,
    sendButtonCallBack: (String?) -> Unit,
    closeCallback: () -> Unit,
    chipItemList: List<ChipItem> = emptyList(),
    isSendButtonEnabled: Boolean = true,
    isEditTextEnabled: Boolean = true,
    onEditChanged: (String?) -> Unit = {},
    onChipChanged: (Int, Boolean) -> Unit = { _, _ -> },
) {
    // changed 0: the Java method compares every argument itself; defaults 2048 | 4096 | 8192: no
    // second button.
    CommentDialog.commentDialog(
        dialogImg,
        dialogTitle,
        chipItemList,
        tk.p_2<Any?, Any?, Any?> { index, checked -> onChipChanged(index as Int, checked as Boolean) },
        isEditTextEnabled,
        commentInputContent,
        commentInputHintText,
        tk.l_2<Any?, Any?> { onEditChanged(it as String?) },
        editTextDesc,
        isSendButtonEnabled,
        tk.l_2<Any?, Any?> { sendButtonCallBack(it as String?) },
        null,
        true,
        null,
        tk.a_2 { closeCallback() },
        currentComposer,
        0,
        0,
        2048 or 4096 or 8192
    )
}
