/*
 * Gathers the settings screen's lazy-list item bodies as static Function3 values. Each is built by
 * passing a key, false and one lambda singleton from this package to x0.c_2.c. Each key equals the
 * one that lambda passes to n_2.T inside its content, so the two sides must change together. All
 * fields are set in declaration order during class initialisation, which also loads every lambda
 * class and creates its INSTANCE; the getters just return the current field values.
 */
package ui.setting.informationdetection;

import kotlin.jvm.functions.Function3;

public final class SettingInformationDetectionComposables {

    /**
     * Singleton used to reach the instance getters. The class keeps no instance state, only
     * statics.
     */
    public static final SettingInformationDetectionComposables INSTANCE = new SettingInformationDetectionComposables();

    /**
     * These fields are public, static and not final. Any code can assign a new value, and every
     * later getter call returns that value.
     */
    public static Function3 notificationPopUpItem = x0.c_2.c(-1203372125, false, NotificationPopUpItemLambda.INSTANCE);

    /**
     * Field declaration order differs from getter order. Only the field order decides
     * initialisation order.
     */
    public static Function3 spacerD24 = x0.c_2.c(1371712972, false, SpacerD24Lambda.INSTANCE);

    public static Function3 spacerE40 = x0.c_2.c(-1209954038, false, SpacerE40Lambda.INSTANCE);

    public static Function3 urlScanItem = x0.c_2.c(-353303895, false, UrlScanItemLambda.INSTANCE);

    public static Function3 spacerF24 = x0.c_2.c(503346248, false, SpacerF24Lambda.INSTANCE);

    public static Function3 spacerG40 = x0.c_2.c(-2078320762, false, SpacerG40Lambda.INSTANCE);

    /**
     * The key -1221670619 here must equal the key inside CryptoAddressDetectionItemLambda.content.
     */
    public static Function3 cryptoAddressDetectionItem = x0.c_2.c(-1221670619, false, CryptoAddressDetectionItemLambda.INSTANCE);

    public static Function3 spacerH24 = x0.c_2.c(-365020476, false, SpacerH24Lambda.INSTANCE);

    public static Function3 spacerI40 = x0.c_2.c(1308382569, false, SpacerI40Lambda.INSTANCE);

    /**
     * Key -2129934584 pairs with MisinformationDetectionItemLambda.content, which uses the same
     * number.
     */
    public static Function3 misinformationDetectionItem = x0.c_2.c(-2129934584, false, MisinformationDetectionItemLambda.INSTANCE);

    /**
     * The spacerAfterMisinformation A and B entries wrap different lambdas, each with its own key,
     * even though both pass the same value 24.
     */
    public static Function3 spacerAfterMisinformationA = x0.c_2.c(-1273284441, false, SpacerAfterMisinformationALambda.INSTANCE);

    public static Function3 spacerAfterMisinformationB = x0.c_2.c(440015845, false, SpacerAfterMisinformationBLambda.INSTANCE);

    public static Function3 spacerC40 = x0.c_2.c(1296665988, false, SpacerC40Lambda.INSTANCE);

    /**
     * Returns the static field as it stands, so a reassignment of the field is visible here.
     */
    public final Function3 getNotificationPopUpItem() {
        return notificationPopUpItem;
    }

    public final Function3 getMisinformationDetectionItem() {
        return misinformationDetectionItem;
    }

    public final Function3 getSpacerAfterMisinformationA() {
        return spacerAfterMisinformationA;
    }

    public final Function3 getSpacerAfterMisinformationB() {
        return spacerAfterMisinformationB;
    }

    public final Function3 getSpacerC40() {
        return spacerC40;
    }

    public final Function3 getSpacerD24() {
        return spacerD24;
    }

    public final Function3 getSpacerE40() {
        return spacerE40;
    }

    public final Function3 getUrlScanItem() {
        return urlScanItem;
    }

    public final Function3 getSpacerF24() {
        return spacerF24;
    }

    public final Function3 getSpacerG40() {
        return spacerG40;
    }

    /**
     * Returns whatever cryptoAddressDetectionItem holds at call time; no copy is made.
     */
    public final Function3 getCryptoAddressDetectionItem() {
        return cryptoAddressDetectionItem;
    }

    public final Function3 getSpacerH24() {
        return spacerH24;
    }

    /**
     * Last getter; like the others, it reads the static field directly.
     */
    public final Function3 getSpacerI40() {
        return spacerI40;
    }
}
