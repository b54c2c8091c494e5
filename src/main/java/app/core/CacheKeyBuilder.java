/*
 * Builds fixed-length cache keys by MD5-hashing the app name and the key joined with an
 * underscore.
 */
package app.core;

import javax.inject.Inject;

public final class CacheKeyBuilder {
    public final TextProcessor stringUseCase;

    @Inject
    public CacheKeyBuilder(TextProcessor stringUseCase) {
        this.stringUseCase = stringUseCase;
    }

    public final String buildCacheKey(String appName, String key) {
        return this.stringUseCase.md5(appName + "_" + key);
    }
}
