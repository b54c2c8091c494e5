/*
 * Renders the detail screen for one checked message, along with its feedback dialogs.
 * MoreInfoScreen loads the history entry for historyId and feeds view-model state into the
 * stateless MoreInfoView. It then layers the rating dialog, the URL warning, the helpfulness hint
 * and the report dialog on top, each shown or hidden by state it reads through lambdas.
 * MoreInfoView lists the message text followed by one row per detail item. The report flow runs
 * from ReportUsefulDialog into ReportUseful, which first collects chip choices and optional text,
 * then asks for an email, and finally maps the chips by position to fixed reason keys before
 * calling submitReport.
 */
package com.evberia.messagechecker.ui.detail

import app.core.AnalyticsUseCase
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evberia.messagechecker.R
import com.evberia.messagechecker.data.response.CryptoWalletRiskLevel
import com.evberia.messagechecker.data.response.Reply
import com.evberia.messagechecker.data.response.UrlScanResult
import com.evberia.messagechecker.data.table.MessageHistory
import com.evberia.messagechecker.ui.url.UrlViewModel
import ui.util.dialog.ChipItem
import dialog.renderRatingDialog
import dialog.showCommentDialog
import guide.BottomGuideDialogView
import infoview.CryptoWalletRiskView
import app.cryptowallet.MessageHistoryContentView
import infoview.ReplyView
import app.cryptowallet.UrlScanView
import app.mode.ButtonType
import app.mode.DialogType
import app.mode.LogScreen
import moreinfo.MoreInfoItem
import app.risk.RiskLevel
import ui.lazylist.lazyColumnFooterMask as endScrollEdge
import ui.lazylist.lazyColumnHeaderMask as startScrollEdge
import app.theme.LocalAppColors
import app.ui.text.BackTitleTopBar as Toolbar
import warning.UrlLevelWarningDialog

@Composable
fun MoreInfoScreen(historyId: Long, viewModel: MoreInfoViewModel, urlViewModel: UrlViewModel) {

    // A system back press sends DetailState.Idle, the same event as the toolbar back arrow, so
    // both exits are handled in onEvent.
    BackHandler {
        viewModel.onEvent(DetailState.Idle)
    }

    // This effect is keyed on historyId, so it runs on first composition and again only when the
    // id changes. Any open hint dialog is dismissed before the new entry is loaded.
    LaunchedEffect(historyId) {
        viewModel.dismissHintDialog()
        viewModel.setupMessageHistoryById(historyId)
    }

    // Getters are passed instead of values, so the history and the detail list are read inside
    // MoreInfoView's own composition.
    MoreInfoView(
        viewModel::onEvent,
        { url -> urlViewModel.onScanResult(url) },
        { viewModel.messageHistoryState.value }
    ) { viewModel.resultItems }

    renderRatingDialog(
        viewModel.errorState.value,
        viewModel.checkUserState.value,
        dismissCallback = { viewModel.handleResult(it) })

    // Confirming opens whatever scan result the UrlViewModel holds at click time. Closing clears
    // that result, which hides the dialog.
    UrlLevelWarningDialog(
        result = { urlViewModel.scanResultState.value },
        closeCallback = { urlViewModel.clearScanResult() },
        confirmCallback = { urlViewModel.openScanResult(urlViewModel.scanResultState.value) }
    )

    // Each button first logs a DetectionSatisfactionDialog click with its own button type, then
    // acts. Close only clears the helpful state. Primary reports the check as helpful (true) and
    // secondary as not helpful (false).
    ReportBottomHint(
        showReportBottomHint = { viewModel.helpfulState.value },
        closeCallback = {
            viewModel.trackEvent(
                AnalyticsUseCase.AnalyticsEvent.DialogClickEvent(
                    DialogType.DetectionSatisfactionDialog,
                    buttonType = ButtonType.CloseButton, logScreen = LogScreen.DetailPage
                )
            )
            viewModel.clearHelpfulState()
        },
        onPrimaryBtnClick = {
            viewModel.trackEvent(
                AnalyticsUseCase.AnalyticsEvent.DialogClickEvent(
                    DialogType.DetectionSatisfactionDialog,
                    buttonType = ButtonType.PrimaryBtn, logScreen = LogScreen.DetailPage
                )
            )
            viewModel.reportHelpfulness(true)
        },
        onSecondaryBtnClick = {
            viewModel.trackEvent(
                AnalyticsUseCase.AnalyticsEvent.DialogClickEvent(
                    DialogType.DetectionSatisfactionDialog,
                    buttonType = ButtonType.SecondaryBtn, logScreen = LogScreen.DetailPage
                )
            )
            viewModel.reportHelpfulness(false)
        }
    )

    // If no history is loaded when the user submits, the reported message falls back to an empty
    // string.
    ReportUsefulDialog(
        showReportUsefulDialog = { viewModel.feedbackState.value },
        onCancel = { viewModel.clearFeedbackState() },
        onSubmit = { email, comment, report, chips ->
            viewModel.submitReport(
                viewModel.messageHistoryState.value?.message ?: "", report, chips, comment, email
            )
        },
        onSendTrackingEvent = { viewModel.trackEvent(it) }
    )
}

