/*
 * Supplies the fully qualified class name of the URL view model as a fixed string.
 */
package url;

public abstract class UrlViewModelRef {
    public static String viewModelClassName() {
        return "com.evberia.messagechecker.ui.url.UrlViewModel";
    }
}
