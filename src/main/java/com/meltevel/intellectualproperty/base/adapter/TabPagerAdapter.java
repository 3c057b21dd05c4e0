/*
 * Pager adapter that shows one page per Tab: the page count is the list size, and each position's
 * fragment and title come from the Tab at that index.
 */
package com.meltevel.intellectualproperty.base.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.meltevel.intellectualproperty.base.bean.Tab;

import java.util.List;

public class TabPagerAdapter extends FragmentStatePagerAdapter {

    private List<Tab> tabs;

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        return tabs.get(position).getFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getTitle();
    }

    /**
     * Being protected, it is built from subclasses or from this package; the list is stored as
     * passed, not copied.
     */
    protected TabPagerAdapter(FragmentManager fm, List<Tab> tabs) {
        super(fm);
        this.tabs = tabs;
    }

}
