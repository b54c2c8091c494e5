package app.ui.text

/**
 * Finds the places of a piece of text (such as an icon glyph appended to a sentence) so that a
 * style and a click annotation can be put on exactly that range.
 */
class TextMatcher {
    companion object {
        /**
         * Every non-overlapping occurrence of pattern in text, in order. Each LinkInfo holds the
         * matched text as url and its [start, end) range; an empty pattern matches nothing.
         */
        fun findAll(text: String, pattern: String): List<LinkInfo> {
            if (pattern.isEmpty()) return emptyList()
            val matches = mutableListOf<LinkInfo>()
            var index = text.indexOf(pattern)
            while (index >= 0) {
                matches.add(LinkInfo(SearchEvent.Opened, pattern, index, index + pattern.length))
                index = text.indexOf(pattern, index + pattern.length)
            }
            return matches
        }
    }
}
