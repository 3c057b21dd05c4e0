/*
 * Places a TextView between two plain views in an activity's LinearLayout, registers it with
 * LoadSir, and checks the LoadService it returns. The checks cover how the state frame takes the
 * content's place, which children and visibilities each shown state leaves, when a click on a
 * state view reaches the reload listener, how a Transport edits a state view, and how the app-wide
 * callback set built by beginBuilder serves getDefault. Both state classes inflate the platform
 * simple_list_item_1 layout, so their views have an android.R.id.text1 TextView to inspect.
 */
package com.meltevel.community.common.loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.callback.SuccessCallback;
import com.meltevel.community.common.loading.core.LoadLayout;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.LoadSir;
import com.meltevel.community.common.loading.core.Transport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** A registered view switches between its content and the state views (loading, error, ...). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoadSirStateSwitchingTest {

    /**
     * Keeps the default reload handling, so a click on this state reaches the OnReloadListener.
     */
    public static class ErrorState extends Callback {
        @Override
        protected int onCreateView() {
            return android.R.layout.simple_list_item_1;
        }
    }

    /**
     * Returns true from onReloadEvent; the click test expects such a click to leave the reload
     * listener uncalled.
     */
    public static class LoadingState extends Callback {
        @Override
        protected int onCreateView() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected boolean onReloadEvent(Context context, View view) {
            return true; // a click on "loading" asks for nothing
        }
    }

    private Activity activity;
    private LinearLayout parent;
    private TextView content;
    /**
     * Views passed to onReload, in click order.
     */
    private final List<View> reloads = new ArrayList<>();

    /**
     * The content sits at index 1 with 100x50 params, so tests can check that the frame takes
     * exactly its place and its params.
     */
    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new LinearLayout(activity);
        parent.addView(new View(activity));
        content = new TextView(activity);
        parent.addView(content, new LinearLayout.LayoutParams(100, 50));
        parent.addView(new View(activity));
        activity.setContentView(parent);
    }

    /**
     * Each call builds a fresh LoadSir holding both states and the recording reload listener.
     */
    private LoadService register() {
        return new LoadSir.Builder().addCallback(new ErrorState()).addCallback(new LoadingState()).build()
                .register(content, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        reloads.add(v);
                    }
                });
    }

    /**
     * After registering, the parent still has 3 children, and the frame sits at index 1 with the
     * content's width of 100. The content is the frame's first child, still visible, and the
     * current state is SuccessCallback.
     */
    @Test
    public void registeringPutsTheStateFrameInTheViewsPlace() {
        LoadService service = register();
        LoadLayout frame = service.getLoadLayout();
        assertSame(frame, parent.getChildAt(1));
        assertEquals(3, parent.getChildCount());
        assertEquals(100, frame.getLayoutParams().width);
        assertSame(content, frame.getChildAt(0));
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(SuccessCallback.class, service.getCurrentCallback());
    }

    /**
     * The content is made INVISIBLE rather than removed. The frame holds the content plus one
     * state view, and switching states replaces that view instead of adding a second one.
     * showSuccess leaves only the content.
     */
    @Test
    public void showingAStateHidesTheContentAndSuccessBringsItBack() {
        LoadService service = register();
        service.showCallback(LoadingState.class);
        assertEquals(View.INVISIBLE, content.getVisibility());
        assertEquals(2, service.getLoadLayout().getChildCount());
        service.showCallback(ErrorState.class);
        // one state view at a time beside the content
        assertEquals(2, service.getLoadLayout().getChildCount());
        assertEquals(ErrorState.class, service.getCurrentCallback());
        service.showSuccess();
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(1, service.getLoadLayout().getChildCount());
    }

    /**
     * Child 1 of the frame is the state view currently shown.
     */
    @Test
    public void clickOnAStateReloadsUnlessTheStateKeepsTheClick() {
        LoadService service = register();
        service.showCallback(ErrorState.class);
        service.getLoadLayout().getChildAt(1).performClick();
        assertEquals(1, reloads.size());
        service.showCallback(LoadingState.class);
        service.getLoadLayout().getChildAt(1).performClick();
        assertEquals(1, reloads.size());
    }

    /**
     * The Transport is given before the state is first shown, and its order() sets the text that
     * the shown view must carry.
     */
    @Test
    public void transportChangesTheStateView() {
        LoadService service = register();
        service.setCallBack(ErrorState.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                ((TextView) view.findViewById(android.R.id.text1)).setText("网络异常");
            }
        });
        service.showCallback(ErrorState.class);
        TextView shown = service.getLoadLayout().getChildAt(1).findViewById(android.R.id.text1);
        assertEquals("网络异常", shown.getText().toString());
    }

    /**
     * Two services registered from separate builders must show distinct ErrorState views, not one
     * shared view.
     */
    @Test
    public void eachRegisteredViewHasItsOwnStateViews() {
        LoadService first = register();
        TextView other = new TextView(activity);
        parent.addView(other);
        LoadService second = new LoadSir.Builder().addCallback(new ErrorState()).build().register(other);
        first.showCallback(ErrorState.class);
        second.showCallback(ErrorState.class);
        assertTrue(first.getLoadLayout().getChildAt(1) != second.getLoadLayout().getChildAt(1));
    }

    /**
     * Asking for a state that is not in the committed set must throw IllegalArgumentException and
     * leave the shown state and the frame in place.
     */
    @Test
    public void theAppWideSetServesGetDefaultAndAnUnknownStateIsRefused() {
        LoadSir.beginBuilder().addCallback(new ErrorState()).commit();
        LoadService service = LoadSir.getDefault().register(content);
        service.showCallback(ErrorState.class);
        try {
            service.showCallback(LoadingState.class);
            fail();
        } catch (IllegalArgumentException expected) {
            // LoadingState is not in the app-wide set
        }
        assertEquals(ErrorState.class, service.getCurrentCallback());
        assertTrue(parent.getChildAt(1) instanceof FrameLayout);
    }
}
