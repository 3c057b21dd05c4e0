/*
 * Shows one patrol task as four swipeable pages (info, records, notes, supervision) with a tab
 * strip, plus bottom entries for adding a note, signing in, scanning and adding a supervision
 * entry. onViewReady reads the task id and type from the intent, then sets the title, builds the
 * pager and binds the click handlers, in that order. The order matters because each page fragment
 * receives the task id as its argument. Note and supervision text goes to
 * TaskDetail2PresenterImpl, which answers through TaskDetail2View. refreshNoteData and
 * refreshSuperviseData then find their pages in the pager by index, so they depend on the page
 * order fixed in setupViewPager.
 */
package com.meltevel.intellectualproperty.module.patrol2.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.meltevel.community.common.util.NetworkUtils;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.community.kit.callback.Action;
import com.meltevel.community.kit.dialog.DialogHelper;
import com.meltevel.community.kit.dialog.listener.InputCallback;
import com.meltevel.community.kit.permission.PermissionRequester;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.auth.AuthConstant;
import com.meltevel.intellectualproperty.AuthManager;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.databinding.PatrolActivityTaskDetail2Binding;
import com.meltevel.intellectualproperty.em.patrol2.PatrolSignChannelEm;
import com.meltevel.intellectualproperty.em.patrol2.PatrolSignTypeEm;
import com.meltevel.intellectualproperty.em.elvovio.ElvoVioTypeEm;
import com.meltevel.intellectualproperty.mvp.patrol.contract.TaskDetail2Presenter;
import com.meltevel.intellectualproperty.mvp.patrol.contract.TaskDetail2View;
import com.meltevel.intellectualproperty.mvp.patrol.presenter.TaskDetail2PresenterImpl;
import com.meltevel.intellectualproperty.module.patrol2.fragment.PatrolTaskDetailInfoFragment;
import com.meltevel.intellectualproperty.module.patrol2.fragment.PatrolTaskDetailNoteFragment;
import com.meltevel.intellectualproperty.module.patrol2.fragment.PatrolTaskDetailRecordFragment;
import com.meltevel.intellectualproperty.module.patrol2.fragment.PatrolTaskDetailSuperviseFragment;
import com.meltevel.intellectualproperty.permission.action.PermissionGrantedAction;
import com.meltevel.intellectualproperty.permission.action.PermissionCallbackTask;

/**
 * 任务详情
 **/
@Route(path = "/Patrol/TaskDetail2")
public class PatrolTaskDetail2Activity extends BaseActivity2<PatrolActivityTaskDetail2Binding> implements TaskDetail2View{
    
