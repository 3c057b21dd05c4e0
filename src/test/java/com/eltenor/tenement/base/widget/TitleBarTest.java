/*
 * Robolectric tests check two things about TitleBar. Clicks on its left, right and title views
 * must reach one TitleBarClickListener through the matching callback. Its right view must switch
 * between VISIBLE and INVISIBLE as its text and icon change. The clicks field collects callback
 * tags in order, so one string compare checks both sequence and content.
 */
package com.eltenor.tenement.base.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.eltenor.tenement.base.widget.titlebar.TitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import titlebar.TitleBarClickListener;

/**
 * The title bar every screen has: its three parts report their clicks, and a side button shows
 * only while it has a text or an icon.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TitleBarTest {

    /**
     * JUnit creates a new test instance for each test method, so tags collected here never carry
     * over between tests.
     */
    private final List<String> clicks = new ArrayList<>();

    @Test
    public void clicksGoToTheListenerByPart() {
        TitleBar bar = new TitleBar(RuntimeEnvironment.getApplication());
        bar.setTitle("新增仪表");
        bar.setRightTitle("保存");
        // This click happens before any listener is set, and the expected list has no leading
        // "title", so a click without a listener must be dropped without error.
        bar.getTitleView().performClick();
        bar.setTitleBarClickListener(new TitleBarClickListener() {
            @Override
            public void onTitleClick(View v) {
                clicks.add("title");
            }

            @Override
            public void onLeftClick(View v) {
                clicks.add("left");
            }

            @Override
            public void onRightClick(View v) {
                // The right callback receives the right view itself, cast to TextView to check
                // that it shows the text given to setRightTitle.
                clicks.add("right:" + ((android.widget.TextView) v).getText());
            }
        });
        bar.getLeftView().performClick();
        bar.getRightView().performClick();
        bar.getTitleView().performClick();
        assertEquals("[left, right:保存, title]", clicks.toString());
        assertEquals("新增仪表", bar.getTitle().toString());
    }

    @Test
    public void sideButtonsShowOnlyWithContent() {
        TitleBar bar = new TitleBar(RuntimeEnvironment.getApplication());
        // By default the left view shows, while the right view is INVISIBLE rather than GONE and
        // keeps its space.
        assertEquals(View.VISIBLE, bar.getLeftView().getVisibility());
        assertEquals(View.INVISIBLE, bar.getRightView().getVisibility());
        bar.setRightTitle("费用明细");
        assertEquals(View.VISIBLE, bar.getRightView().getVisibility());
        // The text is cleared first so that the icon alone must make the right view visible;
        // setRightIcon(0) then leaves it with neither text nor icon, back to INVISIBLE.
        bar.setRightTitle("");
        bar.setRightIcon(R.drawable.bar_arrows_left_black);
        assertEquals(View.VISIBLE, bar.getRightView().getVisibility());
        bar.setRightIcon(0);
        assertEquals(View.INVISIBLE, bar.getRightView().getVisibility());
    }
}
