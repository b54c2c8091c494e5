/*
 * Keeps one composable lambda wrapping CopyTextButton, created at class load under key
 * -1198458230, so each snackbar composition reuses the same instance.
 */
package debugui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class DebugScreenSingletons {

    public static final DebugScreenSingletons INSTANCE = new DebugScreenSingletons();

    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-1198458230, false, CopyTextButton.INSTANCE);

    public final Function2 getLambda1$app_release() {
        return lambda1;
    }
}
