/*
 * Hosts a ViewPager2 filled by GarsaRexMainPagerAdapter and kept in step with a bottom navigation
 * bar, and loads a pay URL through the presenter when the content starts. Page swipes select the
 * matching menu item, and menu taps find their page index in menuIndexes. resetPayState puts the
 * pay state (qrReady, qrTip, payUrl) into loading. onPayUrlLoaded or onPayUrlError then updates
 * it. The right title button shows qrTip until a URL has loaded, and after that opens
 * GarsaRexQrDialog with a message naming the current user's unit.
 */
package com.eltenor.tenement.module.garsarex.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import app.presenter2.PayUrlPresenter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.databinding.GarsarexQueryActivityMainBinding;
import com.eltenor.tenement.module.garsarex.adapter.GarsaRexMainPagerAdapter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.meltevel.community.common.util.StringUtils;

import app.garsarex.dialog.GarsaRexQrDialog;

import app.user.UserManager;

import com.eltenor.tenement.base.widget.bottomnavigation.BottomNavigationHelper;

import contract.PropertyFeeMainPresenter;
import contract.PropertyFeeMainView;

/**
 * 物业费查询界面
 */
@Route(path = "/App/ActivityGarsaRexMain")
public class GarsaRexMainActivity extends BaseMvpActivity2<GarsarexQueryActivityMainBinding, PropertyFeeMainPresenter> implements PropertyFeeMainView {

    /**
     * True only after onPayUrlLoaded; onRightClick checks it first.
     */
    private boolean qrReady; // 收款码是否准备就绪

    /**
     * Maps each bottom menu item id to its position, and therefore to the page index.
     */
    private SparseIntArray menuIndexes;
    private GarsaRexMainPagerAdapter pagerAdapter;

    /**
     * Text shown by onRightClick while qrReady is false: a loading hint at first, or the error
     * message after a failure.
     */
    private String qrTip;
    private String payUrl;

    private void resetPayState() {
        presenter.getPayUrl();
        qrTip = "收款二维码正在加载中，请稍后点击";
        qrReady = false;
    }

    /**
     * 初始化页面导航和内容适配器
     */
    @SuppressLint("WrongConstant")
    private void initPager() {

        viewBinding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        // 底部导航菜单
        viewBinding.tabNavigation.enableAnimation(false);
        viewBinding.tabNavigation.enableShiftingMode(false);
        viewBinding.tabNavigation.enableItemShiftingMode(false);
        viewBinding.tabNavigation.setItemBackgroundResource(android.R.color.transparent);
        viewBinding.tabNavigation.setIconSize(22, 22);
        // 得到Item索引
        Menu bottomMenu = viewBinding.tabNavigation.getMenu();
        final int bottomMenuSize = bottomMenu.size();
        menuIndexes = new SparseIntArray(bottomMenuSize);
        // A menu whose third item has id X stores X mapped to 2, so tapping that item shows page
        // 2.
        for (int i = 0; i < bottomMenuSize; i++) {
            final MenuItem item = bottomMenu.getItem(i);
            final int itemId = item.getItemId();
            menuIndexes.put(itemId, i);
        }

        BottomNavigationHelper.setup(viewBinding.tabNavigation);

        pagerAdapter = new GarsaRexMainPagerAdapter(this);

        // Keeps up to two pages on each side of the current page alive when it is not shown.
        viewBinding.viewPager.setOffscreenPageLimit(2);
        viewBinding.viewPager.setAdapter(pagerAdapter);
        viewBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                viewBinding.tabNavigation.setCurrentItem(position);
            }
        });

        viewBinding.tabNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // SparseIntArray.get returns 0 for an id it does not hold, so an unknown item
                // falls back to the first page.
                int position = menuIndexes.get(item.getItemId());
                viewBinding.viewPager.setCurrentItem(position);
                return true;
            }
        });
    }

    @Override
    public void onPayUrlLoaded(String url) {
        qrTip = "";
        qrReady = true;
        payUrl = url;
    }

    @Override
    public void onPayUrlError(String code, String message) {
        showToast(message);
        // The error message becomes the tip, so later button taps repeat it instead of the loading
        // hint.
        qrTip = message;
        qrReady = false;
        payUrl = "";
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        initPager();
        resetPayState();
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);

        if (!qrReady) {
            showToast(qrTip);
            return;
        }
        User user = UserManager.getInstance().getUser();
        // Without a logged-in user nothing happens, because the message needs the user's unit
        // name.
        if (user == null) return;
        // A load can succeed with an empty URL, so the URL is checked again here.
        if (StringUtils.isEmpty(payUrl)) {
            showToast("收款码无效");
            return;
        }
        String message = String.format("尊敬的【%s】业主，感谢您对我们物业人员工作上的支持和配合。物业费是小区公共秩序维护、环境卫生、公共区域维 修、配电、公共照明等设备设施正常运转的根本保障。希望各业主能积极缴纳物业管理费，谢谢！点击下方链接 %s 快速缴费",
                user.getPunitName(), payUrl);
        GarsaRexQrDialog.create(getAppCompat(), user.getPunitName(), payUrl, message);
    }

    @Override
    protected PropertyFeeMainPresenter createPresenter() {
        return new PayUrlPresenter(this);
    }
}
