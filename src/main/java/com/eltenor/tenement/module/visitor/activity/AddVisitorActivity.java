/*
 * Registers a visitor. On start it shows a spinner and makes the first presenter call with the
 * user's punitId. Once showVisitorConfig hands over a VisitorConfig, it builds one
 * AddVisitorFragment tab per VisitorRegisterTypeEm value and reveals the content. submitVisitor
 * forwards a filled form to presenter.saveVisitor. showRecordResult posts a list-refresh event,
 * completes the result and shows it in VisitorCodeDialog before closing. punitId and showRecord
 * are read from the user and the intent in onBeforeInitView, and initContent relies on both.
 */
package com.eltenor.tenement.module.visitor.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.event.Event;
import com.eltenor.tenement.base.architecture.em.visitor.VisitorRegisterTypeEm;
import com.eltenor.tenement.base.bean.entity.household.AuthBean;
import com.eltenor.tenement.base.bean.entity.unit.ParkChannel;
import com.eltenor.tenement.base.bean.entity.visitor.VisitorConfig;
import com.eltenor.tenement.base.bean.entity.visitor.VisitorRecordResult;
import com.eltenor.tenement.base.widget.progress.DotProgressBar;
import com.eltenor.tenement.databinding.VisitorActivityAddBinding;
import com.eltenor.tenement.module.visitor.fragment.AddVisitorFragment;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import app.backlog.VisitorRegisterPresenter;
import app.user.UserManager;
import app.visitor.VisitorCodeDialog;
import app.visitor.view.VisitorDetailView;
import app.visitor.view.VisitorSavePresenter;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Reached through ARouter at this path. The optional boolean extra "showRecord" decides whether
 * the record-list button appears in the title bar.
 */
