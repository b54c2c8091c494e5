/*
 * Shows one stored message image for a history id, with a top bar for close and pin, the image or
 * an expiry notice in the middle, a bottom bar for delete, share and download, and two confirm
 * dialogs. ImageViewerScreen asks the view model to load the history, then resolves the local file
 * path and the expiry flag whenever the picture id changes. That expiry flag drives the colours of
 * every part and turns share and download into inert icons. The dialogs open through local boolean
 * state that the bar callbacks set, and their own callbacks clear it.
 */
package imageviewer

import android.Manifest
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.BottomAppBar
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evberia.messagechecker.R
import com.evberia.messagechecker.ui.imageviewer.ImageViewerViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import app.ui.text.IconText as IconFontButton
import app.ui.text.IconText as IconFontText
import app.ui.text.GestureImage as ImageContent
import ui.content.PinView
import ui.util.dialog.showConfirmDialog
import image.rememberImagePainter
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.IconFont as appIconFontFamily
import util.DateBetweenBase
import util.StorageHelper
import java.io.File

/**
 * When expired, the bar switches to a dark gray background and the icons switch to the icon
 * colour; otherwise it uses the theme background and contrast colours.
 */
@Composable
fun ImageViewerTopBar(
    isExpired: Boolean = false,
    isPinned: Boolean = false,
    onClose: () -> Unit = {},
    onPinToggle: () -> Unit = {}
) {
    TopAppBar(
        backgroundColor = if (isExpired) Color.DarkGray else LocalAppColors.current.background,
        contentColor = LocalAppColors.current.contrast,
        elevation = 0.dp,
        contentPadding = PaddingValues(horizontal = 20.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            IconFontButton(
                text = stringResource(R.string.icon_close),
                color = if (isExpired) LocalAppColors.current.icon else LocalAppColors.current.contrast,
                onClick = onClose
            )
            // The pin control is drawn only while the message is already pinned, so this bar can
            // reach onPinToggle only from the pinned state.
            if (isPinned) {
                PinView(
                    color = if (isExpired) LocalAppColors.current.icon else LocalAppColors.current.contrast,
                    isSelected = false,
                    fontSize = 28.sp,
                    onClick = onPinToggle
                )
            }
        }
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ImageViewerBottomBar(
    isExpired: Boolean = false,
    onDelete: () -> Unit = {},
    onDownload: () -> Unit = {},
    onShowPermissionRationale: () -> Unit = {},
    onShare: () -> Unit = {}
) {
    // The result callback runs after the system permission prompt is answered. A grant goes
    // straight on to onDownload, so the user does not have to tap download a second time; a denial
    // opens the rationale path instead.
    val storagePermission = rememberPermissionState(
        permission = Manifest.permission.WRITE_EXTERNAL_STORAGE,
        onPermissionResult = { isGranted ->
            if (isGranted) {
                onDownload()
            } else {
                onShowPermissionRationale()
            }
        }
    )

    //define color
    val background = if (isExpired) Color.DarkGray else LocalAppColors.current.background
    BottomAppBar(
        backgroundColor = background,
        contentColor = LocalAppColors.current.contrast,
        elevation = 0.dp,
        contentPadding = PaddingValues(horizontal = 20.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            IconFontButton(
                text = stringResource(R.string.icon_delete),
                color = if (isExpired) LocalAppColors.current.icon else LocalAppColors.current.contrast,
                onClick = onDelete
            )

            // When expired, share and download are drawn as plain text in the disabled colour with
            // no click handler, so they do nothing, while delete stays active.
            if (isExpired) {
                Text(
                    text = stringResource(R.string.icon_share),
                    color = LocalAppColors.current.disabled,
                    fontSize = 28.sp,
                    fontFamily = appIconFontFamily
                )

                Text(
                    text = stringResource(R.string.icon_download),
                    color = LocalAppColors.current.disabled,
                    fontSize = 28.sp,
                    fontFamily = appIconFontFamily
                )
            } else {
                IconFontButton(
                    text = stringResource(R.string.icon_share),
                    onClick = onShare
                )

                IconFontButton(
                    text = stringResource(R.string.icon_download),
                    onClick = {
                        // Download right away when no storage permission is needed or it is already granted
                        if (StorageHelper.isPermissionNotRequired() || storagePermission.status.isGranted) {
                            onDownload()
                        } else if (storagePermission.status.shouldShowRationale) {
                            onShowPermissionRationale()
                        } else {
                            storagePermission.launchPermissionRequest()
                        }
                    }
                )
            }
        }
    }
}

/**
 * isVisible is a lambda read on each recomposition, so the caller's state decides visibility. Both
 * callbacks must reset that state themselves, or the dialog stays shown.
 */
@Composable
fun DeleteMessageConfirmDialog(
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
    isVisible: () -> Boolean
) {
    if (isVisible()) {
        showConfirmDialog(
            title = stringResource(id = R.string.check_delete_dialog_title),
            message = stringResource(id = R.string.message_delete_dialog_msg),
            confirmText = stringResource(id = R.string.check_delete_dialog_yes),
            onConfirm = onConfirm,
            dismissText = stringResource(id = R.string.check_delete_dialog_no),
            onDismiss = onDismiss
        )
    }
}

/**
 * Confirm and dismiss are folded into one onResult callback, true for confirm and false for
 * dismiss, so the caller handles both cases in one place.
 */
@Composable
fun ShowOpenPermissionDialog(
    onResult: (Boolean) -> Unit,
    isVisible: () -> Boolean
) {
    if (isVisible()) {
        showConfirmDialog(
            title = stringResource(R.string.permission_external_storage_title),
            message = stringResource(R.string.permission_external_storage_msg),
            confirmText = stringResource(R.string.check_dialog_go_to),
            onConfirm = { onResult(true) },
            dismissText = stringResource(R.string.cancel),
            onDismiss = { onResult(false) }
        )
    }
}

@Composable
fun ImageViewerScreen(
    historyId: Long,
    viewModel: ImageViewerViewModel
) {

    val context = LocalContext.current

    // Reading .value during composition makes the screen recompose when the loaded history
    // changes; it is null until loadMessageHistory has produced a result.
    val messageHistory = viewModel.historyState.value

    // filePath stays null until the second effect resolves it, and while it is null the image
    // falls back to the default drawable.
    var filePath by remember { mutableStateOf<String?>(null) }

    var isExpired by remember { mutableStateOf(false) }

    var isShowDialog by remember { mutableStateOf(false) }

    var isShowPermissionDialog by remember {
        mutableStateOf(
            false
        )
    }

    // Keyed on historyId, so the history loads once per id and not on every recomposition.
    LaunchedEffect(historyId) {
        viewModel.loadMessageHistory(historyId)
    }

    // Keyed on the picture id, this effect runs first while the history is still null and again
    // once a loaded history supplies an id. Expiry is recomputed only here, so an image that
    // passes its expiry while the screen is open stays shown until this key changes.
    LaunchedEffect(messageHistory?.pictureId) {
        val historyItem = messageHistory
        val pictureId = historyItem?.pictureId

        filePath = viewModel.getExistingFilePath(pictureId.orEmpty())

        // A missing history or missing createdAt counts as not expired.
        isExpired = messageHistory?.createdAt?.let { DateBetweenBase.isExpired(it.time) } ?: false
    }

    //-------------UI Part----------------

    //setup background color
    val bgColor = if (isExpired) LocalAppColors.current.contrast else LocalAppColors.current.background

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(bgColor)
    ) {

        ImageViewerTopBar(
            isExpired = isExpired,
            isPinned = messageHistory?.isPinned ?: false,
            onClose = { viewModel.exit() },
            onPinToggle = { viewModel.togglePin(historyId) }
        )

        // weight(1f) makes the middle area fill the height between the two bars, in both the
        // expired and the image branch.
        if (isExpired) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                //add a info image icon
                IconFontText(
                    text = stringResource(R.string.icon_info),
                    color = LocalAppColors.current.hint,
                    fontSize = 32.sp
                )

                Spacer(modifier = Modifier.height(8.dp))

                //add a title
                Text(
                    text = stringResource(R.string.image_timeout),
                    modifier = Modifier,
                    color = LocalAppColors.current.hint,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = LocalAppTypography.current.body
                )
            }

        } else {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {

                // The model is a File once a path is known and the default drawable otherwise. The
                // same drawable is also the placeholder while the file loads, so the view never
                // shows an empty box.
                ImageContent(
                    painter = rememberImagePainter(
                        model = filePath?.let { File(it) } ?: R.drawable.img_default,
                        placeholderResId = R.drawable.img_default
                    )
                )
            }
        }

        // Delete and the permission rationale only set local flags that open the dialogs below.
        // Download passes the picture id to the view model, while share passes filePath, which may
        // still be null.
        ImageViewerBottomBar(
            isExpired = isExpired,
            onDelete = { isShowDialog = true },
            onDownload = {
                viewModel.downloadImage(messageHistory?.pictureId.orEmpty())
            },
            onShowPermissionRationale = { isShowPermissionDialog = true },
            onShare = { viewModel.shareImage(context, filePath) }
        )
    }

    //define dialog
    DeleteMessageConfirmDialog(onConfirm = {
        isShowDialog = false
        viewModel.deleteImageAndExit()
    }, onDismiss = {
        isShowDialog = false
    }, isVisible = { isShowDialog })

    // Both answers hide the dialog first, and app settings open only when the user confirms.
    ShowOpenPermissionDialog(onResult = { isGoToSetting ->
        isShowPermissionDialog = false
        if (isGoToSetting) {
            viewModel.openAppSettings(context)
        }
    }, isVisible = { isShowPermissionDialog })
}
