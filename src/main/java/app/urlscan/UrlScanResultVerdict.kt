package app.urlscan

import com.evberia.messagechecker.data.response.UrlScanResult

/**
 * The verdict of one URL scan, for Kotlin callers of UrlRiskMapper.toRiskLevel.
 */
fun UrlScanResult.toRiskLevel(): ScanVerdict = UrlRiskMapper.toRiskLevel(this)
