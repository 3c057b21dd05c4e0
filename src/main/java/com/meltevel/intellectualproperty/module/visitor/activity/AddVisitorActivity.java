/*
 * Hosts visitor registration as one tab per VisitorRegisterTypeEm value, each tab holding an
 * AddVisitorFragment. initData shows a progress indicator and asks the presenter for the unit's
 * VisitorConfig. onConfigLoaded then builds the tabs with that config and reveals the content,
 * while onLoadFailed leaves the content hidden. submitVisitor hands submissions to the presenter;
 * a saved record posts a list-refresh event, opens the pass screen and finishes this activity. The
 * header button opens the visitor record list.
 */
package com.meltevel.intellectualproperty.module.visitor.activity;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.bean.AuthBean;
import com.meltevel.intellectualproperty.bean.unit.ParkChannel;
import com.meltevel.intellectualproperty.bean.visitor.VisitorConfig;
import com.meltevel.intellectualproperty.bean.visitor.VisitorRecordResult;
import com.meltevel.intellectualproperty.em.visitor.VisitorRegisterTypeEm;
import com.meltevel.intellectualproperty.mvp.visitor.contract.VisitorPresenter;
import com.meltevel.intellectualproperty.mvp.visitor.contract.VisitorView;
import com.meltevel.intellectualproperty.mvp.visitor.navigation.VisitorPassNavigator;
import com.meltevel.intellectualproperty.mvp.visitor.presenter.VisitorPresenterImpl;
import com.meltevel.intellectualproperty.module.visitor.fragment.AddVisitorFragment;
import com.meltevel.widget.progress.DotProgressBar;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 访客登记
 */
@Route(path = "/Visitor/Add")
public class AddVisitorActivity extends AppActivity implements VisitorView {

