/*
 * Lists a property unit's access channels for selection, then returns or saves the chosen ones.
 * Channels already granted arrive in the selectChannel extra and are marked, with their floors,
 * when onSuccess loads the list. Confirm rebuilds authBeans from the selected positions. If admin
 * is off and a selected channel has isLc 1, the LCList screen collects floors, and its result
 * comes back through onActivityResult. submitResult then returns the list with result code 107 for
 * type 1, or passes it with the member's details to presenter.updateMember for type 2.
 */
package com.meltevel.intellectualproperty.module.househr;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.m;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.AuthBean;
import com.meltevel.intellectualproperty.bean.ManagerMemberBean;
import com.meltevel.intellectualproperty.bean.unit.FentaTo;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.module.menu.mvp.ChannelListPresenter;
import com.meltevel.intellectualproperty.module.menu.mvp.ChannelListView;
import com.meltevel.intellectualproperty.utils.ListUtils;
import com.meltevel.intellectualproperty.utils.LogUtils;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 通道权限列表
 */
@Route(path = "/HouseHr/ChannelList")
public class ChannelListActivity extends BaseMvpActivity<ChannelListView, ChannelListPresenter, BaseEvent>
        implements ChannelListView {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.btnConfirm)
    TextView btnConfirm;
    @BindView(R.id.tvAuth)
    TextView tvAuth;
    @BindView(R.id.tvCheckAll)
    TextView tvCheckAll;
    /**
     * Backing list for the adapter. Positions reported by the adapter index into it, and onSuccess
     * replaces its contents in place.
     */
    private ArrayList<FentaTo> channels = new ArrayList<>();
    private ChannelListAdapter adapter;
    /**
     * The punitId extra, or the logged-in user's punitId when that is empty; it keys both the
     * channel list and member requests.
     */
    private String punitId;
    /**
     * The peopleId extra, 0 when absent; it names the member whose info is loaded and updated for
     * type 2.
     */
    private Integer peopleId;
    /**
     * 1 returns the selection to the caller and 2 saves it to the member through the presenter;
     * defaults to 1, and submitResult does nothing for any other value.
     */
    private int type;
    /**
     * Decides whether the selection is submitted with isAdmin 1; confirming while it is set skips
     * the floor screen.
     */
    private boolean admin;
    /**
     * When false, tvAuth is hidden and the isAdmin extra is ignored, so admin stays false.
     */
    private boolean adminEnable;
    /**
     * Set by setMember once member info loads, which is only requested for type 2. For type 2,
     * until then submitResult sends nothing and the authorise toggle is ignored.
     */
    private ManagerMemberBean member;
    //选择项
    private ArrayList<AuthBean> authBeans = new ArrayList<>();
    //已选择的通道列表
    private List<AuthBean> selectedAuthBeans = new ArrayList<>();

    /**
     * 更新列表反选图标
     */
    private void updateCheckAllIcon() {
        // Chooses selected_nor once the selected count reaches the channel count, which includes
        // an empty list. For example, with 3 channels, 3 selected gives selected_nor and 2 gives
        // selected_pre.
        Drawable nav_up = getResources().getDrawable(
                adapter.getSelectedCount() >= channels.size() ? R.mipmap.selected_nor : R.mipmap.selected_pre);
        // setCompoundDrawables draws nothing for a drawable without bounds, so its intrinsic
        // minimum size is applied first.
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        tvCheckAll.setCompoundDrawables(nav_up, null, null, null);
    }

    /**
     * 更新授权
     */
    private void updateAuthIcon() {
        tvAuth.setVisibility(adminEnable ? View.VISIBLE : View.GONE);
        Drawable nav_up = getResources().getDrawable(
                admin ? R.mipmap.ic_work_checkbox_selected : R.mipmap.ic_work_checkbox_normal);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        tvAuth.setCompoundDrawables(nav_up, null, null, null);
    }

    /**
     * 提交结果
     */
    private void submitResult(int isAdmin) {
        // Type 1 hands back authBeans and isAdmin with result code 107 and finishes at once. Type
        // 2 waits for onCommitSuccess or onCommitFailure, both of which finish.
        if (type == 1) {
            Intent intent = new Intent();
            intent.putExtra("authBeanList", authBeans);
            intent.putExtra("isAdmin", isAdmin);
            setResult(107, intent);
            finish();
        } else if (type == 2) {
            // Resends every stored field of the loaded member unchanged, together with the new
            // isAdmin and authBeans.
            if (member != null) {
                //表示是住户修改
                presenter.updateMember(punitId, peopleId, member.getBuId(), member.getBurId(), member.getName(), member.getType(), member.getMobile(), member.isOpenDoorPush(), member.getIdCard(),
                        member.getCardType(), member.getGender(), member.getNationCode(), member.getNationalityCode(), member.getBirthPlace(), member.getDateOfBirth(),
                        member.getHouseType(), member.getCheckInTime(), member.getPcategory(), member.getHouseSepState(), member.getComeTime(), member.getEngLastName(),
                        member.getEngName(), member.getVisaValidPeriod(), isAdmin, authBeans);
            }
        }
    }

    @Override
    public void onCommitSuccess() {
        showToast(getString(R.string.txt_commit_success));
        finish();
    }


    @Override
    protected ChannelListPresenter createPresenter() {
        return new ChannelListPresenter(this, this);
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void initData() {
        // Defaults are type 1, peopleId 0 and adminEnable true.
        type = getIntent().getIntExtra("type", 1);
        peopleId = getIntent().getIntExtra("peopleId", 0);
        punitId = getIntent().getStringExtra("punitId");
        adminEnable = getIntent().getBooleanExtra("adminEnable", true);
        if (StringUtils.isEmpty(punitId)) {
            punitId = App.get().getUserInfo().getPunitId();
        }
        //选择的通道
        selectedAuthBeans.clear();
        // The isAdmin extra counts as on only when it equals 1.
        if (adminEnable) {
            if (getIntent() != null && getIntent().hasExtra("isAdmin")) {
                admin = getIntent().getIntExtra("isAdmin", 0) == 1;
            }
        }
        // Safe before the adapter exists, because it reads only adminEnable and admin.
        updateAuthIcon();
        // Preselected channels are only stored here; onSuccess applies them once the channel list
        // arrives.
        if (getIntent() != null && getIntent().hasExtra("selectChannel")) {
            if (getIntent().getSerializableExtra("selectChannel") != null) {
                selectedAuthBeans.addAll(((ArrayList<AuthBean>) getIntent().getSerializableExtra("selectChannel")));
            }
        }
        // Built over the same channels list that onSuccess refills later.
        adapter = new ChannelListAdapter(channels);
        adapter.o(mRecyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.container:
                        // Toggles the tapped position, then refreshes the check-all icon, which
                        // depends on the selected count.
                        ChannelListActivity.this.adapter.toggleSelection(position);
                        updateCheckAllIcon();
                        break;
                }
            }
        });
    }

    @Override
    public void setMember(ManagerMemberBean member) {
        this.member = member;
    }

    @Override
    public void onRetry() {
        dismissMessage();
    }

    @Override
    public void onFailure(String msg) {
        showToast2(msg);
    }

    @Override
    public void showToast13(String msg) {
        showToast(msg);
    }

    @Override
    public void onCommitFailure(String msg) {
        // Failure also closes the screen, as success does.
        showToast(msg);
        finish();
    }

    @Override
    public void initView() {
        setTitleCenterText("\u901a\u9053\u5217\u8868");
        RefreshConfig.configure(this, mRefreshLayout);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), 0, R.drawable.divider_item));
    }

    @Override
    public void initListener() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.debug("requestCode = " + requestCode + "resultCode=" + resultCode);

        // Only results with data and code 108 are handled; 108 is also the request code used when
        // confirm opens the LCList screen.
        if (data == null)
            return;
        if (108 == resultCode) {
            //梯控界面结果返回
            if (data.hasExtra("DoorChaneLC")) {
                ArrayList<FentaTo> doorChannels = (ArrayList<FentaTo>) data.getSerializableExtra("DoorChaneLC");
                // Each returned channel with non-empty fnums copies them onto the first AuthBean
                // whose dchId equals its id as a string; for example, id 12 updates the bean with
                // dchId "12". Beans for channels with empty fnums keep no floors.
                for (int i = 0; i < doorChannels.size(); i++) {
                    String dchId = doorChannels.get(i).getId() + "";
                    String fnums = doorChannels.get(i).getFnums();

                    if (!TextUtils.isEmpty(fnums)) {
                        for (int j = 0; j < authBeans.size(); j++) {
                            if (authBeans.get(j).getDchId().equals(dchId)) {
                                authBeans.get(j).setFnums(fnums);
                                break;
                            }
                        }
                    }
                }
            }
            // Submits with 0: this path is reached only when admin was off.
            submitResult(0);
        }
    }

    @Override
    protected void initData2() {
        // The channel list is requested for punitId on every call; member info, which type 2
        // submission needs, is requested only for type 2.
        Map<String, String> params = new HashMap<>();
        params.put("punitId", punitId);
        presenter.getChannelList(params);
        if (type == 2) {
            //如果是住户需要设置权限，那么发送获取住户信息的命令
            if (peopleId != null) {
                presenter.getMemberInfo(punitId, peopleId);
            }
        }
    }

    @OnClick({R.id.btnConfirm, R.id.tvAuth, R.id.tvCheckAll})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btnConfirm:
                //点击确定提交
                Iterator<Integer> iterator = adapter.getSelectedPositions().iterator();
                authBeans.clear();
                boolean hasLc = false;
                ArrayList<FentaTo> selectLcList = new ArrayList<>();
                while (iterator.hasNext()) {
                    Integer next = iterator.next();
                    FentaTo channel = channels.get(next);
                    // Selected channels with isLc 1 also go into selectLcList. Those FentaTo
                    // objects carry any floors restored in onSuccess to the LCList screen.
                    if (channel.getIsLc() == 1) {
                        selectLcList.add(channel);
                        hasLc = true;
                    }
                    AuthBean bean = new AuthBean();
                    bean.setDchId(channel.getId() + "");
                    authBeans.add(bean);
                }
                // With admin on, the selection is submitted as it is with isAdmin 1, without
                // asking for floors.
                if (admin) {
                    submitResult(1);
                } else {
                    //表示选择了梯控通道，需要设置楼层
                    if (hasLc) {
                        // Request code 108 matches the result code that onActivityResult checks.
                        ARouter.c().build("/HouseHr/LCList").withSerializable("selectLcList", selectLcList).navigation(getActivity(), 108);
                    } else {
                        submitResult(0);
                    }
                }
                break;
            case R.id.tvCheckAll:
                // The selection changes here, so the icon is refreshed straight after.
                adapter.toggleSelectAll();
                updateCheckAllIcon();
                break;
            case R.id.tvAuth:
                //点击授权
                if (type == 2 && member == null) return;
                // Turning admin off always succeeds. Turning it on needs at least one selected
                // channel with isLc 1; otherwise a toast is shown and admin stays false.
                if (admin) {
                    admin = false;
                    updateAuthIcon();
                } else {
                    Iterator<Integer> iterator2 = adapter.getSelectedPositions().iterator();
                    boolean hasLc2 = false;
                    while (iterator2.hasNext()) {
                        Integer next = iterator2.next();
                        FentaTo channel = channels.get(next);
                        if (channel.getIsLc() == 1) {
                            hasLc2 = true;
                            break;
                        }
                    }
                    if (!hasLc2) {
                        showToast("\u8bf7\u5148\u9009\u62e9\u6709\u68af\u63a7\u901a\u9053");
                        admin = false;
                    } else {
                        admin = true;
                    }
                    updateAuthIcon();
                }
                break;
        }
    }


    @Override
    public void onSuccess(ArrayList<m> jsonList) {
        // A null list leaves the current channels and selection untouched.
        if (jsonList == null) return;
        // Posted with runOnUiThread because the list and views are changed inside.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.b0(R.layout.data_empty_view);
                // The JSON items become FentaTo objects and replace channels in place, so the
                // adapter sees the new items.
                ArrayList<FentaTo> channelList = ListUtils.jsonToList(jsonList, FentaTo.class);
                channels.clear();
                channels.addAll(channelList);
                //设置已选的通道
                if (channels != null && channels.size() > 0 && selectedAuthBeans != null && selectedAuthBeans.size() > 0) {
                    // Each preselected dchId selects the first channel with the same id and copies
                    // its non-empty floors onto that channel. Ids with no matching channel are
                    // skipped.
                    for (int i = 0; i < selectedAuthBeans.size(); i++) {
                        String dchId = selectedAuthBeans.get(i).getDchId();
                        String fnums = selectedAuthBeans.get(i).getFnums(); //若该项为梯控通道，则初始化原有已选楼层
                        for (int j = 0; j < channels.size(); j++) {
                            if (dchId.equals(channels.get(j).getId() + "")) {
                                adapter.toggleSelection(j);
                                if (!TextUtils.isEmpty(fnums))
                                    channels.get(j).setFnums(fnums);
                                break;
                            }
                        }
                    }
                }
                // One full refresh after all selections are restored, then the icon update for the
                // restored count.
                adapter.notifyDataSetChanged();
                updateCheckAllIcon();
            }
        });
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_channel_auth;
    }
}
