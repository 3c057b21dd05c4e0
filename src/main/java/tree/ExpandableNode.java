/*
 * Tree node contract exposing its children, their count and an expanded flag.
 */
package tree;

import java.util.List;

/**
 * 可展开节点基类
 */

public interface ExpandableNode<T> {
    List<T> getChildren();

    int getChildCount();

    boolean isExpanded();

    void setExpanded(boolean expanded);
}
