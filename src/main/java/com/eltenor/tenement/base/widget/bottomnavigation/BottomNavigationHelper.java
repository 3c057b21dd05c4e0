package com.eltenor.tenement.base.widget.bottomnavigation;

import android.view.Menu;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/** Tab bars that switch pages: a long press on a tab does what a tap does, with no tooltip popping up. */
public final class BottomNavigationHelper {

    private BottomNavigationHelper() {
    }

    public static void setup(BottomNavigationView navigationView) {
        Menu menu = navigationView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            final int itemId = menu.getItem(i).getItemId();
            View item = navigationView.findViewById(itemId);
            if (item != null) {
                item.setOnLongClickListener(v -> {
                    navigationView.setSelectedItemId(itemId);
                    return true;
                });
            }
        }
    }
}
