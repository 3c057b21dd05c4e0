/*
 * Opens the image pager through ARouter with three image URLs and a start index, then checks that
 * the pager and its indicator follow the page. The pager item is zero-based while the indicator is
 * one-based: index 1 shows "2/3", and moving to item 2 shows "3/3".
 */
package com.eltenor.tenement.module.photoview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.RouterRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import applike.AppLikeManager;

/**
 * The image pager (/App/ActivityCommonImagePager): opens at the given image and counts the pages.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagePagerActivityTest {

    @Rule
    public RouterRule router = new RouterRule();

    @Before
    public void setUp() {
        // AppLikeManager is set up with the test application before each test, ahead of any
        // navigation.
        AppLikeManager.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void opensAtTheChosenImageAndCountsPages() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/App/ActivityCommonImagePager")
                .withStringArrayList("image_urls", new ArrayList<>(Arrays.asList("file:///a.jpg", "file:///b.jpg", "file:///c.jpg")))
                .withInt("image_index", 1)
                .navigation(app);
        // The router only records the start, so the intent is taken from the shadow and built by
        // hand.
        Intent intent = shadowOf(app).getNextStartedActivity();
        ImagePagerActivity activity = Robolectric.buildActivity(ImagePagerActivity.class, intent).setup().get();
        // Idling the main looper runs the work the screen posted, so the indicator text is set
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        HackyViewPager pager = activity.findViewById(R.id.pager);
        TextView indicator = activity.findViewById(R.id.indicator);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", indicator.getText().toString());

        pager.setCurrentItem(2);
        // Idling lets the page change reach the indicator before the text is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3/3", indicator.getText().toString());
    }
}
