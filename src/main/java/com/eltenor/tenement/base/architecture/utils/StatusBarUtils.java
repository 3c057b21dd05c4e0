package com.eltenor.tenement.base.architecture.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.eltenor.tenement.base.architecture.R;
import com.eltenor.tenement.base.architecture.refresh.AppRefreshHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 状态栏工具类: immersive status bar, dark status bar icons, views moved below the status bar,
 * and the app's refresh layout setup.
 */
public class StatusBarUtils {

    /**
     * Lets the content draw under a transparent status bar.
     */
    public static void immersive(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Dark icons and text in the status bar, for light backgrounds.
     */
    public static void setDarkMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Moves the view's content below the status bar: the status bar height is added to its top
     * padding, and to its height when the height is fixed. A view is fitted once only.
     */
    public static void fitStatusBar(Context context, View view) {
        if (view == null || view.getTag(R.id.status_bar_fitted) != null) {
            return;
        }
        view.setTag(R.id.status_bar_fitted, Boolean.TRUE);
        int statusBarHeight = getStatusBarHeight(context);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * The app's pull-to-refresh style: the app header and the classic footer; load more only when
     * asked for.
     */
    public static void initRefreshLayout(Context context, RefreshLayout refreshLayout, boolean enableLoadMore) {
        refreshLayout.setRefreshHeader(new AppRefreshHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(enableLoadMore);
    }

    public static void initRefreshLayout(Context context, RefreshLayout refreshLayout) {
        initRefreshLayout(context, refreshLayout, false);
    }
}
