/*
 * Default enabled-state mapper for the apps list: its S override returns the AuthApp's own
 * isEnabled(), and Content uses the shared instance when no mapper is given.
 */
package ui.setting.util;

import com.evberia.messagechecker.data.table.AuthApp;

import tk.l_2;

import uk.o_2;
import uk.q_2;

public final class AuthAppEnabledMapper extends q_2 implements l_2 {
    public static final AuthAppEnabledMapper instance = new AuthAppEnabledMapper();

    public AuthAppEnabledMapper() {
        super(1);
    }

    @Override
    public Object S(Object o) {
        return isEnabled((AuthApp) o);
    }

    public final Boolean isEnabled(AuthApp it) {
        o_2.i(it, "it");
        return it.isEnabled();
    }
}
