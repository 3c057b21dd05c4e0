/*
 * Collects the details for one new household member and hands them to HouseHoldAddPresenter, then
 * reacts to the outcome it reports back. Building, room and channel selections come from picker
 * screens started for a result and arrive in onActivityResult. The face photo path arrives through
 * onBaseEvent. Every choice is held in fields that the matching refresh method mirrors into a
 * view. The room can only be picked after a building, and choosing a new building clears the room.
 * Save runs checkInput before anything is sent. Each outcome callback opens the member list for
 * the same building and room and then finishes this screen.
 */
package com.meltevel.intellectualproperty.module.houseHoldRegist.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.AuthBean;
import com.meltevel.intellectualproperty.em.base.data.GenderEm;
import com.meltevel.intellectualproperty.em.base.data.HouseHoldTypeEm;
import com.meltevel.intellectualproperty.module.houseHoldRegist.presenter.HouseHoldAddPresenter;
import com.meltevel.intellectualproperty.module.houseHoldRegist.view.HouseHoldAddView;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the HouseHoldAddView of its presenter: showLoading/hideLoading and the onSubmit and
 * onFaceInvalid callbacks are how the result of addHouseHold comes back here.
 */
public class HouseHoldAddActivity extends BaseMvpActivity<HouseHoldAddPresenter> implements HouseHoldAddView {
    /**
     * These view fields are assigned by HouseHoldAddActivity_ViewBinding and set back to null by
     * its unbind, so they can only be used while the activity is bound.
     */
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
    @BindView(R.id.face)
    ImageView mFaceImage;
    @BindView(R.id.deleteFace)
    ImageView mDeleteFaceImage;
    @BindView(R.id.dch)
    TextView mDchText;

    /**
     * Created in initView, so showLoading and hideLoading must not be called before that.
     */
    private LoadingDialog loadingDialog;
    /**
     * buildNo decides whether a building is selected: it gates the room picker and save. buildName
     * is only shown on screen.
     */
    private String buildNo;
    private String buildName;
    /**
     * roomNo is emptied whenever a different building is picked, so a room from the previous
     * building can never be submitted.
     */
    private String roomNo;
    private String roomName;
    /**
     * Starts as SECRECY in initData and is only replaced by a dialog pick, so it is non-null at
     * save time and gender.value can be read without a check.
     */
    private GenderEm gender;
    /**
     * Stays null until the user picks a type; save then sends an empty type string.
     */
    private HouseHoldTypeEm holdType;
    /**
     * The face counts as absent whenever StringUtils2 reports this path empty; deleting the face
     * clears it the same way.
     */
    private String facePath;
    /**
     * authBeanList and isAdmin are set together from the channel picker's result. They are sent
     * back to that picker as the current selection and also passed to addHouseHold.
     */
    private List<AuthBean> authBeanList;
    private int isAdmin;

    @Override
    public int getLayoutId() {
        return R.layout.household_activity_edit;
    }


    @Override
    public void initListeners() {

    }

    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    public void initData() {
        setTitleText(getString(R.string.house_registration_str));
        // The default must be set before refreshGenderText, or the gender row would start blank.
        gender = GenderEm.SECRECY;
        refreshGenderText();

    }

