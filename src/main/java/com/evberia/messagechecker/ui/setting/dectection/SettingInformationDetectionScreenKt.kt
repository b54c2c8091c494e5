/*
 * Renders the information-detection settings screen and passes what the user does there to a view
 * model. The stateful entry point turns the view model's flows and LiveData into Compose state,
 * then hands plain values and callbacks to a stateless view, so the view can be driven without a
 * view model. Switches, the back press and the permission prompt's answers leave the view as
 * DetectionEvent values through one onEvent callback, while region choice uses its own set and
 * clear callbacks. Dialogs are tracked in two places: the view model's dialog state for
 * confirmations, and a local flag in the view for the notification-permission prompt.
 */
@file:JvmName("SettingInformationDetectionScreenKt")

package com.evberia.messagechecker.ui.setting.dectection

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import com.evberia.messagechecker.R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyColumn

import com.evberia.messagechecker.ui.setting.dectection.DetectionEvent.ConfirmDetection
import com.evberia.messagechecker.ui.setting.dectection.DetectionEvent.DismissDialog
import com.evberia.messagechecker.ui.setting.dectection.DetectionEvent.NotificationToggle
import com.evberia.messagechecker.ui.setting.dectection.DetectionEvent.OpenSettings
import com.evberia.messagechecker.ui.setting.dectection.DetectionEvent.DetectionToggle
import com.evberia.messagechecker.ui.setting.dectection.DetectionEvent.RequestPermission

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.Color

import ui.setting.informationdetection.SettingInformationDetectionComposables
import ui.util.dialog.showConfirmDialog
import ui.lazylist.lazyColumnFooterMask as bottomFadingEdge
import ui.lazylist.lazyColumnHeaderMask as topFadingEdge
import ui.setting.util.SettingBubbleContainer
import ui.setting.util.SettingSubTitle as SettingSectionTitle
import ui.setting.util.TextSwitch as SettingTextSwitch
import app.rating.SettingsStore
import app.theme.LocalAppColors as LocalMaterialColors
import app.theme.LocalAppTypography as LocalTypography
import app.ui.text.IconText
import app.ui.text.BackTitleTopBar as Toolbar

/**
 * Stateful entry point. Until each flow emits, the initial values apply, so the first frame shows
 * pop-ups on, all three detections off and an empty region code.
 */
@Composable
fun SettingInformationDetectionScreen(
    viewModel: SettingInformationDetectionViewModel
) {
    val notifyPopUp by viewModel.notifyEnabledFlow
        .collectAsState(initial = true)
    val detection by viewModel.detectionFlow.collectAsState(initial = false)
    val urlScan by viewModel.urlScanFlow.collectAsState(initial = false)
    val crypto by viewModel.cryptoFlow.collectAsState(initial = false)
    val language by viewModel.dialogState.observeAsState()
    val regionCode by viewModel.regionFlow.collectAsState(initial = "")
    // This check runs during composition, not in an effect. disableDetection is therefore called
    // on every recomposition while pop-ups are on and the permission is missing, not just once.
    if (notifyPopUp && !viewModel.isNotificationGranted()) {
        viewModel.disableDetection()
    }
    // The key is the AND of the three switches, so the effect restarts only when that combined
    // value flips. For example, turning crypto on while the other two are already on moves the key
    // from false to true, and true is reported. The effect also runs on first composition with
    // whatever the key is at that time.
    LaunchedEffect(detection && urlScan && crypto) {
        viewModel.onPermissionResult(detection && urlScan && crypto)
    }
    // Keys are region codes, compared with regionCode to mark the selection. Values are string
    // resource ids used as row labels.
    val languages = viewModel.regionMap
    // Parameter names do not pair with the flows by name: urlScan drives the misinformation
    // switch, and detection drives the link switch and the region section. Permission and region
    // are passed as lambdas, so they are read when used instead of being fixed here.
    SettingInformationDetectionView(
        showMisinformationDetection = urlScan,
        showNotificationPopUp = notifyPopUp,
        showLinkDetection = detection,
        showCryptoDetection = crypto,
        onEvent = viewModel::handleEvent,
        isNotificationPostEnabled = { viewModel.isNotificationGranted() },
        selectedLanguage = { regionCode },
        languages = languages,
        clearLanguage = viewModel::clearLanguage,
        setLanguage = viewModel::updateLanguage
    )
    // A non-null dialog state shows a confirm dialog. Both buttons send DismissDialog so the view
    // model can clear the state; confirm runs the state's own action first.
    language?.let {
        showConfirmDialog(
            title = it.title,
            message = it.message,
            confirmText = it.confirmText,
            onConfirm = { it.onConfirm.invoke(); viewModel.handleEvent(DismissDialog) },
            dismissText = it.cancelText,
            onDismiss = { viewModel.handleEvent(DismissDialog) })
    }
}

