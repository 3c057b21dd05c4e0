/*
 * Shows the signed-in user's profile: account fields from App.get().getCurrentUser(), a
 * face-record status from AuthManager, and a QR code that PersonalPresenter fetches. initData
 * fills the text fields, asks the presenter for the code and reads the face record. The presenter
 * answers later through showQrCode or showQrError, which either draw the bitmap or hide the image.
 * A PERSON_FACE_UPDATE event re-reads the face record and redraws only the status line. Tapping
 * the face row opens the face result screen with the current record, but only once both the user
 * and the record are loaded.
 */
package com.meltevel.intellectualproperty.module.mine.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.hmsscankit.WriterException;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.AuthManager;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.user.UserFace;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.mvp.mine.presenter.PersonalPresenter;
import com.meltevel.intellectualproperty.mvp.mine.view.PersonalView;

import me.jessyan.autosize.utils.AutoSizeUtils;

@Route(path = "/Account/Personal")
public class PersonalActivity extends AppActivity implements PersonalView {

    @BindView(R.id.username)
    TextView mUsernameText;
    @BindView(R.id.name)
    TextView mNameText;
    @BindView(R.id.mobile)
    TextView mMobileText;
    @BindView(R.id.dept)
    TextView mDeptText;
    @BindView(R.id.role)
    TextView mRoleText;
    @BindView(R.id.faceStatus)
    TextView mFaceStatusText;
    @BindView(R.id.iv_qr_code)
    ImageView mIvQrCode;

    /**
     * Set once in initData and stays null when nobody is signed in, which leaves the screen
     * unfilled and the face row inert.
     */
    private UserBean user;
    /**
     * Face record behind the status line; replaced on each PERSON_FACE_UPDATE event and read again
     * when the face row is tapped.
     */
    private UserFace userFace;
    private PersonalPresenter presenter;

    @Override
    public void initView() {
        setTitleCenterText("个人资料");
    }

    @Override
    public void initListener() {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.mine_activity_personal;
    }

    @Override
    public void initData() {
        user = App.get().getCurrentUser();
        // With no user, the presenter is never created, so this return also keeps refreshUserInfo
        // from reaching presenter.getQrCode().
        if(null == user) return;
        // Must exist before refreshUserInfo, which ends by asking it for the QR code.
        presenter = new PersonalPresenter(this);
        refreshUserInfo();
        userFace = AuthManager.getInstance().getUserFace();
        refreshFaceStatus();
    }

    private void refreshUserInfo(){
        mUsernameText.setText(user.getUserName());
        mNameText.setText(user.getRealName());
        mMobileText.setText(user.getMobile());
        mDeptText.setText(user.getDepName());
        mRoleText.setText(user.getPmRoleName());
        // The result is not returned here; it arrives later through showQrCode or showQrError.
        presenter.getQrCode();
    }

    private void refreshFaceStatus(){
        // A missing record clears the text but keeps whatever colour the view already had.
        if (userFace == null) {
            mFaceStatusText.setText("");
        } else {
            // picState 0 means not recorded yet (normal colour), 1 accepted (green), -1 rejected
            // and -2 expired (both red); any other value shows blank text in the normal colour.
            switch(userFace.getPicState()){
                case 0:
                    mFaceStatusText.setText("暂未录入人脸信息");
                    mFaceStatusText.setTextColor(getResources().getColor(R.color.state_normal));
                    break;
                case 1:
                    mFaceStatusText.setText("人脸信息合格");
                    mFaceStatusText.setTextColor(getResources().getColor(R.color.state_green));
                    break;
                case -1:
                    mFaceStatusText.setText("人脸信息不合格");
                    mFaceStatusText.setTextColor(getResources().getColor(R.color.state_red));
                    break;
                case -2:
                    mFaceStatusText.setText("人脸信息过期");
                    mFaceStatusText.setTextColor(getResources().getColor(R.color.state_red));
                    break;
                default:
                    mFaceStatusText.setText("");
                    mFaceStatusText.setTextColor(getResources().getColor(R.color.state_normal));
                    break;
            }
        }
    }

    @Override
    protected void eventBus(BaseEvent event) {
        // The base handler runs first; this screen then reacts only to PERSON_FACE_UPDATE, and
        // other events pass through.
        super.eventBus(event);
        switch (event.getEvent()){
            case PERSON_FACE_UPDATE:
                userFace = AuthManager.getInstance().getUserFace();
                refreshFaceStatus();
                break;
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showQrCode(String url) {
        // 150 dp is converted to pixels for the current screen density, so the code keeps the same
        // physical size on every device; buildBitmap takes integer pixel sizes.
        int width = AutoSizeUtils.dp2px(this, 150); //必须为整型类型。
        int height = AutoSizeUtils.dp2px(this, 150); //必须为整型类型。
        HmsBuildBitmapOption option = new HmsBuildBitmapOption.Creator()
                .setBitmapBackgroundColor(Color.WHITE)
                .setBitmapColor(Color.BLACK)
                .create();
        try {
            // Encodes the url as a black-on-white QR code; if encoding throws WriterException, the
            // image is hidden instead.
            Bitmap bitmap = ScanUtil.buildBitmap(url, HmsScanBase.QRCODE_SCAN_TYPE, width, height, option);
            mIvQrCode.setImageBitmap(bitmap);
            mIvQrCode.setVisibility(View.VISIBLE);
        } catch (WriterException e) {
            e.printStackTrace();
            mIvQrCode.setVisibility(View.GONE);
        }
    }

    @Override
    public void showQrError(String error) {
        // A failed fetch shows its message and hides the image, the same way a failed encode does.
        showToast(error);
        mIvQrCode.setVisibility(View.GONE);
    }

    @OnClick(R.id.faceLayout)
    public void onViewClicked() {
        // user is null when initData returned early, and userFace is null when AuthManager had no
        // record.
        if (user != null && userFace != null){
            // picState is sent as a string and mode as the int 2; the target screen reads these
            // values by key, so the keys here must match the ones it reads.
            ARouter.getInstance().build("/IntoFace/Result")
                    .withString("imageUrl",userFace.getFaceImg())
                    .withString("title", "人脸管理")
                    .withString("picState", String.valueOf(userFace.getPicState()))
                    .withInt("mode",2).navigation(getActivity());
        }
    }
}
