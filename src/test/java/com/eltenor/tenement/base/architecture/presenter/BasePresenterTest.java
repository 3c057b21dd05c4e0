/*
 * Checks the presenter lifecycle of BaseMvpActivity2 with a minimal screen. ScreenActivity passes
 * itself to a new ScreenPresenter in createPresenter and keeps a reference to it. ScreenPresenter
 * records each message that ifViewAttached actually delivers. The test runs the screen from setup
 * to destroy and confirms that only the message sent while the screen lived reached the view.
 */
package com.eltenor.tenement.base.architecture.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.RouteTables;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.architecture.databinding.ResultActivitySuccessBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * An MVP screen's presenter reaches its view only while the screen lives: BaseMvpActivity2 creates
 * it with the view, and destroying the screen detaches it, so late results are dropped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BasePresenterTest {

    @Before
    public void initRouter() {
        // ARouter.inject in BaseActivity2 needs the router that App's module setup starts
        RouteTables.register();
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    /**
     * shown is filled only inside the ifViewAttached callback, so it lists just the messages that
     * reached an attached view.
     */
    public static class ScreenPresenter extends BasePresenter<BaseView> {
        final List<String> shown = new ArrayList<>();

        ScreenPresenter(BaseView view) {
            super(view);
        }

        void onResult(String msg) {
            ifViewAttached(v -> {
                v.onShowToast(msg);
                shown.add(msg);
            });
        }
    }

    /**
     * The success-result binding serves only as a ready-made layout; initContent is empty because
     * only the presenter's wiring is exercised.
     */
    public static class ScreenActivity extends BaseMvpActivity2<ResultActivitySuccessBinding, ScreenPresenter> implements BaseView {
        ScreenPresenter created;

        @Override
        protected ScreenPresenter createPresenter() {
            // The reference is kept so the test can reach the same instance that is returned to
            // the base class.
            created = new ScreenPresenter(this);
            return created;
        }

        @Override
        protected void initContent(Bundle savedInstanceState) {
        }
    }

    @Test
    public void resultsReachTheViewOnlyUntilTheScreenIsDestroyed() {
        ActivityController<ScreenActivity> controller = Robolectric.buildActivity(ScreenActivity.class).setup();
        ScreenActivity activity = controller.get();
        ScreenPresenter presenter = activity.created;
        assertSame(activity, presenter.getView());

        presenter.onResult("已保存");
        // The screen goes through pause and stop before destroy, the order a real screen follows.
        // Destroying detaches the view, so the next result has no view to reach.
        controller.pause().stop().destroy();
        presenter.onResult("晚到的结果");

        // Only the first message is listed, because the late one was dropped inside
        // ifViewAttached.
        assertEquals("[已保存]", presenter.shown.toString());
        assertFalse(presenter.isViewAttached());
        assertNull(presenter.getView());
    }
}
