package com.evberia.messagechecker.ui.setting.reportproblem

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.text.BackTitleTopBar
import com.evberia.messagechecker.R

/**
 * Report a problem: the FAQ, the messages-not-shown guide and the e-mail report, one row each.
 */
@Composable
fun SettingReportProblemScreen(viewModel: SettingReportProblemViewModel) {
    val colors = LocalAppColors.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background),
    ) {
        BackTitleTopBar(title = stringResource(R.string.report_a_problem), onBackClick = viewModel::closePage)
        Column(modifier = Modifier.padding(24.dp)) {
            Text(
                text = stringResource(R.string.report_a_problem_title),
                style = LocalAppTypography.current.title,
                color = colors.textPrimary,
            )
            Spacer(modifier = Modifier.height(16.dp))
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .background(colors.surface),
            ) {
                ReportProblemOption(stringResource(R.string.report_problem_faq)) {
                    viewModel.handleEvent(ReportProblemEvent.SupportWebOption)
                }
                HorizontalDivider(thickness = 0.5.dp, color = colors.divider)
                ReportProblemOption(stringResource(R.string.incomplete_message_display)) {
                    viewModel.handleEvent(ReportProblemEvent.NoMessageOption)
                }
                HorizontalDivider(thickness = 0.5.dp, color = colors.divider)
                ReportProblemOption(stringResource(R.string.report_other)) {
                    viewModel.handleEvent(ReportProblemEvent.OtherOption)
                }
            }
        }
    }
}

@Composable
private fun ReportProblemOption(text: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            style = LocalAppTypography.current.body,
            color = LocalAppColors.current.textPrimary,
            modifier = Modifier.weight(1f),
        )
        Text(text = stringResource(R.string.icon_arrow_right), color = LocalAppColors.current.textSecondary)
    }
}
