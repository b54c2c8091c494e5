/*
 * Compose function that shows a confirmation dialog before a scanned URL is opened, choosing its
 * content from the scan verdict. It reads the current UrlScanResult from clickedUrlScanResult and
 * maps it through UrlRiskMapper. A malicious verdict gives a one-button warning, a suspicious
 * verdict gives a two-button dialog, and any other verdict, including no result at all, shows
 * nothing. Skipping is decided from per-argument change bits, and the restart scope is always
 * registered so the function can be rerun with the same three arguments.
 */
package url;

import b2.e_2;

import com.evberia.messagechecker.R;
import com.evberia.messagechecker.data.response.UrlScanResult;

import gk.y_2;

import q0.a2_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import q0.n_2;

import ui.util.dialog.MiddleDialogKt;

import tk.a_2;
import tk.p_2;

import uk.o_2;
import uk.q_2;

import app.urlscan.ScanVerdict;
import app.urlscan.UrlRiskMapper;

public abstract class UrlWarningDialogKt {
    public static final void UrlLevelWarningDialog(a_2 clickedUrlScanResult, a_2 onPositiveClick, a_2 onNegativeClick, Composer composer, int changed) {
        o_2.i(clickedUrlScanResult, "clickedUrlScanResult");
        o_2.i(onPositiveClick, "onPositiveClick");
        o_2.i(onNegativeClick, "onNegativeClick");
        Composer restartComposer = composer.startRestartGroup(41700237);
        int dirty;
        // Each argument has a 3-bit slot in changed (0xe, 0x70, 0x380); when the caller left a
        // slot at zero, the composer is asked, and 4, 32 or 256 marks "changed" while 2, 16 or 128
        // marks "same".
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(clickedUrlScanResult) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(onPositiveClick) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(onNegativeClick) ? 256 : 128;
        }
        // 146 is 2 | 16 | 128, meaning all three arguments are known unchanged; only then, and
        // only if the composer allows skipping, is the whole body skipped.
        if ((dirty & 0x2db) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (n_2.I()) {
                n_2.T(41700237, dirty, -1, "com.evberia.messagechecker.ui.url.UrlLevelWarningDialog (UrlScreen.kt:11)");
            }
            // A null result leaves verdict null, which falls into the no-dialog branch below.
            UrlScanResult result = (UrlScanResult) clickedUrlScanResult.D();
            ScanVerdict verdict;
            if (result != null) {
                verdict = UrlRiskMapper.toRiskLevel(result);
            } else {
                verdict = null;
            }
            String message;
            String backText;
            String goToText;
            a_2 onGoToClick;
            int dialogChanged;
            int dialogDefault;
            String title;
            if (o_2.d(verdict, ScanVerdict.Malicious.INSTANCE)) {
                // Each branch opens a replaceable group with its own key so that switching
                // verdicts swaps the dialog content rather than reusing the previous branch's
                // slots.
                restartComposer.startReplaceableGroup(585304357);
                title = e_2.a(R.string.are_you_sure, restartComposer, 0);
                message = e_2.a(R.string.open_maicious_url__confirm_msg, restartComposer, 0);
                backText = e_2.a(R.string.back, restartComposer, 0);
                goToText = null;
                onGoToClick = null;
                // Shifting by 6 moves onPositiveClick's change bits from 0x70 to 0x1c00, the slot
                // of the dialog's fourth argument, where that same callback is passed.
                dialogChanged = dirty << 6 & 0x1c00;
                // 48 sets bits 4 and 5 of the default mask, so the dialog's fifth and sixth
                // arguments, the go-to text and its callback, are treated as not supplied and fall
                // back to their defaults.
                dialogDefault = 48;
            } else {
                // Any verdict other than Malicious or Suspicious closes an empty group and returns
                // early, but first registers its own restart scope so that a later result change
                // can rerun this function.
                if (!o_2.d(verdict, ScanVerdict.Suspicious.INSTANCE)) {
                    restartComposer.startReplaceableGroup(585305168);
                    restartComposer.endReplaceableGroup();
                    if (n_2.I()) {
                        n_2.S();
                    }
                    // No dialog for other verdicts; still register the restart scope
                    ScopeUpdateScope scope = restartComposer.endRestartGroup();
                    if (scope != null) {
                        // Restart lambda for the early-return path; it calls this function again
                        // with the original three arguments.
                        final class EarlyRestart extends q_2 implements p_2 {
                            public EarlyRestart() {
                                super(2);
                            }

                            @Override
                            public Object P0(Object o, Object o1) {
                                recompose((Composer) o, ((Number) o1).intValue());
                                return y_2.a;
                            }

                            public final void recompose(Composer innerComposer, int i) {
                                UrlWarningDialogKt.UrlLevelWarningDialog(clickedUrlScanResult, onPositiveClick, onNegativeClick, innerComposer, a2_2.a(changed | 1));
                            }
                        }
                        scope.updateScope(new EarlyRestart());
                    }
                    return;
                }
                restartComposer.startReplaceableGroup(585304711);
                title = e_2.a(R.string.are_you_sure, restartComposer, 0);
                message = e_2.a(R.string.open_url_confirm_msg, restartComposer, 0);
                backText = e_2.a(R.string.back, restartComposer, 0);
                goToText = e_2.a(R.string.open_url_go_to, restartComposer, 0);
                // Besides onPositiveClick's bits, shifting by 9 moves onNegativeClick's bits from
                // 0x380 to 0x70000, the slot of the dialog's sixth argument, where it is passed as
                // onGoToClick.
                dialogChanged = dirty << 6 & 0x1c00 | dirty << 9 & 0x70000;
                // A default mask of 0 means every dialog argument is supplied in this branch,
                // including the go-to text and its callback.
                dialogDefault = 0;
                onGoToClick = onNegativeClick;
            }
            // The back text is paired with onPositiveClick and the go-to text with onGoToClick; in
            // the malicious branch both go-to values are null.
            MiddleDialogKt.showConfirmDialog(title, message, backText, onPositiveClick, goToText, onGoToClick, restartComposer, dialogChanged, dialogDefault);
            restartComposer.endReplaceableGroup();
            if (n_2.I()) {
                n_2.S();
            }
        }
        // Reached after both a skip and a shown dialog; the scope is null when nothing needs
        // rerunning, and otherwise receives a lambda that recomposes with the same arguments.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class Restart extends q_2 implements p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object P0(Object o, Object o1) {
                    recompose((Composer) o, ((Number) o1).intValue());
                    return y_2.a;
                }

                public final void recompose(Composer innerComposer, int i) {
                    UrlWarningDialogKt.UrlLevelWarningDialog(clickedUrlScanResult, onPositiveClick, onNegativeClick, innerComposer, a2_2.a(changed | 1));
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
