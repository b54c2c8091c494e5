/*
 * Holds three composable lambdas for lazy-list items. Each is created once at class initialisation
 * around a stateless Lambda singleton and read through INSTANCE's getters.
 */
package app.reportproblem.compose;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ReportNoMessageComposables {
    public static final ReportNoMessageComposables INSTANCE = new ReportNoMessageComposables();

    /**
     * Each key here equals the trace key in the matching ReportNoMessageLambda, so edit them
     * together; false is the tracked flag.
     */
    public static Function3 titleLambda = ComposableLambdaKt.composableLambdaInstance(
            2081778708,
            false,
            ReportNoMessageLambda1.INSTANCE
    );

    public static Function3 descriptionSpacerLambda = ComposableLambdaKt.composableLambdaInstance(
            1582951933,
            false,
            ReportNoMessageLambda2.INSTANCE
    );

    public static Function3 noMessageSpacerLambda = ComposableLambdaKt.composableLambdaInstance(
            1667980971,
            false,
            ReportNoMessageLambda3.INSTANCE
    );

    /**
     * Returns the shared static wrapper, not a new one.
     */
    public final Function3 getTitleLambda() {
        return titleLambda;
    }

    public final Function3 getDescriptionSpacerLambda() {
        return descriptionSpacerLambda;
    }

    public final Function3 getNoMessageSpacerLambda() {
        return noMessageSpacerLambda;
    }
}
