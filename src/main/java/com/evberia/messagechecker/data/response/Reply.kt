/*
 * Holds one reply from a response: thirteen stored properties, of which only source, external_id
 * and thumbnail_url may be null, plus four read-only getters that present some of them under the
 * names the detail page's card uses. Equality and hashing go by value over the stored properties,
 * so two replies parsed from the same JSON compare equal.
 */
package com.evberia.messagechecker.data.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class Reply(
  public val id: String,
  public val language: String,
  public val content: String,
  public val type: String,
  public val hyperlinks: List<String>,
  public val positive: Int,
  public val negative: Int,
  public val source: String?,
  public val external_id: String?,
  public val provider_id: String,
  public val thumbnail_url: String?,
  public val additional_images: List<String>,
  public val created_at: String,
) {
  // What the detail page's reply card (MessageHistoryContentViewKt) shows: the reply's kind as
  // its tag, its source as "checked by", its first hyperlink and its thumbnail.
  public val tag: String get() = type
  public val checker: String? get() = source
  /**
   * Null when hyperlinks is empty; any links after the first are not exposed through this getter.
   */
  public val link: String? get() = hyperlinks.firstOrNull()
  public val imageUrl: String? get() = thumbnail_url

  /**
   * Compares every stored property in declaration order and stops at the first difference. The
   * derived getters need no check because they only read these properties.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Reply) return false
    if (id != other.id) return false
    if (language != other.language) return false
    if (content != other.content) return false
    if (type != other.type) return false
    if (hyperlinks != other.hyperlinks) return false
    if (positive != other.positive) return false
    if (negative != other.negative) return false
    if (source != other.source) return false
    if (external_id != other.external_id) return false
    if (provider_id != other.provider_id) return false
    if (thumbnail_url != other.thumbnail_url) return false
    if (additional_images != other.additional_images) return false
    if (created_at != other.created_at) return false
    return true
  }

  /**
   * Mixes the same properties that equals compares, multiplying by 31 at each step and counting a
   * null nullable property as 0, so replies that are equal always hash alike.
   */
  public override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + language.hashCode()
    result = 31 * result + content.hashCode()
    result = 31 * result + type.hashCode()
    result = 31 * result + hyperlinks.hashCode()
    result = 31 * result + positive.hashCode()
    result = 31 * result + negative.hashCode()
    result = 31 * result + (source?.hashCode() ?: 0)
    result = 31 * result + (external_id?.hashCode() ?: 0)
    result = 31 * result + provider_id.hashCode()
    result = 31 * result + (thumbnail_url?.hashCode() ?: 0)
    result = 31 * result + additional_images.hashCode()
    result = 31 * result + created_at.hashCode()
    return result
  }

  public override fun toString(): String =
      "Reply(id=$id, language=$language, content=$content, type=$type, hyperlinks=$hyperlinks, positive=$positive, negative=$negative, source=$source, external_id=$external_id, provider_id=$provider_id, thumbnail_url=$thumbnail_url, additional_images=$additional_images, created_at=$created_at)"
}
