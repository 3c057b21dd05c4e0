package com.eltenor.tenement.base.architecture.utils;

import com.eltenor.tenement.base.widget.tablayout.TabEntity;

/**
 * Text-only tabs for CommonScrollTabLayout.
 */
public final class TabEntityUtil {

    private TabEntityUtil() {
    }

    public static TabEntity createTab(final String title) {
        return new TabEntity() {
            @Override
            public String getTabTitle() {
                return title;
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        };
    }
}
