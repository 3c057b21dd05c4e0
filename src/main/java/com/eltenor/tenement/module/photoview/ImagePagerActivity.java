/*
 * Shows a list of image URLs from the launching intent as swipeable full-screen pages, with a text
 * indicator of the current page and the page count. The URL list, start index and delete flag come
 * from intent extras. The delete flag is handed to every page fragment. The adapter builds one
 * ImageDetailFragment per URL. A page-change listener keeps the indicator current. The selected
 * page is saved in onSaveInstanceState and restored in onCreate, where it takes priority over the
 * intent's start index.
 */
package com.eltenor.tenement.module.photoview;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meltevel.community.common.util.ScreenUtils2;
import com.eltenor.tenement.R;

import java.util.ArrayList;

@Route(path = "/App/ActivityCommonImagePager")
public class ImagePagerActivity extends AppCompatActivity {

    /**
     * The -1 initial value is always replaced in onCreate, where a missing "isDelete" extra gives
     * 0. The value is passed unchanged to each page fragment.
     */
    private int deleteFlag = -1;
    private TextView indicator;
    private int currentPosition;
    private HackyViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_detail_pager);

        ScreenUtils2.setFullScreen(this);
        currentPosition = getIntent().getIntExtra("image_index", 0);
        deleteFlag = getIntent().getIntExtra("isDelete", 0);
        ArrayList<String> imageUrls = getIntent().getStringArrayListExtra("image_urls");
        viewPager = (HackyViewPager) findViewById(R.id.pager);

        ImagePagerAdapter adapter = new ImagePagerAdapter(getSupportFragmentManager(), imageUrls);
        viewPager.setAdapter(adapter);
        indicator = (TextView) findViewById(R.id.indicator);
        // Starts at page 1 of the count. When setCurrentItem below moves away from index 0, it
        // fires onPageSelected, which rewrites this text.
        CharSequence text = getString(R.string.viewpager_indicator, 1, viewPager.getAdapter().getCount());
        indicator.setText(text);
        // 更新下标
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                // arg0 is zero-based, so it is shifted to one-based. For example, index 2 of 5
                // URLs is shown as page 3 of 5.
                CharSequence text = getString(R.string.viewpager_indicator, arg0 + 1, viewPager.getAdapter().getCount());
                indicator.setText(text);
            }

        });
        //判断进程是否被杀
        if (savedInstanceState != null) {
            // When the activity is recreated, the saved page replaces the intent's "image_index"
            // so the user stays where they were.
            currentPosition = savedInstanceState.getInt("STATE_POSITION");
        }
        // This must run after setAdapter, because ViewPager needs the page count to accept the
        // position.
        viewPager.setCurrentItem(currentPosition);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("STATE_POSITION", viewPager.getCurrentItem());
    }

    /**
     * Pages go through FragmentStatePagerAdapter, so off-screen fragments can be destroyed and
     * rebuilt from getItem.
     */
    private class ImagePagerAdapter extends FragmentStatePagerAdapter {

        public ArrayList<String> imageUrls;

        public ImagePagerAdapter(FragmentManager fm, ArrayList<String> imageUrls) {
            super(fm);
            this.imageUrls = imageUrls;
        }

        @Override
        public int getCount() {
            // A missing "image_urls" extra gives an empty pager instead of a crash. getItem is
            // then never called.
            return imageUrls == null ? 0 : imageUrls.size();
        }

        @Override
        public Fragment getItem(int position) {
            String url = imageUrls.get(position);
            return ImageDetailFragment.newInstance(url, position, deleteFlag);
        }

    }
}
