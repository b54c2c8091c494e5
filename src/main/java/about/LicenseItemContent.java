/*
 * Lazy-list item body for one license entry: it skips when the composer allows, otherwise it
 * forwards its captured entry and link callback to licenseItemRecompose.
 */
package about;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import q0.n_2;

public final class LicenseItemContent extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {
    /**
     * Change flags captured from licenseView; only bits 4-6 (mask 112) are forwarded, which is the
     * onLinkClick slot in licenseItem.
     */
    public final int $retry;
    public final LicenseItemData $this_with;
    public final Function1<? super String, Unit> $onLinkClick;

    public LicenseItemContent(LicenseItemData item, Function1<? super String, Unit> onLinkClick, int retry) {
        super(3);
        this.$this_with = item;
        this.$onLinkClick = onLinkClick;
        this.$retry = retry;
    }

    @Override
    public Unit invoke(LazyItemScope lazyItemScope, Composer composer, Integer num) {
        // Boxed entry point required by Function3; it unboxes the flags and always returns Unit.
        invoke(lazyItemScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Work is skipped only when the flags masked by 81 equal 16 and the composer reports
        // skipping; otherwise the item is emitted again.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (n_2.I()) {
            n_2.T(-2034225481, $changed, -1, "com.evberia.messagechecker.ui.setting.about.LicenseView.<anonymous>.<anonymous> (LicenseScreen.kt:67)");
        }
        LicenseScreenKt.licenseItemRecompose(this.$this_with, this.$onLinkClick, $composer, this.$retry & 112);
        if (n_2.I()) {
            n_2.S();
        }
    }
}
