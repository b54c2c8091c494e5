/*
 * Gathers the composable lambdas for every destination of the main screen's navigation. Each
 * static field holds the Function4 returned by c_2.c for an integer key, false, and the singleton
 * of a renderer class in this package. Each getter on the singleton instance returns one field.
 * For every field, the key equals the key that the matching renderer passes to n_2.T in its render
 * method.
 */
package app.mainscreen;

import kotlin.jvm.functions.Function4;

import x0.c_2;

public final class MainScreenComposables {
    /**
     * The getters are instance methods, so callers reach them through this object, but they all
     * read the shared static fields.
     */
    public static final MainScreenComposables instance = new MainScreenComposables();

    /**
     * Static fields initialise in declaration order when this class loads, and reading each
     * renderer's instance loads that renderer class first. A key that is changed here must also be
     * changed in the renderer's n_2.T call.
     */
    public static Function4 mainWebView = c_2.c(-291786677, false, MainWebViewComposable.instance);


    /**
     * typeformBrowser and regionWebView both open WebViewScreen with an empty title; mainWebView
     * passes the entry's title instead.
     */
    public static Function4 typeformBrowser = c_2.c(609281258, false, TypeformBrowserComposable.instance);


    public static Function4 favoritesSettings = c_2.c(1457759921, false, FavoritesSettingsComposable.instance);


    public static Function4 regionWebView = c_2.c(-45338385, false, RegionWebViewComposable.instance);


    /**
     * selectedAppsSettings is the one settings entry whose renderer reads an argument,
     * getShowCheckProblemDialog, from the back-stack entry.
     */
    public static Function4 selectedAppsSettings = c_2.c(1163240178, false, SelectedAppsSettingsComposable.instance);

    public static Function4 veldaVikSettings = c_2.c(-493868079, false, VeldaVikSettingsComposable.instance);

    public static Function4 informationDetectionSettings = c_2.c(2143990960, false, InformationDetectionSettingsComposable.instance);


    public static Function4 aiSummarySettings = c_2.c(486882703, false, AiSummarySettingsComposable.instance);


    public static Function4 aboutSettings = c_2.c(-1170225554, false, AboutSettingsComposable.instance);



    public static Function4 feedbackSettings = c_2.c(1467633485, false, FeedbackSettingsComposable.instance);


    public static Function4 appVersionSettings = c_2.c(-917604289, false, AppVersionSettingsComposable.instance);


    public static Function4 licenseSettings = c_2.c(1720254750, false, LicenseSettingsComposable.instance);


    public static Function4 reportProblemSettings = c_2.c(63146493, false, ReportProblemSettingsComposable.instance);


    public static Function4 reportNoMessageSettings = c_2.c(-1593961764, false, ReportNoMessageSettingsComposable.instance);

    public static Function4 reportEmailSuggestionSettings = c_2.c(1043897275, false, ReportEmailSuggestionSettingsComposable.instance);

    /**
     * debugSettings and debugExtraSettings both resolve a DebugViewModel but show different debug
     * screens.
     */
    public static Function4 debugSettings = c_2.c(-613210982, false, DebugSettingsComposable.instance);


    public static Function4 debugExtraSettings = c_2.c(2024648057, false, DebugExtraSettingsComposable.instance);

    /**
     * The fields are not final, so these getters return whatever value a field holds at the time
     * of the call.
     */
    public final Function4 getMainWebView() {
        return mainWebView;
    }

    public final Function4 getFeedbackSettings() {
        return feedbackSettings;
    }


    public final Function4 getAppVersionSettings() {
        return appVersionSettings;
    }

    public final Function4 getLicenseSettings() {
        return licenseSettings;
    }

    public final Function4 getReportProblemSettings() {
        return reportProblemSettings;
    }

    public final Function4 getReportNoMessageSettings() {
        return reportNoMessageSettings;
    }

    public final Function4 getReportEmailSuggestionSettings() {
        return reportEmailSuggestionSettings;
    }

    public final Function4 getDebugSettings() {
        return debugSettings;
    }

    public final Function4 getDebugExtraSettings() {
        return debugExtraSettings;
    }

    public final Function4 getTypeformBrowser() {
        return typeformBrowser;
    }

    public final Function4 getFavoritesSettings() {
        return favoritesSettings;
    }

    public final Function4 getRegionWebView() {
        return regionWebView;
    }

    public final Function4 getSelectedAppsSettings() {
        return selectedAppsSettings;
    }

    public final Function4 getVeldaVikSettings() {
        return veldaVikSettings;
    }

    public final Function4 getInformationDetectionSettings() {
        return informationDetectionSettings;
    }

    public final Function4 getAiSummarySettings() {
        return aiSummarySettings;
    }

    public final Function4 getAboutSettings() {
        return aboutSettings;
    }
}
