/*
 * Handles URL scan results by mapping each one to a verdict. The verdict either keeps the result
 * in scanResultState for display, or clears that state and routes to the in-app browser.
 * openScanResult lets the user go past a shown result by marking its url trusted before
 * navigating.
 */
package com.evberia.messagechecker.ui.url

import androidx.compose.runtime.mutableStateOf
import com.evberia.messagechecker.data.response.UrlScanResult
import f5.u_2
import keystore.UrlTrustStore
import app.navigation.AppRoute
import app.navigation.SelectedItemStore
import app.urlscan.ScanVerdict
import app.urlscan.UrlRiskMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UrlViewModel @Inject constructor(
    private val navigationManager: SelectedItemStore,
) : u_2() {
    /**
     * Holds the result still waiting for the user's decision; null means nothing is pending.
     */
    val scanResultState = mutableStateOf<UrlScanResult?>(null)

    fun clearScanResult() {
        scanResultState.value = null
    }

    fun openScanResult(scanResult: UrlScanResult?) {
        if (scanResult == null) return
        scanResultState.value = null
        // Marking the url trusted matters because onScanResult checks this flag for Suspicious
        // verdicts before deciding whether to hold the result.
        val urlTrustState = UrlTrustStore.get(scanResult.url)
        urlTrustState.setTrusted(true)
        navigationManager.setItem(AppRoute.InAppBrowser(url = scanResult.url))
    }

    fun onScanResult(result: UrlScanResult) {
        val urlTrustState = UrlTrustStore.get(result.url)
        val riskLevel = UrlRiskMapper.toRiskLevel(result)
        // Malicious always keeps the result, whatever the trust state. Suspicious opens the
        // browser only when the url is trusted. Safe always opens it. Any other verdict leaves
        // both state and navigation untouched.
        when (riskLevel) {
            ScanVerdict.Malicious -> {
                scanResultState.value = result
            }

            ScanVerdict.Suspicious -> {
                if (urlTrustState.isTrusted()) {
                    scanResultState.value = null
                    navigationManager.setItem(AppRoute.InAppBrowser(url = result.url))
                    return
                }
                scanResultState.value = result
            }

            ScanVerdict.Safe -> {
                scanResultState.value = null
                navigationManager.setItem(AppRoute.InAppBrowser(url = result.url))
            }

            else -> {}
        }
    }
}
