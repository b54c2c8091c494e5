/*
 * Holds a crypto wallet scan result: an all-safe flag and a list of risk levels. Each falls back
 * to its default (false or an empty list) when the JSON lacks it, and equals and hashCode compare
 * by value over both.
 */
package com.evberia.messagechecker.data.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class ScanCryptoWalletResult(
  public val all_safe: Boolean = false,
  public val results: List<CryptoWalletRiskLevel> = arrayListOf(),
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ScanCryptoWalletResult) return false
    if (all_safe != other.all_safe) return false
    if (results != other.results) return false
    return true
  }

  public override fun hashCode(): Int {
    // false counts as 0 and true as 1 before results is mixed in.
    var result = if (all_safe) 1 else 0
    result = 31 * result + results.hashCode()
    return result
  }

  public override fun toString(): String =
      "ScanCryptoWalletResult(all_safe=$all_safe, results=$results)"
}
