/*
 * An image-loader disk cache with no behavior of its own; its constructor hands the cache
 * directory, trash directory and name generator to BaseDiskCache.
 */
package cache;

import java.io.File;

import com.nostra13.universalimageloader.cache.disc.impl.BaseDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

public class DiskCache extends BaseDiskCache {

    public DiskCache(File diskCacheDir, File trashCacheDir, FileNameGenerator fileNamingAlgorithm) {
        super(diskCacheDir, trashCacheDir, fileNamingAlgorithm);
    }
}
