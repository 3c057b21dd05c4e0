/*
 * Feeds a ViewPager with an already built list of answer fragments, one page per list entry. A
 * null list yields zero pages, and getItem hands back the existing fragment instance at that index
 * instead of creating a new one.
 */
package com.meltevel.intellectualproperty.module.elvovio.adapter.workbench;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.meltevel.intellectualproperty.module.elvovio.fragment.ElvoVioCheckAnswerFragment;

import java.util.List;

public class ElvoVioCheckAnswerPagerAdapter extends FragmentPagerAdapter {

    private List<ElvoVioCheckAnswerFragment> fragments;

    public ElvoVioCheckAnswerPagerAdapter(FragmentManager fm,
                                           List<ElvoVioCheckAnswerFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // Returning 0 for a null list keeps the pager from asking getItem for any page.
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
