/*
 * Supplies the fixed class-name string that AiSummaryEditViewModelLookup passes to sj.b_2.d.
 */
package aisummary;

public abstract class AiSummaryEditViewModelName {
  public static String getName() {
    return "com.evberia.messagechecker.ui.aisummary.AiSummaryEditViewModel";
  }
}
