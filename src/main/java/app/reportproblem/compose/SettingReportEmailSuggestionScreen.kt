package app.reportproblem.compose

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.text.BackTitleTopBar
import app.ui.text.PrimaryStandardButton
import com.evberia.messagechecker.R
import com.evberia.messagechecker.ui.setting.reportproblem.SettingReportEmailSuggestionViewModel

/**
 * The e-mail report: what went wrong, up to five screenshots, the note on the data sent with it,
 * and Send, which opens the mail app with the report attached.
 */
@Composable
fun SettingReportEmailSuggestionScreen(viewModel: SettingReportEmailSuggestionViewModel) {
    val context = LocalContext.current
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    val pickImages = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        viewModel.addImages(uris, context)
    }
    // The copied screenshots are deleted when the screen goes away.
    DisposableEffect(Unit) {
        onDispose { viewModel.clearTempFiles(context) }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background),
    ) {
        BackTitleTopBar(title = stringResource(R.string.report_a_problem), onBackClick = { viewModel.submitReport(context) })
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(24.dp),
        ) {
            Text(text = stringResource(R.string.report_a_problem_title), style = typography.title, color = colors.textPrimary)
            Spacer(modifier = Modifier.height(16.dp))
            OutlinedTextField(
                value = viewModel.comment.value,
                onValueChange = viewModel::setComment,
                placeholder = { Text(stringResource(R.string.report_msg_other_hint)) },
                enabled = !viewModel.sending.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 120.dp),
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(text = stringResource(R.string.add_images_des), style = typography.body, color = colors.textSecondary)
            Spacer(modifier = Modifier.height(8.dp))
            viewModel.attachedFiles.keys.sorted().forEach { fileName ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(text = fileName, style = typography.bodyMedium, color = colors.textPrimary, modifier = Modifier.weight(1f))
                    Text(
                        text = stringResource(R.string.report_problem_remove_image),
                        style = typography.bodyMedium,
                        color = colors.link,
                        modifier = Modifier.clickable { viewModel.removeAttachment(fileName) },
                    )
                }
            }
            if (viewModel.canAddImage.value) {
                Text(
                    text = stringResource(R.string.icon_add) + " " + stringResource(R.string.report_problem_add_images),
                    style = typography.body,
                    color = colors.primary,
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .clickable(enabled = !viewModel.sending.value) { pickImages.launch("image/*") }
                        .padding(vertical = 8.dp),
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(R.string.report_a_problem_data_declaration),
                style = typography.bodyMedium,
                color = colors.textSecondary,
            )
        }
        PrimaryStandardButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 16.dp),
            text = stringResource(R.string.send),
            enabled = viewModel.commentValid.value && !viewModel.sending.value,
            onClick = {
                viewModel.setSubmitted()
                viewModel.sendReport(context)
            },
        )
    }
}
