package globalui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.global.IconMessage

/**
 * Draws the parts of the global screen state that sit over every route: the offline banner at the
 * top and the toast near the bottom. MainViewModel fills and clears them.
 */
@Composable
fun GlobalMessageView(state: State<GlobalScreenState>) {
    val screenState = state.value
    Box(modifier = Modifier.fillMaxSize()) {
        if (screenState.banner == Banner.Offline) {
            val message = IconMessage.NoInternetMessage
            Text(
                text = listOfNotNull(message.icon, message.text).joinToString(" "),
                style = LocalAppTypography.current.caption,
                color = LocalAppColors.current.onPrimary,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .background(LocalAppColors.current.malicious)
                    .padding(8.dp),
            )
        }
        screenState.toast?.let { toast ->
            Text(
                text = toast.text,
                style = LocalAppTypography.current.body,
                color = LocalAppColors.current.onPrimary,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 64.dp)
                    .background(LocalAppColors.current.scrim, RoundedCornerShape(20.dp))
                    .padding(horizontal = 16.dp, vertical = 8.dp),
            )
        }
    }
}
