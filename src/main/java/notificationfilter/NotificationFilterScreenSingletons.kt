package notificationfilter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors

/** The notification filter list's fixed items: the space under the keywords header and the line between two modes. */
object NotificationFilterScreenSingletons {
    /** The space between the keywords header and the modes. */
    val sectionSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }

    /** A thin line between two modes, on the modes' surface colour. */
    val itemDivider: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalAppColors.current.surface),
            thickness = 0.5.dp,
            color = LocalAppColors.current.divider,
        )
    }
}