/**
 * Stateless view. It reads no view model and reports everything through the callbacks, apart from
 * the permission prompt flag, which it keeps itself.
 */
@Composable
fun SettingInformationDetectionView(
    showMisinformationDetection: Boolean,
    showNotificationPopUp: Boolean,
    showLinkDetection: Boolean,
    showCryptoDetection: Boolean,
    onEvent: (DetectionEvent) -> Unit,
    isNotificationPostEnabled: () -> Boolean,
    selectedLanguage: () -> String,
    languages: Map<String, Int>,
    clearLanguage: () -> Unit,
    setLanguage: (String) -> Unit
) {
    // Captured during composition because the dialog's button callback is not composable and
    // cannot read LocalContext. The context travels inside OpenSettings.
    val context = LocalContext.current
    // Controls whether the permission prompt is shown. remember keeps it across recompositions but
    // not across a configuration change, so the prompt closes on rotation.
    val showLanguage = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalMaterialColors.current.background),
    ) {
        // Back does not navigate here. It sends ConfirmDetection and leaves the next step to
        // whoever handles events.
        Toolbar(
            title = stringResource(R.string.setting_information_detection),
            onBackClick = { onEvent(ConfirmDetection) },
        )
        // The LazyColumn and both fading-edge modifiers share this state, so the edge masks follow
        // the same scroll position as the list.
        val listState = rememberLazyListState()
        LazyColumn(
            modifier = Modifier
                .topFadingEdge(listState, LocalMaterialColors.current.background)
                .bottomFadingEdge(listState, LocalMaterialColors.current.background)
                .animateContentSize(),
            state = listState,
            contentPadding = PaddingValues(24.dp),
        ) {
            // Each section follows the same pattern: a fixed item from
            // SettingInformationDetectionComposables, then a bubble holding an on/off switch, then
            // fixed spacing items.
            item(content = SettingInformationDetectionComposables.notificationPopUpItem.asItemContent())
            item {
                SettingBubbleContainer(
                    content = {
                        SettingTextSwitch(
                            text = if (showNotificationPopUp) stringResource(R.string.on) else stringResource(R.string.off),
                            checked = showNotificationPopUp,
                            onCheckedChange = {
                                if (isNotificationPostEnabled()) {
                                    // it is the switch's requested new value. The switch redraws
                                    // only after the view model updates the flow that feeds
                                    // showNotificationPopUp.
                                    onEvent(DetectionToggle(SettingsStore.SettingType.PopupAll, it))
                                } else {
                                    // Ask for the notification permission before the setting can change
                                    showLanguage.value = true
                                    // No toggle event is sent on this branch, so the stored
                                    // setting and the switch stay as they were. The local flag
                                    // opens the prompt and the view model receives
                                    // RequestPermission.
                                    onEvent(RequestPermission)
                                }
                            },
                        )
                    }
                )
            }
            item(content = SettingInformationDetectionComposables.spacerAfterMisinformationA.asItemContent())
            item(content = SettingInformationDetectionComposables.spacerAfterMisinformationB.asItemContent())
            item(content = SettingInformationDetectionComposables.spacerC40.asItemContent())
            item(content = SettingInformationDetectionComposables.misinformationDetectionItem.asItemContent())
            // This switch displays showMisinformationDetection but sends SettingType.Detection.
            // Its visible state changes only when the flow behind that parameter changes.
            item {
                SettingBubbleContainer(
                    content = {
                        SettingTextSwitch(
                            text = if (showMisinformationDetection) stringResource(R.string.on) else stringResource(R.string.off),
                            checked = showMisinformationDetection,
                            onCheckedChange = { onEvent(DetectionToggle(SettingsStore.SettingType.Detection, it)) },
                        )
                    }
                )
            }
            item(content = SettingInformationDetectionComposables.spacerD24.asItemContent())
            item(content = SettingInformationDetectionComposables.spacerE40.asItemContent())
            item(content = SettingInformationDetectionComposables.cryptoAddressDetectionItem.asItemContent())
            item {
                SettingBubbleContainer(
                    content = {
                        SettingTextSwitch(
                            text = if (showCryptoDetection) stringResource(R.string.on) else stringResource(R.string.off),
                            checked = showCryptoDetection,
                            onCheckedChange = { onEvent(DetectionToggle(SettingsStore.SettingType.CryptoAddressDetection, it)) },
                        )
                    }
                )
            }
            item(content = SettingInformationDetectionComposables.spacerF24.asItemContent())
            item(content = SettingInformationDetectionComposables.spacerG40.asItemContent())
            item(content = SettingInformationDetectionComposables.urlScanItem.asItemContent())
            item {
                SettingBubbleContainer(
                    content = {
                        SettingTextSwitch(
                            text = if (showLinkDetection) stringResource(R.string.on) else stringResource(R.string.off),
                            checked = showLinkDetection,
                            onCheckedChange = { onEvent(DetectionToggle(SettingsStore.SettingType.UrlScan, it)) },
                        )
                    }
                )
            }
            item(content = SettingInformationDetectionComposables.spacerH24.asItemContent())

            // The region section is composed only while showLinkDetection is true. Turning that
            // switch off removes the whole item, and animateContentSize on the list animates the
            // size change.
            if (showLinkDetection) {
                item {
                    SettingSectionTitle(
                        Modifier.padding(start = 8.dp),
                        stringResource(R.string.setting_region),
                        LocalTypography.current.subtitle
                    )
                    Spacer(
                        modifier = Modifier.height(16.dp)
                    )
                    SettingBubbleContainer(
                        content = {
                            Column {
                                // Rows follow the map's own iteration order. selectedLanguage() is
                                // read per row, so at most one row matches unless the map has
                                // duplicate labels for different keys.
                                for ((key, value) in languages) {
                                    RegionItem(
                                        text = stringResource(value),
                                        // Tapping the selected region again clears the selection
                                        onClick = {
                                            if (selectedLanguage() == key) {
                                                clearLanguage()
                                            } else {
                                                setLanguage(key)
                                            }
                                        },
                                        showIcon = selectedLanguage() == key
                                    )
                                }
                            }
                        }
                    )
                }
            }
            item(content = SettingInformationDetectionComposables.spacerI40.asItemContent())
        }
    }
    // Called outside the Column, so it does not scroll with the list. Either button clears the
    // flag first, which closes the prompt; the answer goes out as NotificationToggle, and only a
    // confirm also sends OpenSettings with the captured context.
    ShowOpenPermissionDialog(
        onEvent = {
            showLanguage.value = false
            onEvent(NotificationToggle(it))
            if (it) {
                onEvent(OpenSettings(context))
            }
        },
        isEnabled = { showLanguage.value }
    )
}


