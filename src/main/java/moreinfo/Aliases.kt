package moreinfo

/*
 * Names under which other files of the app import these classes.
 */
typealias MoreInfoItem = app.result.ResultItem
