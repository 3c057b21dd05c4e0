/*
 * Shows the profile of the property manager whose pmuid comes in the intent. The onBeforeInitView
 * method reads the id, and initContent styles the page and passes the id to the presenter. The
 * presenter drives the screen through callbacks: clearProperty shows progress, showProperty fills
 * the name, the masked mobile, the department, the role and the face image, showEmpty reveals the
 * content, and showPropertyName toasts its text and hides everything. A null profile shows a
 * dialog that closes the activity.
 */
package com.eltenor.tenement.module.passcode.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.base.bean.entity.passcode.PassCodePropertyInfo;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.databinding.PasscodePropertyInfoActivityBinding;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

import com.meltevel.community.common.dialog.DialogHelper;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import app.passcode.contract.PassCodeIdView;
import app.passcode.contract.PassCodePropertyView;

import app.passcode2.PassCodePresenter;

import app.user.UserManager;

@Route(path = "/App/ActivityPassCodePropertyInfo")
public class PassCodePropertyInfoActivity extends BaseMvpActivity2<PasscodePropertyInfoActivityBinding, PassCodeIdView> implements PassCodePropertyView {

    /**
     * Defaults to 0 when the extra is missing, and is passed unchanged to setPassCodeId.
     */
    private Long propertyUid;

    @Override
    protected PassCodeIdView createPresenter() {
        return new PassCodePresenter(this);
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        propertyUid = getIntent().getLongExtra("pmuid", 0L);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        initViewStyle();
        loadPropertyInfo();
    }

    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(getAppCompat(), viewBinding.refreshLayout);

    }

    private void loadPropertyInfo() {
        presenter.setPassCodeId(propertyUid);
    }

    @Override
    public void showProperty(PassCodePropertyInfo propertyInfo) {
        // Null info hides progress and keeps the content invisible before the dialog. The activity
        // finishes from the dialog's onDismiss callback.
        if (propertyInfo == null) {
            viewBinding.progressMain.setVisibility(View.GONE);
            viewBinding.refreshLayout.setVisibility(View.INVISIBLE);
            DialogHelper.showMessageDialog(getAppCompat(), "物管员信息", "未找到物管员信息", "关闭")
                    .setCancelable(false)
                    .setDialogLifecycleCallback(new DialogLifecycleCallback<MessageDialog>() {
                        @Override
                        public void onDismiss(MessageDialog dialog) {
                            super.onDismiss(dialog);
                            finish();
                        }
                    });
            return;
        }

        /*显示物管员信息*/
        User user = UserManager.getInstance().getUser();
        // The unit name comes from the signed-in user rather than the profile, and is left blank
        // when there is no user.
        viewBinding.punitNameText.setText(user != null ? user.getPunitName() : "");
        viewBinding.nameText.setText(propertyInfo.getRealName());
        // The mobile number is shown only after AppUtil.maskPhone has processed it.
        viewBinding.mobileText.setText(AppUtil.maskPhone(propertyInfo.getMobile()));
        viewBinding.deptNameText.setText(propertyInfo.getDepName());
        viewBinding.roleText.setText(propertyInfo.getRoleName());

        Glide.with(getContext())
                .asBitmap()
                .load(propertyInfo.getFaceImg())
                .centerCrop()
                .placeholder(R.mipmap.ic_image_loading)
                .into(viewBinding.face);

        // Tapping the face opens a full-screen preview of the same image URL.
        viewBinding.face.setOnClickListener(v -> openFacePreview(propertyInfo, v));
    }

    private static void openFacePreview(PassCodePropertyInfo propertyInfo, View v) {
        // The preview gets a one-element image list and starts at position 0.
        ArrayList<String> list = new ArrayList<>();
        list.add(propertyInfo.getFaceImg());
        ARouter.getInstance().build("/Architecture/ActivityPhotoPreview")
                .withStringArrayList("images", list)
                .withInt("position", 0)
                .navigation();
    }

    @Override
    public void clearProperty() {
        // Shows progress over hidden content. The non-null path of showProperty changes no
        // visibility, so the content appears only when showEmpty makes it visible.
        viewBinding.progressMain.setVisibility(View.VISIBLE);
        viewBinding.refreshLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showEmpty() {
        viewBinding.progressMain.setVisibility(View.GONE);
        viewBinding.refreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPropertyName(String propertyName) {
        // Toasts the given text, then hides both the progress bar and the content, so nothing is
        // left on screen behind the toast.
        showToast(propertyName);
        viewBinding.progressMain.setVisibility(View.GONE);
        viewBinding.refreshLayout.setVisibility(View.INVISIBLE);
    }


}
