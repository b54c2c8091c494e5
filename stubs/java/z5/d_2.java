// Forwarding class for the R8-renamed name of androidx.room.util.StringUtil (decompiled Room code uses it).
package z5;

import androidx.room.util.StringUtil;

public final class d_2 {
    private d_2() {
    }

    public static StringBuilder b() {
        return StringUtil.newStringBuilder();
    }

    public static void a(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
