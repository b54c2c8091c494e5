/*
 * Maps a RiskLevel to a pair of highlight level and the favorites-tab display info. The three
 * risky kinds give Malicious, the three uncertain kinds give Suspicious, and safe or no-data kinds
 * give Primary with null info. The Safe and None constants are never returned here.
 */
package app.favorite

import androidx.compose.runtime.Composable
import app.risk.MessageTab
import app.risk.RiskLevel

enum class HighlightLevel {

    Malicious,
    Suspicious,
    Safe,
    Primary,
    None,
    ;

    companion object {
        @Composable
        fun from(messageShowInfo: RiskLevel) = when {
            messageShowInfo == RiskLevel.MaliciousUrl || messageShowInfo == RiskLevel.Scam || messageShowInfo == RiskLevel.HighRiskCrypto -> {
                Malicious to messageShowInfo.getShowInfo(MessageTab.Favorite)
            }

            messageShowInfo == RiskLevel.SuspiciousUrl || messageShowInfo == RiskLevel.FurtherInfo || messageShowInfo == RiskLevel.RiskCrypto -> {
                Suspicious to messageShowInfo.getShowInfo(MessageTab.Favorite)
            }

            messageShowInfo == RiskLevel.SafeUrl || messageShowInfo == RiskLevel.Safe || messageShowInfo == RiskLevel.NoRiskCrypto || messageShowInfo == RiskLevel.NoData -> {
                Primary to null
            }
            else -> {
                // Any RiskLevel not listed in the branches above throws instead of falling back.
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
