package com.eltenor.tenement.base.widget.tablayout;

/**
 * Tab clicks of a {@link CommonScrollTabLayout}: a new tab, or the current one again.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
