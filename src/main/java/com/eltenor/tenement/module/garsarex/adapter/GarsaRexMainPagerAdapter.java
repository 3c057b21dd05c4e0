/*
 * Gives a ViewPager2 exactly two pages, the collect fragment at position 0 and the statistics
 * fragment at position 1. Each fragment is made the first time its position is asked for. It is
 * kept in a SparseArray and handed back on later requests.
 */
package com.eltenor.tenement.module.garsarex.adapter;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.eltenor.tenement.module.garsarex.fragment.GarsaRexCollectFragment;
import com.eltenor.tenement.module.garsarex.fragment.GarsaRexStatisticsFragment;

public class GarsaRexMainPagerAdapter extends FragmentStateAdapter
{
    /**
     * The cache maps a clamped position to its fragment, so each page has at most one instance
     * held for the adapter's life.
     */
    private SparseArray<Fragment> fragments = new SparseArray<>();
    
    public GarsaRexMainPagerAdapter(@NonNull FragmentActivity fragmentActivity)
    {
        super(fragmentActivity);
    }
    
    @NonNull
    @Override
    public Fragment createFragment(int position)
    {
        // Any position of 2 or more is treated as 0, so asking for position 3 returns the collect
        // fragment.
        if (position >= 2) position = 0;
        
        // A cached fragment is returned as it is, without making a new one.
        Fragment f = fragments.get(position);
        if (f != null) return f;
        
        switch (position)
        {
            case 0:
                f = new GarsaRexCollectFragment();
                break;
            case 1:
                f = new GarsaRexStatisticsFragment();
                break;
        }
        
        // The new fragment is stored before it is returned, so the next request for this position
        // hits the cache.
        fragments.put(position, f);
        
        return f;
    }
    
    @Override
    public int getItemCount()
    {
        return 2;
    }
}