@Route(path = "/App/ActivityVisitorAdd")
public class AddVisitorActivity extends BaseMvpActivity2<VisitorActivityAddBinding, VisitorSavePresenter>
        implements VisitorDetailView {
    /**
     * Taken from the current user and passed both to the first presenter call and to the arguments
     * of every fragment.
     */
    private Long punitId;
    private boolean showRecord;
    /**
     * Null until showVisitorConfig runs initPager. updateTabStyles reads its count, so tab styling
     * cannot run before the pager exists.
     */
    private FragmentPagerItemAdapter pagerAdapter;
    private View headerView;
    /**
     * Stays null until the presenter delivers it. Each fragment receives the value held at the
     * moment initPager runs.
     */
    private VisitorConfig visitorConfig;

    /**
     * progressMain is cast to DotProgressBar, so the layout must declare that view type.
     */
    private DotProgressBar getProgressBar() {
        return (DotProgressBar) viewBinding.progressMain;
    }

    /**
     * Hides the content and starts the spinner before the presenter call. The content stays hidden
     * until showVisitorConfig or showVisitorCode changes the view state.
     */
    private void initData() {
        showLoading();
        presenter.deleteVisitor(punitId);

    }

    /**
     * The title bar's own right view is hidden and replaced by an inflated header. The header is
     * inflated with attach set to false because addView below adds it with its own layout params.
     */
    private void initHeader() {
        getTitleBar().getRightView().setVisibility(View.GONE);

        headerView = LayoutInflater.from(this)
                .inflate(R.layout.layout_header_blue_btn_right,
                        getTitleBar(),
                        false);
        // Right-aligned and vertically centered in the title bar
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL);
        getTitleBar().addView(headerView, layoutParams);
        // The header is always added, but it is only visible when the launching intent asked for
        // showRecord.
        headerView.setVisibility(showRecord ? View.VISIBLE : View.GONE);
        TextView tvInfo = headerView.findViewById(R.id.info);

        tvInfo.setText("访客记录");

        tvInfo.setOnClickListener(v -> openRecordList(v));

    }

    /**
     * Creates one tab per enum constant in declaration order, so tab i matches
     * VisitorRegisterTypeEm.values()[i]. For example, with three constants the adapter holds three
     * fragments, each given its own type and the shared config.
     */
    private void initPager() {
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(getActivity());
        for (VisitorRegisterTypeEm typeEm : VisitorRegisterTypeEm.values()) {
            creator.add(typeEm.getName(), AddVisitorFragment.class,
                    AddVisitorFragment.newArguments(punitId, typeEm, visitorConfig));
        }

        pagerAdapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), creator.create());

        viewBinding.viewPager.setAdapter(pagerAdapter);
        viewBinding.tabRegisterType.setViewPager(viewBinding.viewPager);

        // Tab clicks only move the pager. Styling follows through the page-change listener below,
        // so both clicks and swipes restyle the tabs.
        viewBinding.tabRegisterType.setOnTabClickListener(position -> selectTab(position));

        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabStyles(position);
            }
        });

        // ViewPager only reports onPageSelected when the page actually changes, so selecting 0 on
        // a fresh pager fires nothing and the first tab must be styled directly below.
        viewBinding.viewPager.setCurrentItem(0);

        updateTabStyles(0);
    }

    /**
     * The clicked view is ignored. The record list always opens with showRecord set to false.
     */
    private static void openRecordList(View view) {
        ARouter.getInstance()
                .build("/App/ActivityVisitorRecordList")
                .withBoolean("showRecord", false)
                .navigation();
    }

    private void selectTab(int position) {
        viewBinding.viewPager.setCurrentItem(position);
    }

    /**
     * The selected tab gets fake bold text and the primary colour, and every other tab gets the
     * label colour. Each tab view is cast to TextView, so the tab layout must produce TextView
     * tabs.
     */
    private void updateTabStyles(int selectedPosition) {
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TextView titleView = (TextView) viewBinding.tabRegisterType.getTabAt(i);
            titleView.getPaint()
                    .setFakeBoldText(i == selectedPosition);
            titleView.setTextColor(ContextCompat.getColor(getActivity(), i == selectedPosition ? R.color.colorPrimary
                    : R.color.item_label));
        }
    }

    /**
     * Shows the message and stops the spinner, but the content stays invisible, so the page is
     * left blank behind the toast.
     */
    @Override
    public void showVisitorCode(String data) {
        showToast(data);
        getProgressBar().setVisibility(View.GONE);
        getProgressBar().stop();
        viewBinding.llContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showVisitorName(String data) {
        showToast(data);

    }

    /**
     * INVISIBLE keeps the content's layout space while the spinner runs, unlike GONE.
     */
    public void showLoading() {
        getProgressBar().setVisibility(View.VISIBLE);
        getProgressBar().start();
        viewBinding.llContainer.setVisibility(View.INVISIBLE);
    }

    public void hideLoading() {
        getProgressBar().setVisibility(View.GONE);
        getProgressBar().stop();
        viewBinding.llContainer.setVisibility(View.VISIBLE);

    }

    /**
     * Stores the config before initPager so every fragment receives it, then reveals the content.
     * A second call would build a new adapter with a fresh set of fragments.
     */
    @Override
    public void showVisitorConfig(VisitorConfig data) {
        visitorConfig = data;
        initPager();
        hideLoading();

    }

    /**
     * Passes every argument to presenter.saveVisitor unchanged and in the same order. No
     * validation happens here.
     */
    public void submitVisitor(VisitorRegisterTypeEm typeEm, Long housedId, String name, String mobile,
                              String carPlate, int carColor,
                              String carModel, int carSize, String timeStart, String timeEnd,
                              int passports,
                              boolean isCharge, List<AuthBean> selectedPersons, File facePicture,
                              List<ParkChannel> selectedChannels, boolean notifyOwner, Long houseId) {

        presenter.saveVisitor(typeEm, housedId, name, mobile, carPlate, carColor, carModel, carSize,
                timeStart, timeEnd,
                passports, isCharge, selectedPersons, facePicture, selectedChannels, notifyOwner, houseId);
    }

    /**
     * Both steps read showRecord and punitId, so onBeforeInitView must have set them first.
     */
    @Override
    protected void initContent(Bundle savedInstanceState) {
        initHeader();

        initData();
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // When the extra is missing it defaults to false, which keeps the record button hidden.
        showRecord = getIntent().getBooleanExtra("showRecord", false);
        punitId = UserManager.getInstance()
                .getUser()
                .getPunitId();
    }

    /**
     * Declared as a VisitorSavePresenter but built as a VisitorRegisterPresenter, with this
     * activity as its view.
     */
    @Override
    protected VisitorSavePresenter createPresenter() {
        return new VisitorRegisterPresenter(this);
    }

    /**
     * Posts VISITOR_LIST_REFRESH for any EventBus subscriber to react to. It then sets showRecord
     * to false, the submitted plate and mobile, and the user's punitName on the result, shows it
     * in the dialog, and closes this screen.
     */
    @Override
    public void showRecordResult(String carPlate, String mobile, VisitorRecordResult data) {
        EventBus.getDefault()
                .post(new BaseEvent(Event.VISITOR_LIST_REFRESH));
        data.setShowRecord(false);
        data.setCarPlate(carPlate);
        data.setMobile(mobile);
        data.setPunitName(UserManager.getInstance()
                .getUser()
                .getPunitName());
        VisitorCodeDialog.showDelayed(data);
        finish();
    }
}
