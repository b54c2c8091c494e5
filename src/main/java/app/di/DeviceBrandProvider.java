/*
 * Returns Build.BRAND as AppModule.provideDeviceBrand supplies it.
 */
package app.di;

public abstract class DeviceBrandProvider implements fk.a_2 {
    public static String provideDeviceBrand() {
        return (String) sj.b_2.d(AppModule.INSTANCE.provideDeviceBrand());
    }
}
