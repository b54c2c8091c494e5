/*
 * Enumerates five feature constants, UrlScan through DrawOverlays, with allValues returning them
 * in declaration order.
 */
package app.mode;

public enum SecurityFeature {
    UrlScan,
    MisinformationDetection,
    CryptoAddressDetection,
    NotificationAccess,
    DrawOverlays;

    public static final SecurityFeature[] allValues() {
        return new SecurityFeature[]{UrlScan, MisinformationDetection, CryptoAddressDetection, NotificationAccess, DrawOverlays};
    }
}
