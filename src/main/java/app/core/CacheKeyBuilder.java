package app.core;

public final class CacheKeyBuilder {
    public final TextProcessor stringUseCase;

    public CacheKeyBuilder(TextProcessor stringUseCase) {
        this.stringUseCase = stringUseCase;
    }

    /**
     * The key is the MD5 hex of appName and key joined by "_".
     */
    public final String buildCacheKey(String appName, String key) {
        return this.stringUseCase.md5(appName + "_" + key);
    }
}
