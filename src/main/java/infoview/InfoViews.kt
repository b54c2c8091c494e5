package infoview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.cryptowallet.CryptoWalletViews
import app.cryptowallet.MessageHistoryContentViewKt
import app.risk.RiskLevel
import com.evberia.messagechecker.data.response.CryptoWalletRiskLevel
import com.evberia.messagechecker.data.response.Reply
import com.evberia.messagechecker.data.table.MessageHistory

// Kotlin entries to the detail page's Java item views. changed 0: the Java methods compare every
// argument themselves.

/**
 * [MessageHistoryContentViewKt.MessageHistoryContentView]: the card of one fact-check reply to the
 * message, tagged with riskLevel; tapping its link or more button runs onClick.
 */
@Composable
fun ReplyView(
    messageHistory: MessageHistory?,
    reply: Reply,
    riskLevel: RiskLevel,
    onClick: () -> Unit,
) {
    MessageHistoryContentViewKt.MessageHistoryContentView(
        Modifier,
        messageHistory,
        reply,
        riskLevel,
        tk.l_2<Any?, Any?> { onClick() },
        currentComposer,
        0,
        0
    )
}

/** [CryptoWalletViews.DetailCryptoWalletView]: the check result of one wallet address. */
@Composable
fun CryptoWalletRiskView(cryptoWalletRiskLevel: CryptoWalletRiskLevel) {
    CryptoWalletViews.DetailCryptoWalletView(cryptoWalletRiskLevel, currentComposer, 0)
}
