/*
 * Edits an existing household member. The id from the launching intent goes to the presenter's
 * loadMember, and the presenter's showMember callback fills the form from the returned
 * ManagerMemberBean. Building, room and channel choices come back from routed picker screens
 * through onActivityResult, gender and type come from choice dialogs, and a captured face path
 * arrives as a CHOOSE_FACE_SUCCESS event. Each of these sets a field, and a matching refresh
 * method then redraws that part of the form. Save checks the input and hands the fields to the
 * presenter's submit, whose callbacks show a message, open the face result screen for face
 * outcomes, send a refresh event and close the screen.
 */
package com.meltevel.intellectualproperty.module.houseHoldRegist.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.presenter.BasePresenter;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.bean.AuthBean;
import com.meltevel.intellectualproperty.bean.ManagerMemberBean;
import com.meltevel.intellectualproperty.manager.ActivityStack;
import com.meltevel.intellectualproperty.em.base.data.GenderEm;
import com.meltevel.intellectualproperty.em.base.data.HouseHoldTypeEm;
import com.meltevel.intellectualproperty.module.houseHoldRegist.presenter.HouseHoldModifyPresenter;
import com.meltevel.intellectualproperty.module.houseHoldRegist.view.HouseHoldModifyView;
import com.meltevel.intellectualproperty.utils.StringUtils2;
import com.meltevel.intellectualproperty.weiget.LoadingDialog;
import com.meltevel.intellectualproperty.weiget.dialog.ChoiceDialog;
import com.meltevel.intellectualproperty.weiget.dialog.DialogHelper;
import com.meltevel.intellectualproperty.weiget.dialog.listener.DialogItemClickListener;
import com.meltevel.property.router.Router;
import com.meltevel.property.router.request.RouterRequest;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HouseHoldModifyActivity extends BaseMvpActivity implements HouseHoldModifyView {

    /**
     * Read from the intent extra "id", which gives 0 when the extra is absent. It is passed to
     * both loadMember and submit.
     */
    private int memberId;
    /**
     * buildNo and roomNo are the codes sent on save and also checked by checkInput. buildName and
     * roomName are only displayed.
     */
    private String buildNo;
    private String buildName;
    private String roomNo;
    private String roomName;
    /**
     * Stays null until a member is loaded or a type is picked. If it is still null on save, an
     * empty type string is sent.
     */
    private HouseHoldTypeEm houseHoldType;
    /**
     * Comes from the loaded member and is replaced by the channel picker's result. It is sent
     * together with authList on save.
     */
    private int isAdmin;
    private List<AuthBean> authList;
    private GenderEm gender;
    /**
     * Local path of a newly captured face. When it is non-empty it takes precedence over the
     * member's stored image, both in the preview and on save.
     */
    private String facePath;
    /**
     * The loaded member. Its image-temp-empty flag records that the stored face was deleted on
     * this screen, separately from facePath.
     */
    private ManagerMemberBean memberBean;

    @BindView(R.id.noDataLayout)
    LinearLayout mNoDataLayout;
    @BindView(R.id.buId)
    TextView mBuIdText;
    @BindView(R.id.burId)
    TextView mBurIdText;
    @BindView(R.id.name)
    EditText mNameEdit;
    @BindView(R.id.tel)
    EditText mTelEdit;
    @BindView(R.id.gender)
    TextView mGenderText;
    @BindView(R.id.type)
    TextView mTypeText;
    @BindView(R.id.idCard)
    EditText mIdCardEdit;
    @BindView(R.id.faceLabel)
    TextView mFaceLabelText;
    @BindView(R.id.face)
    ImageView mFaceImage;
    @BindView(R.id.deleteFace)
    ImageView mDeleteFaceImage;
    @BindView(R.id.dch)
    TextView mDchText;

    private LoadingDialog loadingDialog;

    protected HouseHoldModifyPresenter newPresenter() {
        return new HouseHoldModifyPresenter(this, this);
    }

    /**
     * loadData and the save branch cast mPresenter back to HouseHoldModifyPresenter, so the object
     * built here must keep that type.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.household_activity_edit;
    }

    @Override
    public void initView() {
        // A single dialog is created here and reused by showLoading and hideLoading.
        loadingDialog = new LoadingDialog(this);
        // Asks ActivityStack to finish the HouseHoldAddActivity class when this screen sets up its
        // views.
        ActivityStack.finishActivity(HouseHoldAddActivity.class);
    }

    @Override
    public void initData() {
        memberId = getIntent().getIntExtra("id", 0);
        setTitleText(getString(R.string.house_registration_str));
    }

    /**
     * Starts the load. The result arrives later through showMember or showEmpty.
     */
    @Override
    protected void loadData() {
        ((HouseHoldModifyPresenter) mPresenter).loadMember(memberId);
    }

    @Override
    public void initListeners() {

    }

    /**
     * One handler serves all eight clickable views and dispatches on the view id. The binding
     * class wraps each call in a debounced listener.
     */
    @OnClick({R.id.buIdLayout, R.id.burIdLayout, R.id.genderLayout, R.id.typeLayout, R.id.dchLayout, R.id.face, R.id.deleteFace, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buIdLayout:
                // Request code 100 is matched with result code 104 in onActivityResult.
                hideKeyboard();
                ((RouterRequest) Router.route("activity://ChoiceBuildingActivity"))
                        .forResult(this, 100).start();
                break;
            case R.id.burIdLayout:
                // The room picker's route path includes buildNo, so it is refused until a building
                // is set.
                if (StringUtils2.isEmpty(buildNo)) {
                    showMessage(getString(R.string.uinit_no_choice));
                } else {
                    hideKeyboard();
                    ((RouterRequest) Router.route("activity://ChoiceRoomActivity/" + buildNo))
                            .forResult(this, 101).start();
                }
                break;
            case R.id.genderLayout:
                hideKeyboard();
                DialogHelper.showChoiceDialog(this, getString(R.string.please_choose_gender), GenderEm.getLabels(), new DialogItemClickListener() {
                    @Override
                    public void onItemClick(ChoiceDialog choiceDialog, Object o, View view, int i) {
                        // The dialog index is used directly as an enum ordinal, which relies on
                        // getLabels listing labels in values() order. For example, picking the
                        // second label selects values()[1].
                        gender = GenderEm.values()[i];
                        refreshGender();
                    }
                });
                break;
            case R.id.typeLayout:
                hideKeyboard();
                DialogHelper.showChoiceDialog(this, getString(R.string.choice_hold_type), HouseHoldTypeEm.getLabels(), new DialogItemClickListener() {
                    @Override
                    public void onItemClick(ChoiceDialog choiceDialog, Object o, View view, int i) {
                        // Same index-to-ordinal mapping as gender, applied to
                        // HouseHoldTypeEm.values().
                        houseHoldType = HouseHoldTypeEm.values()[i];
                        refreshType();
                    }
                });
                break;
            case R.id.dchLayout:
                // The channel picker receives the current admin flag and the selected channels.
                // Its result, code 107 for request 103, replaces both.
                hideKeyboard();
                ((RouterRequest) Router.route("activity://ChannelListActivity/"))
                        .put("isAdmin", isAdmin)
                        .put("selectChannel", (Serializable) authList)
                        .forResult(this, 103).start();
                break;
            case R.id.face:
                hideKeyboard();
                // Preview order: a newly picked local file first (fileModel true), then the stored
                // image unless it was deleted, else face capture. The second test is skipped
                // when no member is loaded.
                if (StringUtils2.isNotEmpty(facePath)) {
                    List<String> urls = new ArrayList<>();
                    urls.add(facePath);
                    ((RouterRequest) Router.route("activity://PhotoPreviewActivity"))
                            .put("url", (Serializable) urls)
                            .put("position", 0)
                            .put("fileModel", true)
                            .start();
                } else if (memberBean != null && !memberBean.isImageTempEmpty() && StringUtils2.isNotEmpty(memberBean.getFaceImg())) {
                    List<String> urls = new ArrayList<>();
                    urls.add(memberBean.getFaceImg());
                    ((RouterRequest) Router.route("activity://PhotoPreviewActivity"))
                            .put("url", (Serializable) urls)
                            .put("position", 0)
                            .start();
                } else {
                    ((RouterRequest) Router.route("activity://IntoFaceStartActivity/"))
                            .from(this).start();
                }
                break;
            case R.id.deleteFace:
                // Clears both sources of the face: the pending local file, and the stored image
                // through the flag. refreshFace then shows the add placeholder, and save gets a
                // null file.
                facePath = "";
                memberBean.setImageTempEmpty(true);
                refreshFace();
                break;
            case R.id.save:
                if (checkInput()) {
                    hideKeyboard();
                    String realName = mNameEdit.getText().toString();
                    String mobile = mTelEdit.getText().toString();
                    // The type is sent as its numeric value in text form, or as an empty string
                    // when none was chosen.
                    String holdType = "";
                    if (houseHoldType != null) holdType = String.valueOf(houseHoldType.value);
                    String idCard = mIdCardEdit.getText().toString();
                    File file = null;
                    // file stays null unless a new face was captured on this screen.
                    if (StringUtils2.isNotEmpty(facePath)) file = new File(facePath);
                    // An unset gender is saved as SECRECY, and the field keeps that value
                    // afterwards.
                    if (gender == null) gender = GenderEm.SECRECY;
                    ((HouseHoldModifyPresenter) mPresenter).submit(buildNo, roomNo, memberId, realName, String.valueOf(gender.value), idCard, mobile, holdType, isAdmin, authList, file);
                }
                break;
        }
    }

    /**
     * 检测录入的数据
     */
    private boolean checkInput() {
        // The checks run in a fixed order and stop at the first failure, so only one message
        // shows. For example, a missing building together with a missing name reports only the
        // building. Name and phone are only tested for emptiness, and ID card, gender and type are
        // not checked.
        String realName = mNameEdit.getText().toString();
        String mobile = mTelEdit.getText().toString();

        if (StringUtils2.isEmpty(buildNo)) {
            showMessage(getString(R.string.uinit_no_choice));
            return false;
        } else if (StringUtils2.isEmpty(roomNo)) {
            showMessage(getString(R.string.room_hint));
            return false;
        } else if (StringUtils2.isEmpty(realName)) {
            showMessage(getString(R.string.visitor_name_hint));
            return false;
        } else if (StringUtils2.isEmpty(mobile)) {
            showMessage(getString(R.string.visitor_phone_hint));
            return false;
        }
        return true;
    }

    /**
     * buildName is shown only while a building code exists, so a blank buildNo blanks the label
     * even when buildName still holds an old value.
     */
    private void refreshBuild() {
        if (StringUtils2.isNotEmpty(buildNo)) {
            mBuIdText.setText(buildName);
        } else {
            mBuIdText.setText("");
        }
    }

    /**
     * The same rule applies to the room. onActivityResult relies on it when it clears roomNo after
     * a new building is picked.
     */
    private void refreshRoom() {
        if (StringUtils2.isNotEmpty(roomNo)) {
            mBurIdText.setText(roomName);
        } else {
            mBurIdText.setText("");
        }
    }

    private void refreshGender() {
        if (gender != null) {
            mGenderText.setText(gender.label);
        } else {
            mGenderText.setText("");
        }
    }

    private void refreshType() {
        if (houseHoldType != null) {
            mTypeText.setText(houseHoldType.label);
        } else {
            mTypeText.setText("");
        }
    }

    /**
     * Three cases are tried in priority order: a captured local file, then the member's stored
     * image unless it was deleted, then the add placeholder after deletion.
     */
    private void refreshFace() {
        if (StringUtils2.isNotEmpty(facePath)) {
            Glide.with(this)
                    .load(new File(facePath))
                    .l().a().into(mFaceImage);
            mDeleteFaceImage.setVisibility(View.VISIBLE);
            mFaceLabelText.setText(R.string.face_selected);
            mFaceLabelText.setTextColor(getResources().getColor(R.color.item_title));
        } else if (!memberBean.isImageTempEmpty()) {
            if(StringUtils2.isNotEmpty(memberBean.getFaceImg())) {
                Glide.with(this)
                        .load(memberBean.getFaceImg())
                        .l().a().into(mFaceImage);
                mDeleteFaceImage.setVisibility(View.VISIBLE);
            }else{
                mFaceImage.setImageResource(R.mipmap.ic_into_face_add);
                mDeleteFaceImage.setVisibility(View.GONE);
            }
            // picState "-1" and "-2" show red text and "1" shows green. Any other string gets the
            // neutral default label.
            if (memberBean.getPicState().equals("-1")) {
                mFaceLabelText.setText("人脸信息不合格");
                mFaceLabelText.setTextColor(getResources().getColor(R.color.state_red));
            } else if (memberBean.getPicState().equals("1")) {
                mFaceLabelText.setText("人脸信息合格");
                mFaceLabelText.setTextColor(getResources().getColor(R.color.state_green));
            } else if (memberBean.getPicState().equals("-2")) {
                mFaceLabelText.setText("人脸信息已过期");
                mFaceLabelText.setTextColor(getResources().getColor(R.color.state_red));
            } else {
                mFaceLabelText.setText(R.string.house_face);
                mFaceLabelText.setTextColor(getResources().getColor(R.color.item_label));
            }
        } else if (memberBean.isImageTempEmpty()) {
            mFaceImage.setImageResource(R.mipmap.ic_into_face_add);
            mDeleteFaceImage.setVisibility(View.GONE);
            mFaceLabelText.setText(R.string.house_face);
            mFaceLabelText.setTextColor(getResources().getColor(R.color.item_label));
        }
    }

    private void refreshAuth() {
        // A null list and an empty list both blank the text. Only a non-empty list shows the
        // selected marker.
        if (authList != null && authList.size() > 0) {
            mDchText.setText(R.string.dch_selected);
        } else {
            mDchText.setText("");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch needs both the request code sent from onViewClicked and the picker's own
        // result code. Any other pair, including a cancelled pick, leaves the form unchanged.
        if (resultCode == 104 && requestCode == 100) {
            buildNo = data.getStringExtra("buildNo");
            buildName = data.getStringExtra("buildName");
            refreshBuild();
            // A new building makes the old room meaningless, so the room code is cleared and
            // checkInput will ask for a new room.
            roomNo = "";
            refreshRoom();
        } else if (resultCode == 105 && requestCode == 101) {
            roomNo = data.getStringExtra("roomNo");
            roomName = data.getStringExtra("roomName");
            refreshRoom();
        } else if (resultCode == 107 && requestCode == 103) {
            // The extra is cast to ArrayList, so the picker has to put an ArrayList under
            // "authBeanList".
            authList = (ArrayList<AuthBean>) data.getSerializableExtra("authBeanList");
            isAdmin = data.getIntExtra("isAdmin", 0);
            refreshAuth();
        }
    }

    /**
     * Runs on the main thread, so refreshFace can update views directly. Only CHOOSE_FACE_SUCCESS
     * is handled, and its data is cast to the image path String.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent baseEvent) {
        switch (baseEvent.getEvent()) {
            case CHOOSE_FACE_SUCCESS:
                facePath = (String) baseEvent.getData();
                refreshFace();
                break;
        }
    }

    /*视图接口回调实现*/

    @Override
    public void showMember(ManagerMemberBean bean) {
        // The bean is stored before binding because refreshFace, the face click and the delete
        // click all read memberBean later.
        memberBean = bean;
        bindMember();
    }

    private void bindMember(){
        // A null result shows the no-data layout and leaves the form fields as they were.
        if(memberBean == null){
            mNoDataLayout.setVisibility(View.VISIBLE);
            return;
        }

        isAdmin = memberBean.getIsAdmin();
        buildNo = memberBean.getBuId();
        buildName = memberBean.getBuName();
        refreshBuild();
        roomNo = memberBean.getBurId();
        roomName =  memberBean.getBurName();
        refreshRoom();
        mNameEdit.setText(memberBean.getName());
        mTelEdit.setText(memberBean.getMobile());
        // Gender and type arrive as numeric strings and are parsed before lookup. Integer.valueOf
        // throws NumberFormatException on a non-numeric value, such as an empty string.
        gender = GenderEm.fromValue(Integer.valueOf(memberBean.getGender()));
        refreshGender();
        houseHoldType = HouseHoldTypeEm.fromValue(Integer.valueOf(memberBean.getType()));
        refreshType();
        mIdCardEdit.setText(memberBean.getIdCard());
        // Channels are set before refreshAuth runs. refreshFace reads memberBean for the stored
        // image and picState.
        authList = memberBean.getAuthList();
        refreshFace();
        refreshAuth();

        // The no-data layout is hidden only after every field has been filled.
        mNoDataLayout.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty(String msg) {
        // msg is not shown. Only the no-data layout becomes visible.
        mNoDataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSaveSuccess(Integer lastInsertId) {
        // A save without a face outcome shows success, hands a MANAGE_MEMBER_REFRESH event to the
        // default EventBus and closes the screen.
        showMessage(getString(R.string.txt_commit_success));
        EventBus.getDefault().c(new BaseEvent(Event.MANAGE_MEMBER_REFRESH));
        finish();
    }

    @Override
    public void showToast(String msg) {
        showMessage(msg);
    }

    /**
     * All three face callbacks open the face result screen with the member id and the local
     * facePath. This one sets picState "1", the invalid case sets "-1", and the upload-error case
     * sends no picState.
     */
    @Override
    public void onFaceUploadSuccess(Integer faceId) {
        showMessage(getString(R.string.txt_commit_success));
        ((RouterRequest) Router.route("activity://IntoFaceResultActivity"))
                .put("peopleId",faceId)
                .put("imagePath",facePath)
                .put("picState", "1")
                .start();
        EventBus.getDefault().c(new BaseEvent(Event.MANAGE_MEMBER_REFRESH));
        finish();
    }

    @Override
    public void onFaceInvalid(Integer peopleId) {
        showMessage(getString(R.string.up_person_face_invalid));
        ((RouterRequest) Router.route("activity://IntoFaceResultActivity"))
                .put("peopleId", peopleId)
                .put("imagePath", facePath)
                .put("picState", "-1")
                .start();
        EventBus.getDefault().c(new BaseEvent(Event.MANAGE_MEMBER_REFRESH));
        finish();
    }

    @Override
    public void onFaceUploadError(Integer peopleId, String msg) {
        // Falls back to the generic face-error text when the presenter gives no message.
        showMessage(StringUtils2.isEmpty(msg)?getString(R.string.up_person_face_error):msg);
        ((RouterRequest) Router.route("activity://IntoFaceResultActivity"))
                .put("peopleId",peopleId)
                .put("imagePath",facePath)
                .start();
        EventBus.getDefault().c(new BaseEvent(Event.MANAGE_MEMBER_REFRESH));
        finish();
    }

    @Override
    public void showLoading(String msg) {
        // Reuses the dialog created in initView and only changes its message for each call.
        loadingDialog.setMessage(msg);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showInfo(String message) {showMessage(message);}
}
