/*
 * Runs AiSummaryEditViewModelName's string through sj.b_2.d and casts it back to String.
 */
package aisummary;

public abstract class AiSummaryEditViewModelLookup implements fk.a_2 {
  public static String getName() {
    return (String) sj.b_2.d(AiSummaryEditViewModelName.getName());
  }
}
