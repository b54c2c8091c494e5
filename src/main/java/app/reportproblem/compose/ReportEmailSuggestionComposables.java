/*
 * Holds nine composable lambdas meant as lazy-list item bodies. Each is created once during class
 * initialisation by wrapping a stateless Lambda singleton with
 * ComposableLambdaKt.composableLambdaInstance. The first argument of each wrapper is the same key
 * that its Lambda passes to ComposerKt.traceEventStart, so changing one without the other makes
 * traces disagree with the wrapper. Callers reach the wrappers through INSTANCE's getters, which
 * add no logic of their own.
 */
package app.reportproblem.compose;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ReportEmailSuggestionComposables {
    /**
     * Singleton used only to reach the instance getters; the lambdas themselves live in static
     * fields shared by all callers.
     */
    public static final ReportEmailSuggestionComposables INSTANCE = new ReportEmailSuggestionComposables();

    /**
     * Key 1819056274 pairs with ReportEmailSuggestionLambda1's trace key. False is passed as the
     * tracked flag, and the wrapped Lambda captures no state.
     */
    public static Function3 titleLambda = ComposableLambdaKt.composableLambdaInstance(
            1819056274,
            false,
            ReportEmailSuggestionLambda1.INSTANCE
    );

    public static Function3 firstSpacerLambda = ComposableLambdaKt.composableLambdaInstance(
            -921253751,
            false,
            ReportEmailSuggestionLambda2.INSTANCE
    );

    public static Function3 secondSpacerLambda = ComposableLambdaKt.composableLambdaInstance(
            -1378833653,
            false,
            ReportEmailSuggestionLambda3.INSTANCE
    );

    public static Function3 addImagesLambda = ComposableLambdaKt.composableLambdaInstance(
            -1607623604,
            false,
            ReportEmailSuggestionLambda4.INSTANCE
    );

    public static Function3 thirdSpacerLambda = ComposableLambdaKt.composableLambdaInstance(
            -1836413555,
            false,
            ReportEmailSuggestionLambda5.INSTANCE
    );

    public static Function3 fourthSpacerLambda = ComposableLambdaKt.composableLambdaInstance(
            2000973839,
            false,
            ReportEmailSuggestionLambda6.INSTANCE
    );

    public static Function3 fifthSpacerLambda = ComposableLambdaKt.composableLambdaInstance(
            1543393937,
            false,
            ReportEmailSuggestionLambda7.INSTANCE
    );

    public static Function3 sixthSpacerLambda = ComposableLambdaKt.composableLambdaInstance(
            919822732,
            false,
            ReportEmailSuggestionLambda8.INSTANCE
    );

    public static Function3 dataDeclarationLambda = ComposableLambdaKt.composableLambdaInstance(
            691032781,
            false,
            ReportEmailSuggestionLambda9.INSTANCE
    );

    /**
     * Returns the field's current value rather than building a new wrapper, so repeated calls hand
     * back one shared object.
     */
    public final Function3 getTitleLambda() {
        return titleLambda;
    }

    public final Function3 getFirstSpacerLambda() {
        return firstSpacerLambda;
    }

    public final Function3 getSecondSpacerLambda() {
        return secondSpacerLambda;
    }

    public final Function3 getAddImagesLambda() {
        return addImagesLambda;
    }

    public final Function3 getThirdSpacerLambda() {
        return thirdSpacerLambda;
    }

    public final Function3 getFourthSpacerLambda() {
        return fourthSpacerLambda;
    }

    public final Function3 getFifthSpacerLambda() {
        return fifthSpacerLambda;
    }

    public final Function3 getSixthSpacerLambda() {
        return sixthSpacerLambda;
    }

    public final Function3 getDataDeclarationLambda() {
        return dataDeclarationLambda;
    }
}
