/*
 * Closed set of report-problem menu choices, each a singleton object, matched by handleEvent.
 */
package com.evberia.messagechecker.ui.setting.reportproblem

sealed class ReportProblemEvent {
    object NoMessageOption : ReportProblemEvent()
    object SupportWebOption : ReportProblemEvent()
    object OtherOption : ReportProblemEvent()
}
