package com.evberia.messagechecker.ui.detail

/*
 * What the in-app browser shows: the toolbar's title, the page it loads and how far the page has
 * loaded (0 to 100).
 */

data class ToolbarState(val title: String)

data class ContentState(val url: String)

data class ProgressState(val progress: Int)
