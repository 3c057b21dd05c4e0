/*
 * Shows the signed-in user's profile, a QR pass code and the face-record status. initContent
 * registers with EventBus, loads the user from UserManager and returns early when there is none,
 * leaving the fields, QR image and face row untouched. Otherwise it fills the profile and asks the
 * presenter for a pass code; a code delivered to showPassCode is drawn as a QR image, and
 * showPassCodeError hides the image. Face status comes from AccountConfigHolder and is reread on
 * each PERSON_FACE_UPDATE event. Tapping the face row opens the face page only when both user and
 * face data exist.
 */
package com.eltenor.tenement.module.mine.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.event.Event;
import com.eltenor.tenement.base.bean.entity.user.UserFace;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.eltenor.tenement.databinding.MineActivityPersonalBinding;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.hmsscankit.WriterException;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScanBase;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.passcode.contract.PassCodeSimpleView;
import app.passcode.contract.PassCodeOperateView;

import app.passcode2.TokenPresenter;

import app.account.AccountConfigHolder;

import app.user.UserManager;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 个人中心
 *
 */
@Route(path = "/App/ActivityAccountPersonal")
public class PersonalActivity extends BaseMvpActivity2<MineActivityPersonalBinding, PassCodeSimpleView> implements PassCodeOperateView {

    /**
     * Null when nobody is signed in; jumpToFaceManage checks it.
     */
    private User user;

    /**
     * Face record from AccountConfigHolder; may be null and is reread on each PERSON_FACE_UPDATE
     * event.
     */
    private UserFace faceInfo;

    @Override
    protected void initContent(Bundle bundle) {
        // Paired with the EventBus unregister call in onDestroy.
        EventBus.getDefault().register(this);

        TitleBar titleBar = getTitleBar();
        titleBar.setTitle("个人资料");

        user = UserManager.getInstance().getUser();
        // Registration happens before this early return, so the unregister in onDestroy always has
        // a matching register.
        if (user == null) {
            return;
        }

        showUserInfo();

        faceInfo = AccountConfigHolder.getInstance().getUser();
        showFaceStatus();

        viewBinding.faceLayout.setOnClickListener(this::onFaceClick);
    }

    @Override
    protected PassCodeSimpleView createPresenter() {
        return new TokenPresenter(this);
    }

    private void showUserInfo() {
        viewBinding.username.setText(user.getUserName());
        viewBinding.name.setText(user.getRealName());
        viewBinding.mobile.setText(user.getMobile());
        viewBinding.dept.setText(user.getDepName());
        viewBinding.role.setText(user.getPmRoleName());

        // Placed after the user check, so a pass code is only requested when a user exists.
        presenter.createPassCode();
    }

    private void showFaceStatus() {
        // With no face record only the text is cleared; the text color keeps its previous value.
        if (faceInfo == null) {
            viewBinding.faceStatus.setText("");
            return;
        }

        switch (faceInfo.getPicState()) {
            case UserFace.STATE_EXPIRED:
                viewBinding.faceStatus.setText("人脸信息过期");
                viewBinding.faceStatus.setTextColor(getResources().getColor(R.color.state_red));
                break;
            case UserFace.STATE_FAILURE:
                viewBinding.faceStatus.setText("人脸信息不合格");
                viewBinding.faceStatus.setTextColor(getResources().getColor(R.color.state_red));
                break;
            case UserFace.STATE_NONE:
                viewBinding.faceStatus.setText("暂未录入人脸信息");
                viewBinding.faceStatus.setTextColor(getResources().getColor(R.color.state_normal));
                break;
            case UserFace.STATE_SUCCESS:
                viewBinding.faceStatus.setText("人脸信息合格");
                viewBinding.faceStatus.setTextColor(getResources().getColor(R.color.state_green));
                break;
            // Any state other than the four known ones shows no text, in the normal color.
            default:
                viewBinding.faceStatus.setText("");
                viewBinding.faceStatus.setTextColor(getResources().getColor(R.color.state_normal));
        }
    }

    private void onFaceClick(View v) {
        jumpToFaceManage();
    }

    private void jumpToFaceManage() {
        // Both user and face record are required, so a tap does nothing until face data exists.
        if (user == null || faceInfo == null) {
            return;
        }

        // picState is sent as a string while mode is an int; the target page must read them with
        // matching types.
        ARouter.getInstance().build("/App/ActivityIntoFaceResult")
                .withString("imageUrl", faceInfo.getFaceImg())
                .withString("title", "人脸管理")
                .withString("picState", String.valueOf(faceInfo.getPicState()))
                .withInt("mode", 2)
                .navigation(getActivity());
    }

    /**
     * Delivered on the main thread, so the face label can be updated directly; this runs even when
     * initContent returned early without a user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        if (event.getEvent() == Event.PERSON_FACE_UPDATE) {
            faceInfo = AccountConfigHolder.getInstance().getUser();
            showFaceStatus();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the superclass teardown so no further event reaches this activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void showPassCodeError(String tip) {
        showToast(tip);
        viewBinding.ivQrCode.setVisibility(View.GONE);
    }

    @Override
    public void showPassCode(String code) {
        // The same pixel size is used for width and height, so the QR code is square at 150 dp on
        // any screen density.
        final int qrSize = AutoSizeUtils.dp2px(this, 150);

        HmsBuildBitmapOption options = new HmsBuildBitmapOption.Creator()
                .setBitmapBackgroundColor(Color.WHITE)
                .setBitmapColor(Color.BLACK)
                .create();

        try {
            Bitmap qrImage = ScanUtil
                    .buildBitmap(code, HmsScanBase.QRCODE_SCAN_TYPE, qrSize, qrSize, options);
            viewBinding.ivQrCode.setImageBitmap(qrImage);
            viewBinding.ivQrCode.setVisibility(View.VISIBLE);
        } catch (WriterException e) {
            // If encoding fails, the image is hidden rather than left showing an earlier code.
            e.printStackTrace();
            viewBinding.ivQrCode.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPassCodeLoading() {

    }
}
