/*
 * Supplies lists of AuthApp entries: a single self entry, a fixed set of presets, and launcher
 * apps on the device that match neither. getInstalledUnlistedApps queries the package manager for
 * launcher activities, drops any whose package is in the self or preset list, and sorts the rest
 * by name. getAllApps joins the three lists in that order. Each list method builds its list anew
 * on every call, while knownApps is a one-entry map fixed when the class loads.
 */
package app.risk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.evberia.messagechecker.MsgCheckerApplication;
import com.evberia.messagechecker.R;
import com.evberia.messagechecker.data.table.AuthApp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

import keystore.ResourceHelper;

public final class AuthAppProvider {

    @org.jetbrains.annotations.NotNull
    public static final AuthAppProvider INSTANCE = new AuthAppProvider();

    public static final AuthAppProvider instance = INSTANCE;

    @org.jetbrains.annotations.NotNull
    public static final java.util.Map<java.lang.String, java.lang.String> knownApps;

    public static final int $stable;

    static {
        final AppInfo systemApp = AppInfo.SystemApp.INSTANCE;
        // Holds one entry, keyed by AppInfo.SystemApp's package name and mapped to its label.
        knownApps = MapsKt.mapOf(TuplesKt.to(systemApp.getPackageName(), systemApp.getLabel()));
        $stable = 8;
    }

    public AuthAppProvider() {
        super();
    }

    @org.jetbrains.annotations.NotNull
    public final Map<String, String> getKnownApps() {
        return knownApps;
    }

    @org.jetbrains.annotations.NotNull
    public final List<AuthApp> getSelfAuthApp() {
        // The label is looked up through ResourceHelper on every call; the package string here is
        // the one getInstalledUnlistedApps compares against to keep this entry out of the
        // installed list.
        return CollectionsKt.listOf(new AuthApp(0L, ResourceHelper.INSTANCE.getString(R.string.mc_notify_user_system), "com.evberia.messagechecker", "", "", "", true, true, true, true, Integer.MAX_VALUE, true, true, false));
    }

    @org.jetbrains.annotations.NotNull
    public final List<AuthApp> getPresetApps() {
        // getAllApps keeps this fixed order; an installed launcher app with any of these packages
        // is left out of getInstalledUnlistedApps.
        return CollectionsKt.listOf(new AuthApp[]{new AuthApp("LINE", "jp.naver.line.android"), new AuthApp("WhatsApp", "com.whatsapp"), new AuthApp("WhatsApp Business", "com.whatsapp.w4b"), new AuthApp("Instagram", "com.instagram.android"), new AuthApp("Instagram Lite", "com.instagram.lite"), new AuthApp("Facebook", "com.facebook.katana"), new AuthApp("Facebook Lite", "com.facebook.lite"), new AuthApp("Messenger", "com.facebook.orca"), new AuthApp("Messenger Lite", "com.facebook.mlite"), new AuthApp("TikTok", "com.ss.android.ugc.trill"), new AuthApp("TikTok Lite", "com.zhiliaoapp.musically.go"), new AuthApp("Telegram", "org.telegram.messenger"), new AuthApp("CAIXA", "br.com.gabba.Caixa"), new AuthApp("CapCut", "com.lemon.lvoverseas"), new AuthApp("Discord", "com.discord"), new AuthApp("Disney+", "com.disney.disneyplus"), new AuthApp("gov.br", "br.gov.meugovbr"), new AuthApp("Kwai", "com.kwai.video"), new AuthApp("momo購物網", "com.momo.mobile.shoppingv2.android"), new AuthApp("Nubank", "com.nu.production"), new AuthApp("OPEN POINT", "tw.net.pic.m.openpoint"), new AuthApp("Smart Switch", "com.sec.android.easyMover"), new AuthApp("SHEIN", "com.zzkko"), new AuthApp("Shopee", "com.shopee.tw"), new AuthApp("Subway Surf", "com.kiloo.subwaysurf"), new AuthApp("健保快易通", "com.nhiApp.v1"), new AuthApp("行動郵局", "tw.gov.post.mpost")});
    }

