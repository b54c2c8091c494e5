package ui.setting.informationdetection;

import tk.q_2;

/**
 * Holds one shared q_2 per entry of the detection settings screen. Each is built once when the
 * class loads and returned as is by the getters below.
 */
public final class SettingInformationDetectionComposables {

    public static final SettingInformationDetectionComposables INSTANCE = new SettingInformationDetectionComposables();

    /**
     * The integer key must equal the first argument that the matching lambda passes to n_2.T, here
     * -1203372125. Change both together.
     */
    public static q_2 notificationPopUpItem = x0.c_2.c(-1203372125, false, NotificationPopUpItemLambda.INSTANCE);

    public static q_2 spacerD24 = x0.c_2.c(1371712972, false, SpacerD24Lambda.INSTANCE);

    public static q_2 spacerE40 = x0.c_2.c(-1209954038, false, SpacerE40Lambda.INSTANCE);

    public static q_2 urlScanItem = x0.c_2.c(-353303895, false, UrlScanItemLambda.INSTANCE);

    public static q_2 spacerF24 = x0.c_2.c(503346248, false, SpacerF24Lambda.INSTANCE);

    public static q_2 spacerG40 = x0.c_2.c(-2078320762, false, SpacerG40Lambda.INSTANCE);

    public static q_2 cryptoAddressDetectionItem = x0.c_2.c(-1221670619, false, CryptoAddressDetectionItemLambda.INSTANCE);

    public static q_2 spacerH24 = x0.c_2.c(-365020476, false, SpacerH24Lambda.INSTANCE);

    public static q_2 spacerI40 = x0.c_2.c(1308382569, false, SpacerI40Lambda.INSTANCE);

    public static q_2 misinformationDetectionItem = x0.c_2.c(-2129934584, false, MisinformationDetectionItemLambda.INSTANCE);

    /**
     * A and B run the same body, a height of 24, but each keeps its own instance and key.
     */
    public static q_2 spacerAfterMisinformationA = x0.c_2.c(-1273284441, false, SpacerAfterMisinformationALambda.INSTANCE);

    public static q_2 spacerAfterMisinformationB = x0.c_2.c(440015845, false, SpacerAfterMisinformationBLambda.INSTANCE);

    public static q_2 spacerC40 = x0.c_2.c(1296665988, false, SpacerC40Lambda.INSTANCE);

    public final q_2 getNotificationPopUpItem() {
        return notificationPopUpItem;
    }

    public final q_2 getMisinformationDetectionItem() {
        return misinformationDetectionItem;
    }

    public final q_2 getSpacerAfterMisinformationA() {
        return spacerAfterMisinformationA;
    }

    public final q_2 getSpacerAfterMisinformationB() {
        return spacerAfterMisinformationB;
    }

    public final q_2 getSpacerC40() {
        return spacerC40;
    }

    public final q_2 getSpacerD24() {
        return spacerD24;
    }

    public final q_2 getSpacerE40() {
        return spacerE40;
    }

    public final q_2 getUrlScanItem() {
        return urlScanItem;
    }

    public final q_2 getSpacerF24() {
        return spacerF24;
    }

    public final q_2 getSpacerG40() {
        return spacerG40;
    }

    public final q_2 getCryptoAddressDetectionItem() {
        return cryptoAddressDetectionItem;
    }

    public final q_2 getSpacerH24() {
        return spacerH24;
    }

    public final q_2 getSpacerI40() {
        return spacerI40;
    }
}