    @OnClick({R.id.buIdLayout,
            R.id.burIdLayout,
            R.id.genderLayout,
            R.id.typeLayout,
            R.id.face,
            R.id.deleteFace,
            R.id.dchLayout,
            R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Request code 100 is matched in onActivityResult only together with result code 104.
            case R.id.buIdLayout:
                hideSoftKeyboard();
                ((RouterRequest) Router.build("activity://ChoiceBuildingActivity")).forResult(this, 100).navigate();
                break;
            case R.id.burIdLayout:
                // The room picker's route embeds buildNo in its path, so it cannot be opened until
                // a building has been chosen.
                if (StringUtils2.isEmpty(buildNo)) {
                    showShortToast(getString(R.string.uinit_no_choice));
                    return;
                }
                hideSoftKeyboard();
                ((RouterRequest) Router.build("activity://ChoiceRoomActivity/" + buildNo)).forResult(this, 101).navigate();
                break;
            case R.id.genderLayout:
                hideSoftKeyboard();
                // The clicked position indexes GenderEm.values() directly, so getLabels must list
                // the labels in enum declaration order. The same holds for HouseHoldTypeEm below.
                DialogHelper.showChoiceDialog(this, getString(R.string.please_choose_gender), GenderEm.getLabels(), new DialogItemClickListener() {
                    @Override
                    public void onItemClick(ChoiceDialog dialog, Object data, View view, int position) {
                        gender = GenderEm.values()[position];
                        refreshGenderText();
                    }
                });
                break;
            case R.id.typeLayout:
                hideSoftKeyboard();
                DialogHelper.showChoiceDialog(this, getString(R.string.choice_hold_type), HouseHoldTypeEm.getLabels(), new DialogItemClickListener() {
                    @Override
                    public void onItemClick(ChoiceDialog dialog, Object data, View view, int position) {
                        holdType = HouseHoldTypeEm.values()[position];
                        refreshTypeText();
                    }
                });
                break;
            case R.id.face:
                hideSoftKeyboard();
                // With a face already set, tapping it previews the single local file (list of one,
                // position 0). Otherwise the face-capture flow starts, and a new path can only
                // come back through onBaseEvent.
                if (StringUtils2.isNotEmpty(facePath)) {
                    List<String> imageList = new ArrayList<>();
                    imageList.add(facePath);
                    ((RouterRequest) Router.build("activity://PhotoPreviewActivity")).with("url", (Serializable) imageList).with("position", 0).with("fileModel", Boolean.valueOf(true)).navigate();
                } else {
                    ((RouterRequest) Router.build("activity://IntoFaceStartActivity/")).from(this).navigate();
                }

                break;
            case R.id.deleteFace:
                // Clearing the path and refreshing puts back the add placeholder and hides the
                // delete button.
                facePath = "";
                refreshFaceImage();
                break;
            case R.id.dchLayout:
                // The current isAdmin and channel list are passed in so the picker can start from
                // them. Its answer comes back under request 103 with result 107.
                hideSoftKeyboard();
                ((RouterRequest) Router.build("activity://ChannelListActivity/")).with("isAdmin", isAdmin).with("selectChannel", (Serializable) authBeanList).forResult(this, 103).navigate();
                break;
            case R.id.save:
                hideSoftKeyboard();
                // Nothing is sent unless checkInput passes; on failure it has already shown the
                // toast for the first missing field.
                if (checkInput()) {
                    String name = mNameEdit.getText().toString();
                    String phone = mTelEdit.getText().toString();
                    String identityCardnum = mIdCardEdit.getText().toString();
                    String type = holdType != null ? String.valueOf(holdType.value) : "";
                    // A null file tells addHouseHold that no face photo goes with this member.
                    File file = StringUtils2.isNotEmpty(facePath) ? new File(facePath) : null;
                    presenter.addHouseHold(buildNo, roomNo, name, String.valueOf(gender.value), identityCardnum, phone, type, isAdmin, authBeanList, file);
                }
                break;
        }

    }

    /**
     * Checks run in a fixed order (building, room, name, phone) and stop at the first gap, so the
     * user sees one message at a time. ID card, type, face and channels are optional.
     */
    private boolean checkInput() {
        String name = mNameEdit.getText().toString();
        String phone = mTelEdit.getText().toString();
        if (StringUtils2.isEmpty(buildNo)) {
            showShortToast(getString(R.string.uinit_no_choice));
            return false;
        }
        if (StringUtils2.isEmpty(roomNo)) {
            showShortToast(getString(R.string.room_hint));
            return false;
        }
        if (StringUtils2.isEmpty(name)) {
            showShortToast(getString(R.string.visitor_name_hint));
            return false;
        }
        if (StringUtils2.isEmpty(phone)) {
            showShortToast(getString(R.string.visitor_phone_hint));
            return false;
        }
        return true;
    }

    /**
     * The shown text follows buildNo rather than buildName, so a building without a number shows
     * blank even if a name came back.
     */
    private void refreshBuildingText() {
        if (StringUtils2.isNotEmpty(buildNo)) {
            mBuIdText.setText(buildName);
        } else {
            mBuIdText.setText("");
        }
    }

    /**
     * Same rule for rooms: after a building change roomNo is empty, so the old roomName is hidden
     * even though the field still holds it.
     */
    private void refreshRoomText() {
        if (StringUtils2.isNotEmpty(roomNo)) {
            mBurIdText.setText(roomName);
        } else {
            mBurIdText.setText("");
        }
    }

    private void refreshGenderText() {
        if (gender != null) {
            mGenderText.setText(gender.label);
        } else {
            mGenderText.setText("");
        }
    }

    private void refreshTypeText() {
        if (holdType != null) {
            mTypeText.setText(holdType.label);
        } else {
            mTypeText.setText("");
        }
    }

