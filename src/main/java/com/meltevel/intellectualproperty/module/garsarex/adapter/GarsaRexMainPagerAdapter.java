/*
 * Supplies the two ViewPager2 pages: a GarsaRexCollectFragment at position 0 and a
 * GarsaRexStatisticsFragment at position 1. Each fragment is created once, and later
 * createFragment calls for the same position return that same instance.
 */
package com.meltevel.intellectualproperty.module.garsarex.adapter;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.meltevel.intellectualproperty.module.garsarex.fragment.GarsaRexCollectFragment;
import com.meltevel.intellectualproperty.module.garsarex.fragment.GarsaRexStatisticsFragment;

public class GarsaRexMainPagerAdapter extends FragmentStateAdapter {

    /**
     * Keyed by page position; this class never removes entries, so each cached fragment stays for
     * the life of the adapter.
     */
    private SparseArray<Fragment> fragmentCache = new SparseArray<>();


    public GarsaRexMainPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Any position of 2 or more is clamped to 0, so for example position 5 returns the collect
        // page.
        if (position >= 2) position = 0;

        Fragment cache = fragmentCache.get(position);
        if (cache != null) return cache;

        switch (position) {
            case 0:
                cache = new GarsaRexCollectFragment();
                break;
            case 1:
                cache = new GarsaRexStatisticsFragment();
                break;
        }
        fragmentCache.put(position, cache);
        return cache;
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
