/*
 * Turns the about-screen links into in-app browser routes. Each method reads a URL and a title
 * from string resources and puts an AppRoute.InAppBrowser into the shared SelectedItemStore. The
 * Context is used only for resource lookup.
 */
package app.core;

import android.content.Context;

import com.evberia.messagechecker.R;

import app.navigation.AppRoute;
import app.navigation.SelectedItemStore;

public final class AboutLinksOpener {
    public final Context context;
    public final SelectedItemStore navigationManager;

    public AboutLinksOpener(Context context2, SelectedItemStore selectedItemStore) {
        this.context = context2;
        this.navigationManager = selectedItemStore;
    }

    /**
     * Passes the URL first and the title second, in the same order as the other two methods, so
     * the three links reach the browser route alike.
     */
    public final void openFaq() {
        SelectedItemStore selectedItemStore = this.navigationManager;
        String string = this.context.getString(R.string.faq_url);
        String string2 = this.context.getString(R.string.setting_about_qa);
        selectedItemStore.setItem(new AppRoute.InAppBrowser(string, string2));
    }

    public final void openPrivacyPolicy() {
        SelectedItemStore selectedItemStore = this.navigationManager;
        String string = this.context.getString(R.string.privacy_url);
        String string2 = this.context.getString(R.string.setting_about_privacy_policy);
        selectedItemStore.setItem(new AppRoute.InAppBrowser(string, string2));
    }

    public final void openTerms() {
        SelectedItemStore selectedItemStore = this.navigationManager;
        String string = this.context.getString(R.string.term_url);
        String string2 = this.context.getString(R.string.setting_about_terms_of_service);
        selectedItemStore.setItem(new AppRoute.InAppBrowser(string, string2));
    }
}
