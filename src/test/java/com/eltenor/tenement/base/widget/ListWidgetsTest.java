/*
 * Robolectric unit tests check shared view widgets one at a time: XRecyclerView's refresh and
 * load-more gating and its empty view, StatusBarUtils fitting a header to the status bar,
 * SwitchView routing toggles through its listener, DotProgressBar visibility, and
 * CommonScrollTabLayout's select versus reselect events. Each test builds its widget on the
 * Robolectric application context and drives it by direct calls or performClick. Results are
 * checked either as a string of recorded callback names or as view properties. No state is shared
 * between tests.
 */
package com.eltenor.tenement.base.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;
import com.eltenor.tenement.base.architecture.widget.xrecycleview.XRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Rules of the shared list and page widgets that screens build on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListWidgetsTest {

    @Test
    public void xRecyclerViewLoadsMoreOnceAtTheEndUntilNoMore() {
        // Both listener callbacks append here, so one toString compare at the end checks both
        // which callbacks ran and their order, e.g. "[refresh, more]".
        final List<String> calls = new ArrayList<>();
        XRecyclerView list = new XRecyclerView(RuntimeEnvironment.getApplication());
        // Two rows of 100 px each fill only 200 of the 800 px laid out below, so the last row is
        // on screen when the idle scroll events arrive.
        list.setAdapter(new androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
            @Override
            public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup p, int t) {
                View item = new View(p.getContext());
                item.setLayoutParams(new androidx.recyclerview.widget.RecyclerView.LayoutParams(-1, 100));
                return new androidx.recyclerview.widget.RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder h, int i) {
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                calls.add("refresh");
            }

            @Override
            public void onLoadMore() {
                calls.add("more");
            }
        });
        // No window hosts this view, so measure and layout are run by hand to give it real bounds;
        // the 800 px height holds both rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        // Trace of the expected calls: setRefreshing(true) gives "refresh", and the idle scroll
        // during the refresh adds nothing. After refreshComplete, the first idle adds "more" and
        // the next adds nothing while that load is open. After loadMoreComplete and
        // setNoMore(true), the last idle adds nothing, leaving [refresh, more].
        list.setRefreshing(true);
        list.onScrollStateChanged(XRecyclerView.SCROLL_STATE_IDLE);
        list.refreshComplete();
        list.onScrollStateChanged(XRecyclerView.SCROLL_STATE_IDLE);
        list.onScrollStateChanged(XRecyclerView.SCROLL_STATE_IDLE);
        list.loadMoreComplete();
        list.setNoMore(true);
        list.onScrollStateChanged(XRecyclerView.SCROLL_STATE_IDLE);
        assertEquals("[refresh, more]", calls.toString());
    }

    @Test
    public void xRecyclerViewShowsItsEmptyViewForAnEmptyList() {
        XRecyclerView list = new XRecyclerView(RuntimeEnvironment.getApplication());
        View empty = new View(RuntimeEnvironment.getApplication());
        // No adapter is set, so the list counts as empty, and setting the empty view is expected
        // to show it at once and hide the list with GONE.
        list.setEmptyView(empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void statusBarHeightIsAddedOnceToAFittedView() {
        FrameLayout header = new FrameLayout(RuntimeEnvironment.getApplication());
        header.setLayoutParams(new FrameLayout.LayoutParams(100, 50));
        // Starting from a top padding of 4 and a height of 50 lets the asserts tell an added
        // status bar height apart from one that replaced the old value.
        header.setPadding(0, 4, 0, 0);
        int statusBar = StatusBarUtils.getStatusBarHeight(header.getContext());
        // fitStatusBar runs twice on purpose: the expected 4 + statusBar and 50 + statusBar show
        // that the second call adds nothing, and a doubled inset would fail both asserts.
        StatusBarUtils.fitStatusBar(header.getContext(), header);
        StatusBarUtils.fitStatusBar(header.getContext(), header);
        assertEquals(4 + statusBar, header.getPaddingTop());
        assertEquals(50 + statusBar, header.getLayoutParams().height);
    }

    @Test
    public void switchAsksItsListenerAndDotsHideWhenStopped() {
        SwitchView sw = new SwitchView(RuntimeEnvironment.getApplication());
        // With no listener set, a click switches the state itself, here from off to on.
        sw.performClick();
        assertTrue(sw.isOpened());
        final List<String> asked = new ArrayList<>();
        sw.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                asked.add("on");
            }

            @Override
            public void toggleToOff(SwitchView view) {
                asked.add("off");
                view.toggleSwitch(false);
            }
        });
        // Trace: the switch is on, so the first click asks toggleToOff, and this listener closes
        // it. The second click asks toggleToOn, which this listener does not apply. The switch
        // therefore ends closed with [off, on], which shows that once a listener is attached, a
        // click only asks and the listener sets the state.
        sw.performClick();
        sw.performClick();
        assertEquals("[off, on]", asked.toString());
        assertFalse(sw.isOpened());

        com.eltenor.tenement.base.widget.progress.DotProgressBar dots =
                new com.eltenor.tenement.base.widget.progress.DotProgressBar(RuntimeEnvironment.getApplication());
        // start must make the dots VISIBLE, and stop must hide them with GONE rather than
        // INVISIBLE, so they stop taking layout space.
        dots.start();
        assertEquals(View.VISIBLE, dots.getVisibility());
        dots.stop();
        assertEquals(View.GONE, dots.getVisibility());
    }

    @Test
    public void tabsReportANewTabOrTheCurrentOneAgain() {
        com.eltenor.tenement.base.widget.tablayout.CommonScrollTabLayout tabs =
                new com.eltenor.tenement.base.widget.tablayout.CommonScrollTabLayout(RuntimeEnvironment.getApplication());
        tabs.setTabData(java.util.Arrays.asList(
                com.eltenor.tenement.base.architecture.utils.TabEntityUtil.createTab("日"),
                com.eltenor.tenement.base.architecture.utils.TabEntityUtil.createTab("月")));
        final List<String> events = new ArrayList<>();
        tabs.setOnTabSelectListener(new com.eltenor.tenement.base.widget.tablayout.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                events.add("select " + position);
            }

            @Override
            public void onTabReselect(int position) {
                events.add("again " + position);
            }
        });
        // The tab layout's first child is taken as the row holding one view per tab, so
        // getChildAt(1) is the second tab, at position 1.
        android.view.ViewGroup row = (android.view.ViewGroup) tabs.getChildAt(0);
        // Two clicks on the same tab: the first moves the selection away from the initial tab and
        // reports "select 1". The second hits the current tab and reports "again 1", and the
        // current tab stays 1.
        row.getChildAt(1).performClick();
        row.getChildAt(1).performClick();
        assertEquals("[select 1, again 1]", events.toString());
        assertEquals(1, tabs.getCurrentTab());
    }
}
