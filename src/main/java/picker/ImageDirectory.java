/*
 * Groups picture files under one album directory: a key, a display name, a cover path, a timestamp
 * and a list of ImageItem. Images arrive one at a time through addImage or as a whole list through
 * setImages. Both skip entries whose file FileUtil reports as missing. equals and hashCode are
 * built from key and cover path, and DirectoryAdapter relies on the hash for row ids.
 */
package picker;

import android.text.TextUtils;

import com.eltenor.tenement.base.architecture.utils.FileUtil;

import java.util.ArrayList;
import java.util.List;

// 图像目录
public class ImageDirectory {
    private String key;
    private String name;
    private String coverPath;
    private long timestamp;
    private List<ImageItem> images;

    public ImageDirectory() {
        images = new ArrayList<>();
    }

    public void addImage(int id, String path) {

        // Paths with no existing file are dropped silently, so the image count covers only files
        // present on disk.
        if (!FileUtil.fileExists(path))
            return;

        images.add(new ImageItem(id, path));
    }

    public String getName() {
        return name;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public List<String> getImagePaths() {
        List<String> list = new ArrayList<>(images.size());
        for (ImageItem item : images) {
            list.add(item.getPath());
        }
        return list;
    }

    public List<ImageItem> getImages() {
        return images;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageDirectory)) return false;

        ImageDirectory that = (ImageDirectory) o;

        // Two distinct directories are equal only when both keys are non-empty and match and the
        // cover paths match. An empty key on either side makes them unequal.
        boolean b1 = !TextUtils.isEmpty(key);
        boolean b2 = !TextUtils.isEmpty(that.key);
        if (b1 && b2) {
            if (!TextUtils.equals(key, that.key))
                return false;

            return TextUtils.equals(coverPath, that.coverPath);
        }

        return false;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public int hashCode() {
        // Example: key "a" (hash 97) with coverPath "b" (hash 98) gives 97 * 31 + 98 = 3105. The
        // same key with an empty cover path gives 97.
        if (TextUtils.isEmpty(key)) {
            return TextUtils.isEmpty(coverPath) ? 0 : coverPath.hashCode();
        }

        int hash = key.hashCode();
        return TextUtils.isEmpty(coverPath) ? hash : (hash * 31 + coverPath.hashCode());
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setImages(List<ImageItem> list) {
        if (list == null)
            return;

        int size = list.size();
        int index = 0;
        // Filters the caller's list in place and then keeps that same list. A removal shifts the
        // next entry into the current index, so index advances only past kept items. Example: [A,
        // null, B with a missing file] becomes [A].
        for (int i = 0; i < size; i++) {
            ImageItem img = list.get(index);
            if (img == null || !FileUtil.fileExists(img.getPath())) {
                list.remove(index);
                continue;
            }

            index++;
        }
        images = list;
    }
}
