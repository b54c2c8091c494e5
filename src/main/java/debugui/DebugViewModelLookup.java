/*
 * Resolves the debug view model's class name through sj.b_2.d and casts the result to String.
 */
package debugui;

public abstract class DebugViewModelLookup implements fk.a_2 {
    public static String getDebugViewModelName() {
        return (String) sj.b_2.d(DebugViewModelName.getViewModelClassName());
    }
}
