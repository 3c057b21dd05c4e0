package com.meltevel.intellectualproperty.module.memberreg.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.community.ui.dialog.DialogHelper;
import com.meltevel.community.ui.dialog.callback.InputCallback;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.bean.MemberApplyBean;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.mvp.memberreg.contract.MemberRegDetailPresenter;
import com.meltevel.intellectualproperty.mvp.memberreg.contract.MemberRegDetailView;
import com.meltevel.intellectualproperty.mvp.memberreg.presenter.MemberRegDetailPresenterImpl;
import com.meltevel.intellectualproperty.utils.DateUtils;
import com.meltevel.widget.progress.DotProgressBar;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/MemberReg/ItemDetail")
public class MemberRegItemDetailActivity extends AppActivity implements MemberRegDetailView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.vStateLabel)
    View vStateLabel;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.tvHouseName)
    TextView tvHouseName;
    @BindView(R.id.tvPunitName)
    TextView tvPunitName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.llFormType)
    LinearLayout llFormType;
    @BindView(R.id.tvFormType)
    TextView tvFormType;
    @BindView(R.id.btnCall)
    ImageView btnCall;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.llRemark)
    LinearLayout llRemark;
    @BindView(R.id.btnAccept)
    TextView btnAccept;
    @BindView(R.id.btnRefuse)
    TextView btnRefuse;
    @BindView(R.id.llOperation)
    LinearLayout llOperation;
    @BindView(R.id.llContainer)
    LinearLayout llContainer;

    @BindView(R.id.progressMain)
    DotProgressBar progressMain;

    private MemberRegDetailPresenter presenter;
    private int applyId;
    private String punitId;

    private MemberApplyBean memberApply;

    @Override
    public Context getPageContext() {
        return this;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.memberreg_activity_item_detail;
    }

    @Override
    public void initData() {
        punitId = getIntent().getStringExtra("punitId");
        applyId = getIntent().getIntExtra("", -1);
        presenter = new MemberRegDetailPresenterImpl(this);
        presenter.loadDetail(punitId, applyId);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onRetry() {
        dismissMessage();
    }

    @Override
    public void showMessage(String message) {
        showToast2(message);
    }

    @Override
    protected void eventBus(BaseEvent event) {
        super.eventBus(event);
        switch (event.getEvent()) {
            case MEMBER_REG_APPLY_REFRESH:
                presenter.loadDetail(punitId, applyId);
                break;
        }
    }

    @Override
    public void showLoading() {
        progressMain.setVisibility(View.VISIBLE);
        mRefreshLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideLoading() {
        progressMain.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        setTitleCenterText("");
        RefreshConfig.setupRefresh(this, mRefreshLayout);
        ViewUtils.setClickListener(btnAccept);
        ViewUtils.setClickListener(btnRefuse);
        ViewUtils.setClickListener(llContainer);
    }

    @Override
    public void onApplyLoaded(MemberApplyBean applyBean) {
        memberApply = applyBean;
        showDetail();
    }

    @Override
    public void onOperationDone(boolean success, String result) {
        showToast(result);
    }

    @Override
    public void onLoadFailed(String message) {
        showToast(message);
        progressMain.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onCheckResult(boolean checkPass, Integer peopleId, String punitId, String msg) {
        showToast(msg);
        //刷新申请记录列表
        EventBus.getDefault().post(new BaseEvent(Event.MEMBER_REG_APPLY_REFRESH));
        if (checkPass) {
            ARouter.getInstance().build("/HouseHr/CheckMemberResult")
                    .withInt("peopleId", peopleId)
                    .withString("punitId", punitId)
                    .navigation();
        }
    }

    private void showDetail() {
        if (memberApply == null) {
            showToast("");
            finish();
            return;
        }
        MemberApplyBean info = memberApply;
        tvTitle.setText(info.getName());
        tvType.setText(info.getTypeStr());
        tvHouseName.setText(info.getBuName() + info.getBurName());
        tvPunitName.setText(info.getUnitName());
        tvTime.setText(DateUtils.formatDate(info.getCreateDate()) + "");
        llFormType.setVisibility(info.getFromType() == 0 ? View.GONE : View.VISIBLE);
        tvFormType.setText(info.getFromTypeStr() + "");
        llOperation.setVisibility(info.getStatus() == 0 ? View.VISIBLE : View.GONE);
        tvState.setText(info.getStatusStr());
        if (info.getStatus() == 0) {
            tvState.setTextColor(getResources().getColor(R.color.state_normal));
            vStateLabel.setBackgroundResource(R.drawable.ic_state_label_normal);
        } else if (info.getStatus() == 1) {
            tvState.setTextColor(getResources().getColor(R.color.state_green));
            vStateLabel.setBackgroundResource(R.drawable.ic_state_label_green);
        } else if (info.getStatus() == 2) {
            tvState.setTextColor(getResources().getColor(R.color.state_red));
            vStateLabel.setBackgroundResource(R.drawable.ic_state_label_red);
        } else {
            tvState.setTextColor(getResources().getColor(R.color.state_normal));
            vStateLabel.setBackgroundResource(R.drawable.ic_state_label_normal);
        }

        if (!StringUtils2.isEmpty(info.getRemark())) {
            llRemark.setVisibility(View.VISIBLE);
            tvRemark.setText(info.getRemark() + "");
        } else {
            llRemark.setVisibility(View.GONE);
            tvRemark.setText("");
        }
        btnCall.setVisibility(StringUtils2.isEmpty(
                info.getMobile()) ? View.GONE : View.VISIBLE);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @OnClick({R.id.btnAccept, R.id.btnCall, R.id.btnRefuse, R.id.llContainer})
    public void onViewClicked(View view) {
        if (memberApply == null) return;

        switch (view.getId()) {
            case R.id.btnAccept:
                submitCheck(true, applyId, punitId);
                break;
            case R.id.btnCall:
                startActivity(IntentUtils.getCallIntent(memberApply.getMobile()));
                break;
            case R.id.btnRefuse:
                submitCheck(false, applyId, punitId);
                break;
            case R.id.llContainer:
                String path = "/Common/MemberCheck";
                ARouter.getInstance().build(path)
                        .withString("punitId", punitId)
                        .withInt("", applyId)
                        .withInt("", (int) memberApply.getBurId())
                        .withBoolean("editEnabled", memberApply.getStatus() == 0)
                        .navigation();
                break;
            default:
                break;
        }
    }

    private void submitCheck(boolean checkPass, int applyId, String punitId) {
        DialogHelper.showInputDialog(getAppCompatActivity(),
                "", false, "", new InputCallback() {

            @Override
            public void onInput(String input) {
                //审核操作；
                presenter.check(checkPass, applyId, punitId, input);
            }
        });
    }
}