/**
 * Renders nothing while isEnabled() is false. Otherwise it shows a confirm dialog that reports
 * true for the go-to button and false for the no button.
 */
@Composable
private fun ShowOpenPermissionDialog(
    onEvent: (Boolean) -> Unit,
    isEnabled: () -> Boolean
) {
    // An early return is allowed in a composable. Here it means the dialog leaves composition as
    // soon as the flag drops to false.
    if (isEnabled().not()) return
    showConfirmDialog(
        title = stringResource(R.string.post_notification_permission_tittle),
        message = stringResource(
            R.string.post_notification_permission_desc,
        ),
        confirmText = stringResource(R.string.check_dialog_go_to),
        onConfirm = { onEvent(true) },
        dismissText = stringResource(R.string.check_dialog_no),
        onDismiss = { onEvent(false) },
    )
}

/**
 * One selectable row in the region list. The default textStyle and color are read from the theme
 * locals at the call site.
 */
@Composable
private fun RegionItem(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle = LocalTypography.current.body,
    color: Color = LocalMaterialColors.current.textPrimary,
    onClick: () -> Unit,
    showIcon: Boolean
) {
    // clickable is applied before padding, so the tap area is the whole 60dp-high row width,
    // including the 20dp side insets.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(60.dp)
            .clickable {
                onClick.invoke()
            }
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            color = color,
            style = textStyle
        )
        // SpaceBetween keeps the label at the start and the selection mark at the end. The 12dp
        // spacer keeps them apart when the label is long.
        if (showIcon) {
            Spacer(
                modifier = Modifier.width(12.dp)
            )
            IconText(
                text = stringResource(id = R.string.icon_select),
                color = LocalMaterialColors.current.accent,
                fontSize = 28.sp
            )
        }
    }
}