@Composable
fun MoreInfoView(
    onEvent: (DetailState) -> Unit = {},
    onUrlClick: (UrlScanResult) -> Unit = {},
    messageHistory: () -> MessageHistory?,
    moreInfoDetails: () -> List<MoreInfoItem>?
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalAppColors.current.background),
        horizontalAlignment = Alignment.Start
    ) {
        Toolbar(
            title = stringResource(R.string.check_detail_title),
            onBackClick = { onEvent(DetailState.Idle) }
        )

        // The same list state drives both edge masks, so they can react to the current scroll
        // position.
        val listState = rememberLazyListState()
        LazyColumn(
            modifier = Modifier
                .startScrollEdge(listState, LocalAppColors.current.background)
                .endScrollEdge(listState, LocalAppColors.current.background),
            state = listState,
            contentPadding = PaddingValues(horizontal = 28.dp, vertical = 20.dp)
        ) {
            // The message header appears only when a history exists and its check result has at
            // least one item. If the item list is empty, the list starts directly with the
            // details.
            messageHistory()?.let { history ->
                val urlItem = history.checkResult.items
                if (urlItem.isNotEmpty()) {
                    item {
                        MessageHistoryContentView(message = history.message) { url ->
                            // Links in the message open the matching URL scan result from the details list
                            val selectedUrl = moreInfoDetails()?.firstOrNull {
                                // Matching uses exact URL equality and takes the first match. If
                                // no detail item has that URL, the click does nothing.
                                it.data is UrlScanResult && (it.data as UrlScanResult).url == url
                            }
                            selectedUrl?.let { onUrlClick(it.data as UrlScanResult) }
                        }
                    }
                }
            }

            // A null detail list adds nothing after the header.
            moreInfoDetails()?.let { details ->
                itemsIndexed(details) { index, itemData ->
                    itemData.let {
                        // This when has no else branch, so a data type other than these three
                        // renders an empty row. The divider logic below still runs for that row.
                        when (val data = it.data) {
                            is Reply -> {
                                // The risk level is recomputed from the current check result for
                                // every Reply row. ReplyView also receives the full history.
                                val riskLevel = RiskLevel.from(messageHistory()?.checkResult)
                                ReplyView(
                                    messageHistory = messageHistory(),
                                    reply = data,
                                    riskLevel = riskLevel
                                ) {
                                    // Tapping the reply row emits a ReplyState carrying this
                                    // reply.
                                    onEvent(DetailState.ReplyState(data))
                                }
                            }

                            is UrlScanResult -> UrlScanView(data, {
                                // The first callback opens the scan state for this result. The
                                // second one routes through onUrlClick, the same path a tapped
                                // link in the message takes.
                                onEvent(DetailState.UrlScanState(data))
                            }, {
                                onUrlClick(data)
                            })

                            is CryptoWalletRiskLevel -> CryptoWalletRiskView(data)
                        }
                    }

                    // Dividers go only between rows. With 3 items, indices 0 and 1 get a divider
                    // and spacer, and index 2 does not.
                    if (index < details.size - 1) {
                        Divider(color = LocalAppColors.current.divider, thickness = 1.dp)
                        Spacer(modifier = Modifier.height(28.dp))
                    }
                }
            }
        }
    }
}

