/*
 * Contract for items that report an integer item type.
 */
package tree;

/**
 * 类型表示
 */

public interface TypedItem {
    int getItemType();
}
