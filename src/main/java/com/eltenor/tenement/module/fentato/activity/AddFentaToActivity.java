/*
 * Form screen that creates a door channel. The user enters a name, picks a channel type from a
 * bottom menu and sets the public switch. For a non-public channel the user also picks a unit
 * through a chooser screen, whose result arrives in onActivityResult. On submit, validateInput
 * checks the fields and the presenter's addFentaTo is called, which answers through onSaveSuccess
 * or onAddFailed.
 */
package com.eltenor.tenement.module.fentato.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.widget.SwitchView;
import com.eltenor.tenement.databinding.FentaToActivityEditBinding;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ViewUtils;

import app.model.FentaToListRefreshEvent;

import java.util.ArrayList;
import java.util.List;

import contract.AddDoorChannelPresenter;
import contract.AddDoorChannelView;

import fentato.FentaToAddPresenter;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/App/ActivityFentaToAdd")
public class AddFentaToActivity extends BaseMvpActivity2<FentaToActivityEditBinding, AddDoorChannelPresenter> implements AddDoorChannelView {


    /**
     * Stays null until a type is picked, which is how validateInput tells that no type was chosen.
     */
    private Integer channelType;
    private Long unitId;
    /**
     * Both ids come from the unit chooser; validateInput checks only unitEntityId for null.
     */
    private Long unitEntityId;

    @Override
    protected void initContent(Bundle savedInstanceState) {
        initViewStyle();
        initViewListener();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100: result of the unit chooser
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            viewBinding.tvBueInfo.setText(data.getStringExtra("name"));
            // A missing extra falls back to -1, so both ids become -1L rather than null and the
            // unit check in validateInput then passes.
            unitId = Long.valueOf(data.getIntExtra("buId", -1));
            unitEntityId = Long.valueOf(data.getIntExtra("bueId", -1));
        }
    }

    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(getContext(), viewBinding.srlMain);
    }

    private void initViewListener() {

        viewBinding.llType.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                List items = new ArrayList<>();
                items.add("单门");
                items.add("双门");

                // Menu index maps to type codes: index 0, single door, gives 1, and index 1,
                // double door, gives 2.
                BottomMenu.show("请选择通道类型", null, new ArrayList<CharSequence>(items), new OnMenuItemClickListener<BottomMenu>() {
                    @Override
                    public boolean onClick(BottomMenu menu, CharSequence text, int index) {
                        if (index == 0) {
                            channelType = 1;
                        } else if (index == 1) {
                            channelType = 2;
                        }

                        viewBinding.tvType.setText((CharSequence) items.get(index));
                        return false;
                    }
                }).setCancelButton(R.string.close);
            }
        });

        viewBinding.llBueInfo.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Request code 100 ties the chooser's result to the matching branch in
                // onActivityResult.
                ARouter.getInstance().build("/App/ActivityCommonChooseUnit").navigation(getActivity(), 100);
            }
        });

        viewBinding.svPublicChannel.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                // The state is set before refreshUnitVisibility, which reads isOpened() to decide
                // whether the unit row is hidden.
                view.setOpened(true);

                refreshUnitVisibility();
            }

            @Override
            public void toggleToOff(SwitchView view) {
                view.setOpened(false);

                refreshUnitVisibility();
            }
        });

        viewBinding.tvSubmit.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (!validateInput()) return;

                String name = viewBinding.etName.getText().toString();
                // The switch is sent as 1 for public and 0 otherwise; unitId and unitEntityId are
                // passed as they stand, even for a public channel.
                int isPublic = viewBinding.svPublicChannel.isOpened() ? 1 : 0;
                presenter.addFentaTo(name, isPublic, channelType, unitId, unitEntityId);
            }
        });
    }


    /**
     * Checks name, then type, then unit, and stops at the first gap, showing that field's hint as
     * the toast, so one tap gives at most one message. The unit is required only while the public
     * switch is off.
     */
    private boolean validateInput() {
        if (StringUtils.isEmpty(viewBinding.etName.getText())) {
            showToast(viewBinding.etName.getHint().toString());
            return false;
        }

        if (channelType == null) {
            showToast(viewBinding.tvType.getHint().toString());
            return false;
        }

        if (!viewBinding.svPublicChannel.isOpened() && unitEntityId == null) {
            showToast(viewBinding.tvBueInfo.getHint().toString());
            return false;
        }

        return true;
    }


    // A public channel needs no unit, so the unit row is hidden.
    private void refreshUnitVisibility() {
        boolean isPublic = viewBinding.svPublicChannel.isOpened();
        viewBinding.llBueInfo.setVisibility(isPublic ? View.GONE : View.VISIBLE);
    }



    @Override
    public void onSaveSuccess(Long channelId) {
        showToast("保存成功");
        // Screens that subscribe to this event, the channel list and the search screen, reload
        // their data.
        EventBus.getDefault().post(new FentaToListRefreshEvent());
        Intent intent = new Intent();
        intent.putExtra("channelId", channelId);
        // The caller receives the new id under "channelId" together with RESULT_OK.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected AddDoorChannelPresenter createPresenter() {
        return new FentaToAddPresenter(this);
    }



    @Override
    public void onAddFailed(String code, String errorMsg) {
        showToast(errorMsg);
    }
}
