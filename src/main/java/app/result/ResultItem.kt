package app.result

/**
 * One finding shown on the detail page: the risk level's code (lower codes sort first) and what
 * was found, a Reply, a UrlScanResult or a CryptoWalletRiskLevel.
 */
class ResultItem(val code: Int, val data: Any)