@Composable
fun ReportBottomHint(
    showReportBottomHint: () -> Boolean,
    closeCallback: () -> Unit,
    onPrimaryBtnClick: () -> Unit,
    onSecondaryBtnClick: () -> Unit
) {
    // The bottom dialog is composed only while the getter returns true. Clearing the helpful state
    // removes it.
    if (showReportBottomHint()) {
        BottomGuideDialogView(
            title = R.string.report_detail_tittle,
            description = R.string.report_detail_description,
            imageBottomAlign = true,
            closeCallback = closeCallback,
            primaryBtnString = R.string.report_detail_yes,
            primaryBtnCallback = onPrimaryBtnClick,
            secondaryBtnString = R.string.report_detail_no,
            secondaryBtnCallback = onSecondaryBtnClick
        )
    }
}

@Composable
fun ReportUseful(
    isUseful: Boolean,
    chips: List<ChipItem>,
    onCancel: () -> Unit,
    onSubmit: (String, String) -> Unit,
    onSendTrackingEvent: (AnalyticsUseCase.AnalyticsEvent) -> Unit
) {
    // The title, and below it the image, switch between the helpful and not-helpful variants.
    val title = when (isUseful) {
        true -> R.string.report_detail_yes_dialog_tittle
        else -> R.string.report_detail_no_dialog_tittle
    }
    // These states live as long as this ReportUseful call stays in composition. Both dialog stages
    // read and write otherMsg.
    var email: String by remember { mutableStateOf("") }
    var isChipIsCheckedOtherMsg by remember { mutableStateOf(false) }
    var otherMsg: String? by remember { mutableStateOf(null) }
    var showInputMsgDialog by remember { mutableStateOf(false) }

    // This is the second stage, reached after the first stage's send. It collects the contact
    // email.
    if (showInputMsgDialog) {
        // The input starts empty. On send, a null email becomes an empty string, and it is
        // submitted together with the text kept from the first stage.
        showCommentDialog(
            dialogImg = painterResource(if (isUseful) R.drawable.img_report else R.drawable.img_report_problem),
            dialogTitle = stringResource(title),
            commentInputContent = "",
            commentInputHintText = stringResource(id = R.string.report_msg_email_hint),
            editTextDesc = stringResource(R.string.send),
            sendButtonCallBack = {
                onSendTrackingEvent(
                    AnalyticsUseCase.AnalyticsEvent.DialogClickEvent(
                        DialogType.ContactDialog, buttonType = ButtonType.PrimaryBtn,
                        logScreen = LogScreen.DetailPage
                    )
                )
                email = it ?: ""
                onSubmit(email, otherMsg ?: "")
            },
            closeCallback = {
                onSendTrackingEvent(
                    AnalyticsUseCase.AnalyticsEvent.DialogClickEvent(
                        DialogType.ContactDialog, buttonType = ButtonType.CloseButton,
                        logScreen = LogScreen.DetailPage
                    )
                )
                onCancel()
            }
        )
    } else {
        // Send starts disabled. It is enabled only by the text or chip handlers below.
        var isSendEnable by remember { mutableStateOf(false) }
        val closeCallback: () -> Unit = {
            onSendTrackingEvent(
                AnalyticsUseCase.AnalyticsEvent.DialogClickEvent(
                    if (isUseful) {
                        DialogType.ReportHelpfulDialog
                    } else {
                        DialogType.ReportNotHelpfulDialog
                    }, buttonType = ButtonType.CloseButton, logScreen = LogScreen.DetailPage
                )
            )
            onCancel()
        }
        // Send in the first stage logs the click, keeps the typed text and switches to the email
        // stage. Nothing is submitted yet.
        val sendBtnCallback: (String?) -> Unit = {
            onSendTrackingEvent(
                AnalyticsUseCase.AnalyticsEvent.DialogClickEvent(
                    if (isUseful) {
                        DialogType.ReportHelpfulDialog
                    } else {
                        DialogType.ReportNotHelpfulDialog
                    }, buttonType = ButtonType.PrimaryBtn, logScreen = LogScreen.DetailPage
                )
            )
            otherMsg = it
            showInputMsgDialog = true
        }
        showCommentDialog(
            dialogImg = painterResource(if (isUseful) R.drawable.img_report else R.drawable.img_report_problem),
            dialogTitle = stringResource(title),
            commentInputContent = otherMsg,
            commentInputHintText = stringResource(id = R.string.report_msg_other_hint),
            editTextDesc = stringResource(R.string.send),
            sendButtonCallBack = sendBtnCallback,
            closeCallback = closeCallback,
            chipItemList = chips,
            isSendButtonEnabled = isSendEnable,
            isEditTextEnabled = isChipIsCheckedOtherMsg,
            onEditChanged = {
                otherMsg = it
                isSendEnable =
                    !otherMsg.isNullOrBlank() || chips.any { chip -> chip.isChecked }
            },
            onChipChanged = { index, isChecked ->
                chips[index].isChecked = isChecked
                // The last chip is "other" and only toggles the comment input
                if (index == chips.size - 1) {
                    // Toggling the last chip only enables or disables the text input. It leaves
                    // isSendEnable unchanged.
                    isChipIsCheckedOtherMsg = isChecked
                } else {
                    // Checking a chip enables send. Unchecking one keeps send enabled only while
                    // another chip, including the last one, is still checked.
                    isSendEnable = isChecked || chips.any { it.isChecked }
                }
            }
        )
    }
}

