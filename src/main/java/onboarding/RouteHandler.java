/*
 * Supplies a shared callback whose S casts its argument to Route, discards it and returns Unit; it
 * serves as the default navigate value of the onboarding screen.
 */
package onboarding;

import gk.y_2;

import tk.l_2;

import uk.q_2;

public final class RouteHandler extends q_2 implements l_2 {
    public static final RouteHandler INSTANCE = new RouteHandler();

    // Default navigation: ignores the route.
    public final void handleEvent(Route route) {
    }

    @Override
    public Object S(Object route) {
        handleEvent((Route) route);
        return y_2.a;
    }

    public RouteHandler() {
        super(1);
    }
}
