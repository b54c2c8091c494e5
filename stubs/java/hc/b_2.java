// Forwarding class for the R8-renamed name of com.google.accompanist.web.AccompanistWebViewClient (decompiled code subclasses it).
package hc;

import com.google.accompanist.web.AccompanistWebViewClient;

public class b_2 extends AccompanistWebViewClient {
}
