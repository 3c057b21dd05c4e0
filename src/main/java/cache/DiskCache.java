package cache;

import java.io.File;

import cache.a_2;

public class DiskCache extends a_2 {

    /**
     * Adds nothing; passes both directories and the naming algorithm to the superclass.
     */
    public DiskCache(File diskCacheDir, File trashCacheDir, pf.a_2 fileNamingAlgorithm) {
        super(diskCacheDir, trashCacheDir, fileNamingAlgorithm);
    }
}
