/*
 * Returns AppModule's IO dispatcher, passed through sj.b_2.d and cast to pn.i0_2.
 */
package app.di;

public abstract class IoDispatcherProvider implements fk.a_2 {
    public static pn.i0_2 provideIoDispatcher() {
        return (pn.i0_2) sj.b_2.d(AppModule.INSTANCE.provideIoDispatcher());
    }
}