    /**
     * Task id from the intent, 0 when absent; it is passed to every page fragment and to each
     * presenter submission.
     */
    private int taskId;
    /**
     * Task type from the intent, 0 when absent; here it is only used to choose the title.
     */
    private int taskType;
    private boolean isHead;
    /**
     * Holds the four page fragments; the refresh callbacks look pages up by index through it.
     */
    private FragmentPagerItemAdapter fragmentAdapter;
    private TaskDetail2Presenter presenter;
    
    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        // The extras must be read before setupViewPager, which puts taskId into each fragment's
        // arguments.
        taskId = getIntent().getIntExtra("", 0);
        taskType = getIntent().getIntExtra("type", 0);
        isHead = getIntent().getBooleanExtra("isHead", false);
        presenter = new TaskDetail2PresenterImpl(this);
        updateToolbarTitle();
        setupViewPager();
        bindClickListeners();
    }
    
    private void bindClickListeners() {
        binding.remarkText.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Opens a text input dialog and sends the entered text as a new note for this
                // task; the presenter replies through refreshNoteData or onSubmitError.
                DialogHelper.showInputDialog(getAppCompatActivity(), "", true, "",
                        new InputCallback() {
                            @Override
                            public void onInput(String text) {
                                presenter.addNote(taskId, text);
                            }
                        });
            }
        });
        
        binding.signText.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // The sign screen opens only after the permission request grants access.
                new PermissionRequester(getAppCompatActivity()).request(new PermissionGrantedAction(() -> {
                    PatrolSignTypeEm signTypeEm;
                    // Offline signing is chosen only when the device has no connection and the
                    // user holds the offline patrol permission. Any other case, including no
                    // connection without that permission, uses online signing.
                    if (!NetworkUtils.isConnected()
                            && AuthManager.getInstance().getAuthInfo().hasPermission(AuthConstant.Patrol_Offline)) {
                        signTypeEm = PatrolSignTypeEm.OfflinePatrol;
                    } else {
                        signTypeEm = PatrolSignTypeEm.OnlinePatrol;
                    }
                    // The chosen sign type and the Window channel are passed to the sign screen as
                    // int codes.
                    ARouter.getInstance().build("/Patrol/Sign")
                            .withInt("signType", signTypeEm.getCode())
                            .withInt("channel", PatrolSignChannelEm.Window.getCode())
                            .navigation();
                }));
            }
        });
        
        binding.scanText.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Scanning also waits for the permission request before it opens the scan screen.
                new PermissionRequester(getAppCompatActivity())
                        .request(new PermissionCallbackTask(new Action() {
                            @Override
                            public void execute() {
                                ARouter.getInstance().build("/Scan/Main").navigation();
                            }
                        }));
            }
        });
        
        
        binding.superviseText.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Uses the same input dialog as the note entry, but submits the text as a
                // supervision entry, which is answered by refreshSuperviseData.
                DialogHelper.showInputDialog(getAppCompatActivity(), "", true, "",
                        new InputCallback() {
                            @Override
                            public void onInput(String text) {
                                presenter.addSupervise(taskId, text);
                            }
                        });
            }
        });
    }
    
    private void setupViewPager() {
        // The page order here is a contract: index 2 must stay the note fragment and index 3 the
        // supervision fragment, because the refresh methods cast getPage results to those types.
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(getActivity());
        creator.add("", PatrolTaskDetailInfoFragment.class,
                PatrolTaskDetailInfoFragment.createArguments(taskId));
        
        creator.add("", PatrolTaskDetailRecordFragment.class,
                PatrolTaskDetailRecordFragment.createArguments(taskId));
        
        
        creator.add("", PatrolTaskDetailNoteFragment.class,
                PatrolTaskDetailNoteFragment.createArguments(taskId));
        
        creator.add("", PatrolTaskDetailSuperviseFragment.class,
                PatrolTaskDetailSuperviseFragment.createArguments(taskId));
        
        fragmentAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
        
        // The limit equals the page count (4), so the pager keeps every page alive once created.
        // Pages 2 and 3 therefore stay reachable from the refresh callbacks instead of being
        // destroyed while off screen.
        binding.viewPager.setOffscreenPageLimit(fragmentAdapter.getCount());
        binding.viewPager.setAdapter(fragmentAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            
            @Override
            public void onPageSelected(int position) {
                // Restyles the tabs whenever the user swipes or taps to another page.
                updateTabSelection(position);
            }
            
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        binding.tabCategory.setViewPager(binding.viewPager);
        // Styles the first tab directly, because adding the listener does not report the page
        // already shown at start.
        updateTabSelection(0);
    }
    
    /**
     * 更新tab选中状态
     */
    private void updateTabSelection(int index) {
        // Ignores an index past the last page, so an out-of-range position leaves the current
        // styling as it is.
        if (fragmentAdapter.getCount() <= index) {
            return;
        }
        // For index 1 with four tabs, tab 1 turns bold in colorPrimary while tabs 0, 2 and 3 turn
        // plain in item_title, so exactly one tab looks selected.
        for (int i = 0; i < fragmentAdapter.getCount(); i++) {
            TextView tabText = (TextView) binding.tabCategory.f(i);
            tabText.getPaint().setFakeBoldText(i == index);
            tabText.setTextColor(ContextCompat.getColor(getActivity(),
                    i == index ? R.color.colorPrimary : R.color.item_title));
        }
    }
    
    private void updateToolbarTitle() {
        // Both known types set the same title text; any other type, including the default 0,
        // leaves the title bar unchanged.
        if (taskType == ElvoVioTypeEm.Patrol.code) {
            getTitleBar().setTitleText("" + getString(R.string.task_detail));
        } else if (taskType == ElvoVioTypeEm.Facility.code) {
            getTitleBar().setTitleText("" + getString(R.string.task_detail));
        }
    }
    
    @Override
    public void onRequestError(String code, String msg) {
        showInfoToast(msg);
    }
    
    @Override
    public void onSubmitError(String code, String msg) {
        showInfoToast(msg);
    }
    
    @Override
    public void refreshNoteData() {
        showLoadingDialog("");
        // Shows a loading dialog, then asks the note page (index 2) to reload so a newly added
        // note appears.
        PatrolTaskDetailNoteFragment fragment = (PatrolTaskDetailNoteFragment) fragmentAdapter.getPage(2);
        fragment.reloadData();
    }
    
    @Override
    public void refreshSuperviseData() {
        showLoadingDialog("");
        // Follows the same pattern for the supervision page at index 3, which reloads through
        // loadData2.
        PatrolTaskDetailSuperviseFragment fragment = (PatrolTaskDetailSuperviseFragment) fragmentAdapter.getPage(3);
        fragment.loadData2();
    }
    
    @Override
    protected void onDestroy() {
        // The presenter is created in onViewReady, so the null check covers a destroy that happens
        // before the view was ready.
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
    
    /**
     * Shows or hides the supervision entry; GONE also removes it from the layout instead of
     * leaving an empty gap.
     */
    public void setSignEntryVisible(boolean visible) {
        binding.superviseText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
