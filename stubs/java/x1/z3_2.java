// Forwarding class for the R8-renamed name of androidx.compose.ui.platform.UriHandler (decompiled code implements it).
package x1;

import androidx.compose.ui.platform.UriHandler;

/** A UriHandler whose one abstract method is the R8-renamed openUri, a. */
public interface z3_2 extends UriHandler {
    void a(String uri);

    @Override
    default void openUri(String uri) {
        a(uri);
    }
}
