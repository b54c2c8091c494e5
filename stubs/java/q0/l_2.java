// Forwarding class for the R8-renamed name of androidx.compose.runtime.Composer (decompiled code reads its Companion; composer instances are typed as the real Composer).
package q0;

import androidx.compose.runtime.Composer;

/** Composer.Companion under its R8 names: a, whose a() is Composer.Empty. */
public final class l_2 {
    public static final a_2 a = new a_2();

    private l_2() {
    }

    public static final class a_2 {
        a_2() {
        }

        /** Composer.Empty: the value rememberedValue() answers while nothing is stored */
        public Object a() {
            return Composer.Companion.getEmpty();
        }
    }
}
