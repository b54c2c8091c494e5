package autoreply

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import app.ui.text.PrimaryStandardButton
import com.evberia.messagechecker.R

/**
 * The guide shown over the system settings screen that the app has just opened: what to turn on
 * there. permission 1 is notification access (the listener), 2 the notifications of the messaging
 * app just launched, 3 to 5 auto-start. Tapping OK or the dimmed area calls onFinish.
 */
@Composable
fun PermissionGuideScreen(permission: Int, onFinish: () -> Unit) {
    val (title, message) = when (permission) {
        1 -> R.string.permission_guide_notification_access_title to R.string.onboard_permission_notification_check_message
        2 -> R.string.post_notification_permission_tittle to R.string.post_notification_permission_desc
        else -> R.string.permission_auto_start_title to R.string.permission_auto_start_message
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.backgroundDim),
    ) {
        Spacer(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onFinish,
                ),
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(LocalAppShapes.current.dialog.copy(bottomStart = CornerSize(0.dp), bottomEnd = CornerSize(0.dp)))
                .background(LocalAppColors.current.backgroundDialog)
                .padding(24.dp),
        ) {
            Text(
                text = stringResource(title),
                modifier = Modifier.fillMaxWidth(),
                color = LocalAppColors.current.textPrimary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.h2,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(message),
                modifier = Modifier.fillMaxWidth(),
                color = LocalAppColors.current.textSecondary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.b1,
            )
            Spacer(modifier = Modifier.height(24.dp))
            PrimaryStandardButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.ok),
                onClick = onFinish,
            )
        }
    }
}
