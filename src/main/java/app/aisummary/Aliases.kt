package app.aisummary

/*
 * Names under which other files of the app import these classes.
 */
typealias AiSummaryCategory = com.evberia.messagechecker.data.table.AiSummaryCategory
