/*
 * handles filters Uris by scheme, and buildLoadData passes the Uri's full string form as a
 * UrlString to the wrapped loader. The factory obtains that wrapped loader from the registry for
 * UrlString models producing InputStream data.
 */
package app.uri;

import android.net.Uri;

import app.load.Options;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Turns http and https {@link Uri Uris} into {@link UrlString}s and hands them
 * to a wrapped {@link ModelLoader}.
 */
public class UriLoader implements ModelLoader {
    /**
     * Scheme matching is exact and case-sensitive. A Uri without a scheme gives a null scheme,
     * which the set does not contain, so handles returns false.
     */
    public static final Set SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new String[]{
        "http", "https"
    })));

    public static class UriLoaderFactory implements ModelLoaderFactory {
        @Override
        public ModelLoader build(LoaderRegistry registry) {
            return new UriLoader(registry.build(UrlString.class, InputStream.class));
        }

    }


    public final ModelLoader loader;

    public UriLoader(ModelLoader loader) {
        this.loader = loader;
    }

    @Override
    public boolean handles(Object o) {
        // Casts without checking, so a non-Uri argument throws ClassCastException.
        Uri uri = (Uri) o;
        return isSchemeSupported(uri);
    }


    @Override
    public ModelLoader.LoadData buildLoadData(Object o, int width, int height, Options options) {
        Uri uri = (Uri) o;
        return loadUri(uri, width, height, options);
    }

    public ModelLoader.LoadData loadUri(Uri uri, int width, int height, Options options) {
        UrlString urlString = new UrlString(uri.toString());
        return loader.buildLoadData(urlString, width, height, options);
    }

    public boolean isSchemeSupported(Uri uri) {
        String scheme = uri.getScheme();
        return SUPPORTED_SCHEMES.contains(scheme);
    }
}
