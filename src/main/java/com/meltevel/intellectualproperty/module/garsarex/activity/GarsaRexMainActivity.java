/*
 * Hosts the property-fee pages in a ViewPager2 kept in step with a bottom navigation bar, and uses
 * the title bar's right button to share a payment link. On start it builds the pager, creates the
 * presenter and requests the QR payment URL; showQrCode or showError then set qrReady, qrHint and
 * payUrl, which onRightClick reads to decide whether to share or only show a message.
 */
package com.meltevel.intellectualproperty.module.garsarex.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.databinding.GarsarexQueryActivityMainBinding;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.mvp.garsarex.contract.GarsaRexMainPresenter;
import com.meltevel.intellectualproperty.mvp.garsarex.contract.GarsaRexMainView;
import com.meltevel.intellectualproperty.mvp.garsarex.ui.ArrearsShare;
import com.meltevel.intellectualproperty.mvp.garsarex.presenter.GarsaRexMainPresenterImpl;
import com.meltevel.intellectualproperty.module.garsarex.adapter.GarsaRexMainPagerAdapter;
import com.meltevel.widget.bottomnavigation.BottomNavigationHelper;

@Route(path = "/GarsaRex/Main")
public class GarsaRexMainActivity extends BaseActivity2<GarsarexQueryActivityMainBinding> implements GarsaRexMainView {
    private GarsaRexMainPresenter presenter;
    private GarsaRexMainPagerAdapter pagerAdapter;
    private SparseIntArray tabIndexMap;
    /**
     * True only after showQrCode; onRightClick refuses to share while false.
     */
    private boolean qrReady;
    /**
     * Message shown when sharing is refused: a loading notice at first, then the presenter's error
     * text after a failure, or empty once ready.
     */
    private String qrHint;
    private String payUrl;

    /**
     * Requests the URL and puts the screen into the not-ready state until a presenter callback
     * arrives.
     */
    private void loadQrCode() {
        presenter.getQrCode();
        qrHint = "收款二维码正在加载中，请稍后点击";
        qrReady = false;
    }

    @SuppressLint("WrongConstant")
    private void initPager() {
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        binding.bottomNavigation.enableAnimation(false);
        binding.bottomNavigation.enableShiftingMode(false);
        binding.bottomNavigation.enableItemShiftingMode(false);
        binding.bottomNavigation.setItemBackgroundResource(android.R.color.transparent);
        binding.bottomNavigation.setIconSize(22,22);

        Menu menu = binding.bottomNavigation.getMenu();
        final int count = menu.size();
        // Maps each menu item id to its position, so the first item leads to page 0, the second to
        // page 1, and so on; the navigation listener looks positions up here.
        tabIndexMap = new SparseIntArray(count);
        for (int i = 0; i < count; i++) {
            int id = menu.getItem(i).getItemId();
            tabIndexMap.put(id, i);
        }
        BottomNavigationHelper.setup(binding.bottomNavigation);

        pagerAdapter = new GarsaRexMainPagerAdapter(this);
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Swiping the pager moves the bottom bar highlight to the same position.
                binding.bottomNavigation.setCurrentItem(position);
            }
        });

        binding.bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // SparseIntArray returns 0 for an id it does not hold, so an unmapped item would
                // open the first page.
                int index = tabIndexMap.get(item.getItemId());
                binding.viewPager.setCurrentItem(index);
                return true;
            }
        });
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        initPager();
        presenter = new GarsaRexMainPresenterImpl(this);
        loadQrCode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.onDestroy();
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        if (!qrReady) {
            showMessage(qrHint);
            return;
        }
        UserBean user = App.get().getUser();
        // Without a logged-in user there is no unit name for the message, so the click does
        // nothing.
        if (user == null)
            return;
        if (StringUtils2.isEmpty(payUrl)) {
            showMessage("收款码无效");
            return;
        }
        // The share text names the user's unit and embeds the pay URL, which is also passed to the
        // share helper on its own.
        final String htm = String.format("尊敬的【%s】业主，感谢您对我们物业人员工作上的支持和配合。物业费是小区公共秩序维护、环境卫生、公共区域维 修、配电、公共照明等设备设施正常运转的根本保障。希望各业主能积极缴纳物业管理费，谢谢！点击下方链接 %s 快速缴费",
                user.getPunitName(),
                payUrl);
        ArrearsShare.share(getAppCompatActivity(),user.getPunitName(), payUrl, htm);
    }

    @Override
    public void showError(String title, String message) {
        showMessage(message);
        // The error text becomes the hint, and payUrl is emptied so a later click cannot share a
        // stale link.
        qrHint = message;
        qrReady = false;
        payUrl ="";
    }

    @Override
    public void showQrCode(String payUrl) {
        qrHint = "";
        qrReady = true;
        this.payUrl = payUrl;
    }
}
