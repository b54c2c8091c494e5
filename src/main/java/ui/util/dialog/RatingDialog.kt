package ui.util.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalAppColors
import com.evberia.messagechecker.R
import com.evberia.messagechecker.ui.check.user.CheckUserViewModel
import dialog.renderRatingDialog

/**
 * The app-rating prompt of [ratingDialogState] laid out in place (not as a dialog): the image
 * (the state's own when none is given), the title, five stars, a comment field for 1 to 3 stars
 * and the send button. The result goes to callback as the rating dialog's does: IdState(stars)
 * for 4 and 5 (the store review), CommentCodeState(comment, stars) or CodeState(stars) below;
 * while showClose, a close button hands on CodeState(0).
 */
@Composable
fun renderRatingView(
    modifier: Modifier = Modifier,
    ratingDialogState: RatingDialogState,
    image: Painter? = null,
    showClose: Boolean,
    callback: (CommentState) -> Unit,
) {
    var stars by remember(ratingDialogState) { mutableIntStateOf(0) }
    var comment by remember(ratingDialogState) { mutableStateOf("") }
    val colors = LocalAppColors.current
    Column(modifier = modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painter = image ?: painterResource(ratingDialogState.imageRes), contentDescription = null)
        if (ratingDialogState.title.isNotEmpty()) {
            Text(text = ratingDialogState.title, color = colors.textPrimary, modifier = Modifier.padding(top = 8.dp))
        }
        Row {
            (1..5).forEach { n ->
                Text(
                    text = if (n <= stars) "★" else "☆",
                    fontSize = 32.sp,
                    color = colors.textPrimary,
                    modifier = Modifier
                        .clickable { stars = n }
                        .padding(4.dp)
                )
            }
        }
        if (stars in 1..3) {
            OutlinedTextField(
                value = comment,
                onValueChange = { comment = it },
                placeholder = { Text(stringResource(R.string.report_msg_other_hint)) },
                modifier = Modifier.padding(top = 8.dp)
            )
        }
        Row {
            if (showClose) {
                TextButton(onClick = { callback(CommentState.CodeState(0)) }) {
                    Text(stringResource(R.string.cancel))
                }
            }
            TextButton(
                enabled = stars > 0,
                onClick = {
                    callback(
                        when {
                            stars >= 4 -> CommentState.IdState(stars)
                            comment.isNotBlank() -> CommentState.CommentCodeState(comment, stars)
                            else -> CommentState.CodeState(stars)
                        }
                    )
                }
            ) { Text(stringResource(R.string.send)) }
        }
    }
}

/**
 * The thank-you line of [toastState] after a rating (none while it is null); when it has been
 * shown for its duration, its dismiss action runs.
 */
@Composable
fun RenderRatingToast(toastState: CheckUserViewModel.ToastState? = null) {
    renderRatingDialog(ratingDialogState = null, toastState = toastState, dismissCallback = {})
}
