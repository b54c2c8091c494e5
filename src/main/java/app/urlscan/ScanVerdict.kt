/*
 * Three fixed scan verdicts, each carrying an uppercase label.
 */
package app.urlscan

sealed class ScanVerdict(val label: String) {
    object Safe : ScanVerdict("SAFE")
    object Malicious : ScanVerdict("MALICIOUS")
    object Suspicious : ScanVerdict("SUSPICIOUS")
}
