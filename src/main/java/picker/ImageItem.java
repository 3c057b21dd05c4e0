/*
 * One picture, identified by a numeric id and a file path. Equality and hash code use the id
 * alone, so items with the same id but different paths count as equal.
 */
package picker;

/**
 * 图片
 */
public class ImageItem {
    private int id;
    private String path;

    public ImageItem() {
    }

    public ImageItem(int id, String path) {
        this.id = id;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageItem)) return false;

        ImageItem that = (ImageItem) o;
        return this.id == that.id;

    }

    @Override
    public int hashCode() {
        return id;
    }

}
