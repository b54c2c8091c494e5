package app.aisummary

/*
 * Names under which the first-commit files import these classes.
 */
typealias AiSummaryCategory = com.evberia.messagechecker.data.table.AiSummaryCategory
