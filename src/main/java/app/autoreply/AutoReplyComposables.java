/*
 * Builds eight composable lambdas once, when the class initializes. Each comes from
 * ComposableLambdaKt.c with a fixed key, false and one EditLambda singleton, and the getters on
 * INSTANCE expose them. Each key is the same number that the wrapped EditLambda passes to
 * ComposerKt.T, so a key and its lambda must be changed together.
 */
package app.autoreply;

import tk.Function3;
import x0.ComposableLambdaKt;

public final class AutoReplyComposables {

    /**
     * Holds no state of its own; the getters read static fields, so any instance returns the same
     * lambdas.
     */
    public static final AutoReplyComposables INSTANCE = new AutoReplyComposables();

    // Composable lambdas for the items of the auto-reply mode edit screen
    public static Function3 item1Lambda = ComposableLambdaKt.c(-490691816, false, EditLambda1.INSTANCE);
    public static Function3 item2Lambda = ComposableLambdaKt.c(-2023891814, false,EditLambda2.INSTANCE );
    public static Function3 item3Lambda = ComposableLambdaKt.c(737875484, false, EditLambda3.INSTANCE);
    public static Function3 item4Lambda = ComposableLambdaKt.c(2118759133, false,EditLambda4.INSTANCE);
    public static Function3 item5Lambda = ComposableLambdaKt.c(-795324514, false, EditLambda5.INSTANCE);
    public static Function3 item6Lambda = ComposableLambdaKt.c(1966442784, false,EditLambda6.INSTANCE );
    public static Function3 item7Lambda = ComposableLambdaKt.c(-1150287398, false,EditLambda7.INSTANCE );
    /**
     * None of these fields is final, so reassigning one changes what its getter returns from then
     * on.
     */
    public static Function3 item8Lambda = ComposableLambdaKt.c(230596251, false, EditLambda8.INSTANCE);

    // Accessor functions for each lambda
    public final Function3 getItem1Lambda() {
        return item1Lambda;
    }

    public final Function3 getItem2Lambda() {
        return item2Lambda;
    }

    public final Function3 getItem3Lambda() {
        return item3Lambda;
    }

    public final Function3 getItem4Lambda() {
        return item4Lambda;
    }

    public final Function3 getItem5Lambda() {
        return item5Lambda;
    }

    public final Function3 getItem6Lambda() {
        return item6Lambda;
    }

    public final Function3 getItem7Lambda() {
        return item7Lambda;
    }

    public final Function3 getItem8Lambda() {
        return item8Lambda;
    }
}