    /**
     * AddVisitorActivity_ViewBinding assigns these four fields, so they must not be private.
     */
    @BindView(R.id.tabRegisterType)
    SmartTabLayout tabRegisterType;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.llContainer)
    LinearLayout llContainer;
    @BindView(R.id.progressMain)
    DotProgressBar progressMain;

    private VisitorPresenter presenter;
    /**
     * Set only in setupTabs, so updateTabSelection can run only after the config has loaded.
     */
    private FragmentPagerItemAdapter pagerAdapter;
    /**
     * The logged-in user's unit id, used both to load the config and as an argument for every tab.
     */
    private String punitId;
    private boolean showRecord;
    /**
     * Must be set before setupTabs, because each fragment's arguments capture it when the tabs are
     * created.
     */
    private VisitorConfig visitorConfig;

    /**
     * Makes tab i bold in colorPrimary and every other tab plain in item_label. Each tab view is
     * cast to TextView, so the tab layout must produce TextView tabs. For example, with three tabs
     * and i = 1, tabs 0 and 2 get item_label and tab 1 is bold.
     */
    private void updateTabSelection(int i) {
        for (int position = 0; position < pagerAdapter.getCount(); position++) {
            TextView tv = (TextView) tabRegisterType.getTabAt(position);
            tv.getPaint().setFakeBoldText(position == i);
            tv.setTextColor(ContextCompat.getColor(getActivity(), position == i ? R.color.colorPrimary : R.color.item_label));
        }
    }

    private void setupTabs() {
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(getActivity());
        // Tabs follow the enum's declaration order, with one page per value.
        for (VisitorRegisterTypeEm registerType : VisitorRegisterTypeEm.values()) {
            creator.add(registerType.getLabel(), AddVisitorFragment.class, AddVisitorFragment.newArguments(punitId, registerType, visitorConfig));
        }

        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
        viewPager.setAdapter(pagerAdapter);
        tabRegisterType.setViewPager(viewPager);
        // A tab tap selects the matching page, and the page listener then restyles the tabs.
        tabRegisterType.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public void onTabClicked(int position) {
                viewPager.setCurrentItem(position);
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabSelection(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Setting the page that is already current does not fire onPageSelected, so the first tab
        // is styled directly.
        viewPager.setCurrentItem(0);
        updateTabSelection(0);

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.visitor_activity_add;
    }

    @Override
    public void onConfigLoaded(VisitorConfig config) {
        visitorConfig = config;
        setupTabs();
        hideLoading();
    }

    @Override
    public void initData() {
        // Defaults to false, which hides the header button when the caller does not set the extra.
        showRecord = getIntent().getBooleanExtra("showRecord", false);
        setTitleRightLayoutVisible(showRecord);
        punitId = App.get().getUser().getPunitId();
        presenter = new VisitorPresenterImpl(this);
        // The content stays invisible until onConfigLoaded or onLoadFailed answers this request.
        showLoading();
        presenter.loadConfig(punitId);
    }

    @Override
    public void initListener() {
        // Depends on the info button that initView adds to the header; without it, findViewById
        // returns null.
        mTitleRightLayout.findViewById(R.id.info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/Visitor/RecordList")
                        .withBoolean("showRecord", false)
                        .navigation();
            }
        });
    }

    /**
     * Forwards every field unchanged to the presenter. The outcome returns through onRecordSaved
     * or onSubmitFailed.
     */
    public void submitVisitor(VisitorRegisterTypeEm registerType,
                              String name,
                              String mobile,
                              String carPlate,
                              String companyName,
                              int gender,
                              String idCard,
                              int personCount,
                              String startTime,
                              String endTime,
                              int entryTimes,
                              boolean exceedRemind,
                              List<AuthBean> auths,
                              File faceImage,
                              List<ParkChannel> channels,
                              boolean autoPass,
                              Long duration) {

        presenter.submitVisitor(registerType,
                name,
                mobile,
                carPlate,
                companyName,
                gender,
                idCard,
                personCount,
                startTime,
                endTime,
                entryTimes,
                exceedRemind,
                auths,
                faceImage,
                channels,
                autoPass,
                duration
        );
    }

    @Override
    public Context asContext() {
        return this;
    }

    @Override
    public void hideLoadingDialog() {
        dismissMessage();
    }

    @Override
    public void showError(String error) {
        showToast2(error);
    }

    @Override
    public void onRecordSaved(String carPlate, String mobile, VisitorRecordResult result) {
        // Tells every subscriber to VISITOR_LIST_REFRESH that a record was added.
        EventBus.getDefault().post(new BaseEvent(Event.VISITOR_LIST_REFRESH));
        // The result is completed with the submitted plate and mobile, the user's unit name, and
        // showRecord set to false before the pass screen receives it.
        result.setShowRecord(false);
        result.setCarPlate(carPlate);
        result.setMobile(mobile);
        result.setPunitName(App.get().getUser().getPunitName());

        VisitorPassNavigator.openPass(result);
        // This activity ends right after the pass screen is requested.
        finish();
    }

    @Override
    public void onLoadFailed(String error) {
        showToast(error);
        // Unlike hideLoading, this leaves the container invisible, so a failed config load shows
        // no form.
        progressMain.setVisibility(View.GONE);
        progressMain.stop();
        llContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onSubmitFailed(String msg) {
        showToast(msg);
    }

    /**
     * showLoading and hideLoading swap progressMain and llContainer, so only one of them is
     * visible at a time.
     */
    public void showLoading() {
        progressMain.setVisibility(View.VISIBLE);
        progressMain.start();
        llContainer.setVisibility(View.INVISIBLE);
    }

    public void hideLoading() {
        progressMain.setVisibility(View.GONE);
        progressMain.stop();
        llContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        setTitleCenterText("访客登记");
        // Adds the header view that holds the info button initListener wires up.
        addTitleRightView(R.layout.layout_header_blue_btn_right);
        ((TextView) mTitleRightLayout.findViewById(R.id.info)).setText("访客记录");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter that initData created.
        presenter.onDestroy();
    }

}
