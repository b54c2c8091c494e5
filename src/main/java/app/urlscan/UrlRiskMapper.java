/*
 * Maps a URL scan result's confidence-level string onto one of the ScanVerdict singletons by
 * comparing it with each verdict's label.
 */
package app.urlscan;

import com.evberia.messagechecker.data.response.UrlScanResult;

import uk.o_2;

public abstract class UrlRiskMapper {

    public static final ScanVerdict toRiskLevel(UrlScanResult urlScanResult) {
        o_2.i(urlScanResult, "<this>");
        // The first matching label wins, checked in the order Safe, Malicious, Suspicious.
        String confidenceLevel = urlScanResult.getConfidence_level();
        // unknown labels fall back to Safe
        return o_2.d(confidenceLevel, ScanVerdict.Safe.INSTANCE.getLabel()) ? ScanVerdict.Safe.INSTANCE :
                o_2.d(confidenceLevel, ScanVerdict.Malicious.INSTANCE.getLabel()) ? ScanVerdict.Malicious.INSTANCE :
                o_2.d(confidenceLevel, ScanVerdict.Suspicious.INSTANCE.getLabel()) ? ScanVerdict.Suspicious.INSTANCE :
                ScanVerdict.Safe.INSTANCE;
    }
}