    // Launcher apps that are neither this app nor one of the preset apps, sorted by name
    @org.jetbrains.annotations.NotNull
    public final List<AuthApp> getInstalledUnlistedApps() {
        final Context context = MsgCheckerApplication.Companion.getContext();
        // With no application context the query cannot run, so an empty list is returned instead
        // of failing.
        if (context == null) {
            return CollectionsKt.emptyList();
        }
        // A MAIN action with the LAUNCHER category matches the activities shown in the device
        // launcher; flags 0 requests no extra match options.
        final android.content.Intent intent = new Intent("android.intent.action.MAIN", null);
        intent.addCategory("android.intent.category.LAUNCHER");
        final android.content.pm.PackageManager packageManager = context.getPackageManager();
        final List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 0);
        Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "packageManager.queryIntentActivities(intent, 0)");
        final List<AuthApp> list = new ArrayList<>();

        // Results are per launcher activity, so an unlisted package with two launcher activities
        // is added twice, once per activity label.
        for (final ResolveInfo info : queryIntentActivities) {
            final String packageName = info.activityInfo.packageName;
            int i;
            final Iterable iterable = getSelfAuthApp();

            Object next;
            Iterator it;
            // This block works as an any() search: continue moves to the next element, and break
            // leaves with i = 1 once a package matches, or i = 0 when the iterator runs out.
            if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                i = 0;
            } else {
                it = iterable.iterator();

                do {
                    if (it.hasNext()) {
                        next = it.next();
                        if (!Intrinsics.areEqual(((AuthApp)next).getAppPackage(), packageName)) {
                            continue;
                        }

                        i = 1;
                    } else {
                        i = 0;
                    }

                    break;
                } while (true);
            }

            // Only packages absent from both lists are added; e.g. a package equal to the third
            // preset sets i2 to 1 after three elements and is skipped.
            if (i == 0) {
                final Iterable iterable2 = getPresetApps();
                int i2;
                if (iterable2 instanceof Collection && ((Collection) iterable2).isEmpty()) {
                    i2 = 0;
                } else {
                    it = iterable2.iterator();

                    do {
                        if (it.hasNext()) {
                            next = it.next();
                            if (!Intrinsics.areEqual(((AuthApp)next).getAppPackage(), packageName)) {
                                continue;
                            }

                            i2 = 1;
                        } else {
                            i2 = 0;
                        }

                        break;
                    } while (true);
                }

                if (i2 == 0) {
                    // The shown name is the activity label loaded through the package manager, not
                    // the package name.
                    final String string = info.activityInfo.loadLabel(packageManager).toString();
                    Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                    list.add(new AuthApp(string, packageName));
                }
            }
        }

        if (list.size() > 1) {
            CollectionsKt.sortWith(list, new AuthAppComparator());
        }

        return CollectionsKt.toList(list);
    }

    @org.jetbrains.annotations.NotNull
    public final List<AuthApp> getAllApps() {
        // Returns the self entry first, then the presets, then installed apps; installed entries
        // never repeat a self or preset package.
        return CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) this.getSelfAuthApp(), (Iterable) this.getPresetApps()), (Iterable) this.getInstalledUnlistedApps());
    }

    /**
     * Orders by app name with compareValues: a null name sorts first, and otherwise
     * String.compareTo applies, so uppercase precedes lowercase; e.g. "Zed" comes before "alpha"
     * because 'Z' is 90 and 'a' is 97.
     */
    public static final class AuthAppComparator implements Comparator {

        @Override
        public final int compare(Object a, Object b) {
            return ComparisonsKt.compareValues(((AuthApp)a).getAppName(), ((AuthApp)b).getAppName());
        }
    }
}