@Composable
fun ReportUsefulDialog(
    showReportUsefulDialog: () -> Boolean?,
    onCancel: () -> Unit,
    onSubmit: (String, String, Boolean, MutableMap<String, Boolean>) -> Unit,
    onSendTrackingEvent: (AnalyticsUseCase.AnalyticsEvent) -> Unit
) {
    // The keys match chipItems by index, so both lists must keep the same order and length. For
    // example, with only the first chip checked, submission gets {alert=true, source=false,
    // other=false}.
    val reasonList = listOf(
        "alert",
        "source",
        "other"
    )
    // The labels come from string resources. The order here fixes which reason key each chip
    // reports under.
    val chipItems: MutableList<ChipItem> = mutableListOf(
        ChipItem(
            content = stringResource(R.string.report_detail_detection_alert)
        ),
        ChipItem(
            content = stringResource(R.string.report_detail_detection_source)
        ),
        ChipItem(content = stringResource(R.string.report_other))
    )
    // A null value hides the dialog. A true or false value selects the helpful or not-helpful
    // variant and is passed on to onSubmit as the report flag.
    showReportUsefulDialog()?.let { report ->
        ReportUseful(
            isUseful = report,
            chips = chipItems,
            onCancel = onCancel,
            onSubmit = { email, msg ->
                val chipsMap: MutableMap<String, Boolean> = mutableMapOf()
                reasonList.forEachIndexed { index, key ->
                    chipsMap[key] = chipItems[index].isChecked
                }
                onSubmit(email, msg, report, chipsMap)
            },
            onSendTrackingEvent = onSendTrackingEvent
        )
    }
}
