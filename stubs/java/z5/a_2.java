// Forwarding class for the R8-renamed name of androidx.room.util.CursorUtil (decompiled Room code uses it).
package z5;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class a_2 {
    private a_2() {
    }

    public static int e(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
