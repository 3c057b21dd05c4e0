/*
 * Callback that receives a cache file, its url and a percentage when cached data becomes
 * available.
 */
package app.proxy;

import java.io.File;

public interface CacheListener {
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
