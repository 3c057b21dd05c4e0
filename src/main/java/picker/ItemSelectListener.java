/*
 * Callback given a position, an ImageItem and an int; it returns a boolean.
 */
package picker;

/**
 * 选择监听
 */
public interface ItemSelectListener {

    boolean onSelect(int position, ImageItem item, int selected);
}
