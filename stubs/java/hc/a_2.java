// Forwarding class for the R8-renamed name of com.google.accompanist.web.AccompanistWebChromeClient (decompiled code subclasses it).
package hc;

import com.google.accompanist.web.AccompanistWebChromeClient;

public class a_2 extends AccompanistWebChromeClient {
}
