/*
 * Shows the property manager record for an id passed in, and opens a full-screen preview when the
 * face photo is tapped. onViewReady asks the presenter for the record. The presenter drives the
 * loading, content and error states and delivers the result to showPropertyInfo. A null result
 * hides both the progress indicator and the content and shows a dialog that ends the activity.
 * Otherwise the fields are filled from the record. The unit name is the exception: it comes from
 * the logged-in user held by App.
 */
package com.meltevel.intellectualproperty.module.passcode.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.meltevel.community.common.dialog.DialogHelper;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.bean.passcode.PassCodePropertyInfo;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.PasscodePropertyInfoActivityBinding;
import com.meltevel.intellectualproperty.mvp.passcode.contract.PassCodePropertyInfoPresenter;
import com.meltevel.intellectualproperty.mvp.passcode.contract.PassCodePropertyInfoView;
import com.meltevel.intellectualproperty.mvp.passcode.presenter.PassCodePropertyInfoPresenterImpl;
import com.meltevel.intellectualproperty.utils.MoneyUtils;

import java.util.ArrayList;

@Route(path = "/PassCode/PropertyInfo")
public class PassCodePropertyInfoActivity extends BaseActivity2<PasscodePropertyInfoActivityBinding> implements PassCodePropertyInfoView {
    private PassCodePropertyInfoPresenter presenter;
    private String propertyUid;

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        // getStringExtra yields null when "pmuid" is absent, and that value goes to the presenter
        // unchanged.
        propertyUid = getIntent().getStringExtra("pmuid");
        RefreshConfig.init(getAppCompatActivity(), binding.refreshLayout);

        presenter = new PassCodePropertyInfoPresenterImpl(this);
        presenter.getPropertyInfo(propertyUid);
    }

    @Override
    public void showLoading() {
        binding.progressMain.setVisibility(View.VISIBLE);
        binding.refreshLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showContent() {
        binding.progressMain.setVisibility(View.GONE);
        binding.refreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String errorMessage) {
        showMessage(errorMessage);
        binding.progressMain.setVisibility(View.GONE);
        // As in the null-record case, both the progress indicator and the content stay hidden
        // after the message.
        binding.refreshLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showPropertyInfo(final PassCodePropertyInfo info) {
        if (info == null) {
            binding.progressMain.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.INVISIBLE);
            DialogHelper.showMessageDialog(getAppCompatActivity(), "物管员信息", "未找到物管员信息", "关闭")
                    .n1(false)
                    .p1(new DialogLifecycleCallback<MessageDialog>() {
                        @Override
                        public void a(MessageDialog dialog) {
                            super.a(dialog);
                            // Runs when the dialog's callback a fires, ending the activity that
                            // found no record.
                            finish();
                        }
                    });
            return;
        }
        // Taken from the logged-in user, not from info.
        binding.punitNameText.setText(App.get().getUser().getPunitName());
        binding.nameText.setText(info.getRealName());
        // The mobile number passes through MoneyUtils.formatMobile before display.
        binding.mobileText.setText(MoneyUtils.formatMobile(info.getMobile()));
        binding.deptNameText.setText(info.getDepName());
        binding.roleText.setText(info.getRoleName());

        // Loads the face image, passing road_faile as one of the request options.
        Glide.with(getContext())
                .j()
                .load(info.getFaceImg())
                .c()
                .U(R.mipmap.road_faile)
                .into(binding.face);
        // info is final, so the listener captures this record. The preview receives a one-item URL
        // list opened at position 0.
        binding.face.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> list = new ArrayList<>();
                list.add(info.getFaceImg());

                ARouter.getInstance()
                        .build("/Common/PhotoPreview")
                        .withStringArrayList("url", list)
                        .withInt("position", 0)
                        .navigation();
            }
        });
    }

    @Override
    public Context asContext() {
        return this;
    }
}
