/*
 * Lays text tabs in a horizontal row inside a scroll view and tracks one selected index.
 * setTabData rebuilds a TextView per entry with a click handler. A click on another tab selects it
 * and reports onTabSelect; a click on the current tab reports onTabReselect. updateTabs restyles
 * every tab from currentTab after any change.
 */
package com.eltenor.tenement.base.widget.tablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of text tabs that scrolls sideways when it is wider than the screen; the current tab is
 * coloured and bold. A click selects a tab and tells the listener.
 */
public class CommonScrollTabLayout extends HorizontalScrollView {

    private static final int COLOR_SELECTED = 0xff1e88e5;
    private static final int COLOR_NORMAL = 0xff666666;

    private final LinearLayout container;
    /**
     * Kept in the same order as container's children; updateTabs relies on index i matching in
     * both.
     */
    private final List<TabEntity> tabs = new ArrayList<>();
    private int currentTab;
    private OnTabSelectListener listener;

    public CommonScrollTabLayout(Context context) {
        this(context, null);
    }

    public CommonScrollTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Fill viewport stretches the container to the visible width, so the weighted tabs fill
        // the row.
        setFillViewport(true);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTabData(List<? extends TabEntity> data) {
        tabs.clear();
        if (data != null) {
            tabs.addAll(data);
        }
        container.removeAllViews();
        // 14 dp of padding on each side of a tab's text.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        for (int i = 0; i < tabs.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabs.get(i).getTabTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(v -> {
                // The position captured at build time is compared with the current index at click
                // time.
                if (position == currentTab) {
                    if (listener != null) {
                        listener.onTabReselect(position);
                    }
                } else {
                    // Selection is updated before the listener runs, so getCurrentTab already
                    // returns the new tab inside onTabSelect.
                    setCurrentTab(position);
                    if (listener != null) {
                        listener.onTabSelect(position);
                    }
                }
            });
            // Zero width with weight 1 gives every tab an equal share of the container.
            container.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // The old selection survives new data when still in range; otherwise it falls back to the
        // first tab, also when the list is empty.
        if (currentTab >= tabs.size()) {
            currentTab = 0;
        }
        updateTabs();
    }

    /**
     * Out-of-range positions are ignored, and this call does not notify the listener.
     */
    public void setCurrentTab(int position) {
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        currentTab = position;
        updateTabs();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private void updateTabs() {
        for (int i = 0; i < container.getChildCount(); i++) {
            TextView tab = (TextView) container.getChildAt(i);
            boolean selected = i == currentTab;
            tab.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
            tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            // An icon of 0 passed to setCompoundDrawablesWithIntrinsicBounds leaves that slot
            // empty, so entries without icons show text only.
            int icon = selected ? tabs.get(i).getTabSelectedIcon() : tabs.get(i).getTabUnselectedIcon();
            tab.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        }
    }
}
