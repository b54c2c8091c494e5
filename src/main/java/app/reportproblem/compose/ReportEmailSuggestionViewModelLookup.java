package app.reportproblem.compose;

import fk.a_2;

import sj.b_2;

public abstract class ReportEmailSuggestionViewModelLookup implements a_2 {
    // Returns the view model's class name after passing it through b_2.d.
    public static String getViewModel() {
        // The cast throws if b_2.d returns a non-String. A null result passes through unchanged.
        return (String) b_2.d(ViewModelClassNames.getViewModelClassName());
    }
}
