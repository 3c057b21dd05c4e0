package com.eltenor.tenement.base.widget.tablayout;

/**
 * One tab of a {@link CommonScrollTabLayout}: its title and icons (0 for none).
 */
public interface TabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