    /**
     * A set path loads the local file into the face view and reveals the delete button. An empty
     * one restores the add icon and hides delete.
     */
    private void refreshFaceImage() {
        if (StringUtils2.isNotEmpty(facePath)) {
            Glide.with(this).load(new File(facePath)).l().a().into(mFaceImage);
            mDeleteFaceImage.setVisibility(View.VISIBLE);
        } else {
            mFaceImage.setImageResource(R.mipmap.ic_into_face_add);
            mDeleteFaceImage.setVisibility(View.GONE);
        }
    }

    /**
     * Any non-empty selection shows one fixed "selected" string rather than a count. A null or
     * empty list clears the text.
     */
    private void refreshDchText() {
        if (authBeanList != null && authBeanList.size() > 0) {
            mDchText.setText(R.string.dch_selected);
        } else {
            mDchText.setText("");
        }
    }

    /**
     * Request and result codes must both match a pair. Any other combination, such as a picker
     * closed without choosing, is ignored and leaves the fields unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 104 && requestCode == 100) {
            buildNo = data.getStringExtra("buildNo");
            buildName = data.getStringExtra("buildName");
            refreshBuildingText();
            // A new building makes the old room invalid, so it is dropped and the room row is
            // cleared.
            roomNo = "";
            refreshRoomText();
        } else if (resultCode == 105 && requestCode == 101) {
            roomNo = data.getStringExtra("roomNo");
            roomName = data.getStringExtra("roomName");
            refreshRoomText();
        } else if (resultCode == 107 && requestCode == 103) {
            // The extra must be an ArrayList of AuthBean or the cast fails. If it is missing, the
            // list becomes null and the channel text is cleared.
            authBeanList = (ArrayList<AuthBean>) data.getSerializableExtra("authBeanList");
            // A missing flag falls back to 0.
            isAdmin = data.getIntExtra("isAdmin", 0);
            refreshDchText();
        }
    }

    /**
     * Runs on the main thread so it can update views directly. Only CHOOSE_FACE_SUCCESS is
     * handled, and its data must be a String path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        switch (event.getType()) {
            case CHOOSE_FACE_SUCCESS:
                facePath = (String) event.getData();
                refreshFaceImage();
                break;
        }
    }

    @Override
    protected HouseHoldAddPresenter createPresenter() {
        return new HouseHoldAddPresenter(this, this);
    }

    @Override
    public void showMessage(String msg) {
        showShortToast(msg);
    }

    @Override
    public void showLoading(String msg) {
        loadingDialog.setMessage(msg);
        loadingDialog.showDialog();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismissDialog();
    }

    @Override
    public void showToast(String msg) {
        showShortToast(msg);
    }

    /**
     * The member list is opened for the same buildNo and roomNo before finish(), so back
     * navigation does not return to the filled form.
     */
    @Override
    public void onSubmitSuccess(Integer peopleId) {
        // Both success callbacks behave the same way here: toast, open the member list, finish.
        showShortToast(getString(R.string.txt_commit_success));
        ((RouterRequest) Router.build("activity://HouseHoldMemberListActivity")).with("buId", buildNo).with("burId", roomNo).navigate();
        finish();
    }

    @Override
    public void onSubmitSuccessWithId(Integer peopleId) {
        showShortToast(getString(R.string.txt_commit_success));
        ((RouterRequest) Router.build("activity://HouseHoldMemberListActivity")).with("buId", buildNo).with("burId", roomNo).navigate();
        finish();
    }

    /**
     * An empty server message falls back to a generic face-upload error. The face result screen is
     * started after the member list, so it appears over it with the new peopleId and the local
     * image path.
     */
    @Override
    public void onSubmitFailed(Integer peopleId, String msg) {
        showShortToast(StringUtils2.isEmpty(msg) ? getString(R.string.up_person_face_error) : msg);
        ((RouterRequest) Router.build("activity://HouseHoldMemberListActivity")).with("buId", buildNo).with("burId", roomNo).navigate();
        ((RouterRequest) Router.build("activity://IntoFaceResultActivity")).with("peopleId", peopleId).with("imagePath", facePath).navigate();
        finish();
    }

    /**
     * Behaves like onSubmitFailed, but always shows the invalid-face message and also passes a
     * picState extra to the result screen.
     */
    @Override
    public void onFaceInvalid(Integer peopleId) {
        showShortToast(getString(R.string.up_person_face_invalid));
        ((RouterRequest) Router.build("activity://HouseHoldMemberListActivity")).with("buId", buildNo).with("burId", roomNo).navigate();
        ((RouterRequest) Router.build("activity://IntoFaceResultActivity")).with("peopleId", peopleId).with("imagePath", facePath).with("picState", "-1").navigate();
        finish();
    }

    @Override
    protected void initExtras() {

    }
}
