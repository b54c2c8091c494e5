/*
 * Holds the two check-user composable bodies as composable lambda instances. They are built once
 * at class load, each keyed by the same number its body passes to traceEventStart.
 */
package app.checkuser;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    public static Function2 Lambda1 = ComposableLambdaKt.composableLambdaInstance(-185653637, false, CheckUserLambda1.INSTANCE);
    public static Function2 Lambda2 = ComposableLambdaKt.composableLambdaInstance(1873387730, false, CheckUserLambda2.INSTANCE);

    /**
     * Only Lambda1 has a getter; Lambda2 is read straight from its public static field.
     */
    public final Function2 getLambda1() {
        return Lambda1;
    }
}
