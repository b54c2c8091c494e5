/*
 * Resolves the view model class name by passing it through sj.b_2.d.
 */
package app.zenrario;

public abstract class ZenraRioViewModelLocator implements fk.a_2 {
    public static String resolveViewModelClass() {
        return (String) sj.b_2.d(ViewModelClassName.viewModelClassName());
    }
}
