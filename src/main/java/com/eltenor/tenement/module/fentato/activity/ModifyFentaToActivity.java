/*
 * Edit screen for an existing door channel that reuses the add form's layout. The channel arrives
 * in the launching intent and fills the form. Every field except the name is disabled and drawn in
 * the label color. Submit validates the name and sends the channel's id with it to updateFentaTo;
 * success posts a list refresh event and closes the screen, and failure shows the error message.
 */
package com.eltenor.tenement.module.fentato.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.bean.entity.unit.FentaTo;
import com.eltenor.tenement.databinding.FentaToActivityEditBinding;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ViewUtils;

import app.model.FentaToListRefreshEvent;

import contract.DoorChannelModifyContract;
import contract.DoorChannelModifyView;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import fentato.FentaToDeletePresenter;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/App/ActivityFentaToModify")
public class ModifyFentaToActivity extends BaseMvpActivity2<FentaToActivityEditBinding, DoorChannelModifyContract> implements DoorChannelModifyView {



    /**
     * Set once in onBeforeInitView and read by initContent and the submit handler; nothing here
     * reassigns it.
     */
    private FentaTo channel;


    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // Read before initContent, which dereferences channel. The screen must be started with a
        // FentaTo under "data".
        channel = (FentaTo) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        initViewStyle();
        initViewListener();
        // Fields are filled after initViewStyle has already disabled the type row, the switch and
        // the unit row.
        viewBinding.etName.setText(channel.getDcName());
        viewBinding.tvType.setText(channel.getDcTypeStr());
        viewBinding.svPublicChannel.setOpened(channel.isPublic());
        // The unit row and its text appear only when channel.isPublic() is true; otherwise the row
        // is hidden.
        if (channel.isPublic()) {
            viewBinding.llBueInfo.setVisibility(View.VISIBLE);
            viewBinding.tvBueInfo.setText(channel.getChannelInfo());
        } else {
            viewBinding.llBueInfo.setVisibility(View.GONE);
        }
    }


    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(getContext(), viewBinding.srlMain);
        // Only the name can be edited here.
        viewBinding.llType.setEnabled(false);
        viewBinding.svPublicChannel.setEnabled(false);
        viewBinding.llBueInfo.setEnabled(false);

        // Gives the locked type and unit text the item_label color to go with the disabled
        // controls.
        viewBinding.tvType.setTextColor(ContextCompat.getColor(this, R.color.item_label));
        viewBinding.tvBueInfo.setTextColor(ContextCompat.getColor(this, R.color.item_label));
    }

    private void initViewListener() {

        viewBinding.tvSubmit.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (!validateInput()) return;

                String name = viewBinding.etName.getText().toString();
                // Only the id and the new name are sent; the type, public flag and unit are not
                // part of the call.
                presenter.updateFentaTo(channel.getId(), name);
            }
        });
    }

    /**
     * Only an empty name is rejected, with the name field's hint shown as the toast.
     */
    private boolean validateInput() {
        if (StringUtils.isEmpty(viewBinding.etName.getText())) {
            showToast(viewBinding.etName.getHint().toString());
            return false;
        }

        return true;
    }


    @Override
    protected DoorChannelModifyContract createPresenter() {
        return new FentaToDeletePresenter(this);
    }


    @Override
    public void onUpdateSuccess() {
        // The event makes the subscribed list and search screens reload before this screen closes.
        EventBus.getDefault().post(new FentaToListRefreshEvent());
        finish();
    }

    @Override
    public void onModifyFailed(String code, String errorMsg) {
        showToast(errorMsg);
    }
}
