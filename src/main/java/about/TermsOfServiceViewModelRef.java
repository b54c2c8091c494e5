/*
 * Returns the fully qualified class name of the terms-of-service view model.
 */
package about;

public abstract class TermsOfServiceViewModelRef {
    public static final String getClassName() {
        return "com.evberia.messagechecker.ui.setting.about.TermsOfServiceViewModel";
    }
}
