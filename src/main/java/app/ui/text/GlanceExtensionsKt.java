/*
 * Looks up a string resource inside composition. It reads the Context provided through h_2.b() and
 * resolves the given id against its resources, all within one replaceable group.
 */
package app.ui.text;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;

import n4.h_2;

public abstract class GlanceExtensionsKt {
    public static final String glanceStringResource(int id, Composer composer, int changed) {
        // This group must be closed by the endReplaceableGroup before the return, with the trace
        // section nested inside it.
        composer.startReplaceableGroup(278250045);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(278250045, changed, -1, "com.evberia.messagechecker.ui.util.glanceStringResource (GlanceExtensions.kt:7)");
        }
        // An id with no matching string makes Resources.getString throw NotFoundException, leaving
        // the group open.
        String string = ((Context) composer.consume(h_2.b())).getResources().getString(id);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }
}
