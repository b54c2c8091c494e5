package moreinfo

/*
 * Names under which the first-commit files import these classes.
 */
typealias MoreInfoItem = app.result.ResultItem
