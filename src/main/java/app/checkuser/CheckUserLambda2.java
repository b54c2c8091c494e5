/*
 * A composable body that renders MessageHistoryItemView against a real CheckUserViewModel with
 * freshly built sample history. It first finds the view model store owner from composition and
 * fails at once if there is none. It then builds a factory and creation extras from that owner and
 * obtains the view model inside two nested replaceable groups. The flag, string and nullable
 * arguments are passed as fixed literals.
 */
package app.checkuser;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.f_2;

import app.testdata.MockDataProvider;

import com.evberia.messagechecker.ui.check.user.CheckUserScreenKt;
import com.evberia.messagechecker.ui.check.user.CheckUserViewModel;

import f5.u_2;
import f5.y_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CheckUserLambda2 extends Lambda implements Function2 {
    /**
     * One shared instance, wrapped by ComposableSingletons.Lambda2.
     */
    public static final CheckUserLambda2 INSTANCE = new CheckUserLambda2();

    public CheckUserLambda2() {
        super(2);
    }

    @Override
    public Object invoke(Object first, Object second) {
        CheckUserScreenContent((Composer) first, ((Number) second).intValue());
        return Unit.INSTANCE;
    }

    public final void CheckUserScreenContent(Composer composer, int changed) {
        // Same skip rule as the other lambda: only bit 1 of the 0b1011 mask set, and the composer
        // able to skip.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1873387730, changed, -1, "com.evberia.messagechecker.ui.check.user.ComposableSingletons$CheckUserScreenKt.lambda-2.<anonymous> (CheckUserScreen.kt:1507)");
        }
        // The outer group opened here is closed at the second endReplaceableGroup below. The inner
        // group must close first, so the two end calls cannot be swapped.
        composer.startReplaceableGroup(1890788296);
        y_2 owner = i5.a_2.a_5.a(composer, i5.a_2.c);
        // Without an owner, no factory or view model can be built, so composition stops with
        // IllegalStateException.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        a0_2.b_2 factory = b5.a_2.a(owner, composer, 8);
        composer.startReplaceableGroup(1729797275);
        // An owner that is an f_2 supplies its own extras through g(). Any other owner gets
        // h5.a_2.a_3.b instead.
        h5.a_2 extras = owner instanceof f_2 ? ((f_2) owner).g() : h5.a_2.a_3.b;
        u_2 viewModel = i5.b_2.b(CheckUserViewModel.class, owner, null, factory, extras, composer, 36936, 0);
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // A new MockDataProvider and a new sample history are created each time this body runs,
        // not kept across recompositions.
        CheckUserScreenKt.MessageHistoryItemView((CheckUserViewModel) viewModel, new MockDataProvider().createSampleHistory(), "", false, false, false, false, false, null, null, false, composer, 224712, 0, 1984);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
