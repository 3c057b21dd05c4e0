/*
 * Runs a household-member registration form and submits it, with an optional face photo uploaded
 * afterwards. The building and room come back from routed picker screens through onActivityResult,
 * and the channel list comes back the same way. Gender comes from a dialog, the residence type
 * from four toggle views, and the face path from an event-bus event. A submit validates the
 * fields, fills memberBean and params, asks for confirmation and calls the presenter's addMember.
 * The presenter callbacks post codes to handler, which either chains uploadFace using the peopleId
 * from the add response or ends the screen, so facePath, peopleId, buildingNo and roomNo carry
 * state across these steps.
 */
package com.meltevel.intellectualproperty.module.househr;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.mvp.BasePresenter;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.ManagerMemberBean;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.module.common.activity.ChooseHouseActivity;
import com.meltevel.intellectualproperty.utils.DialogUtils;
import com.meltevel.intellectualproperty.utils.LogUtils;
import com.meltevel.intellectualproperty.utils.StringUtils2;
import com.meltevel.intellectualproperty.weiget.LoadingDialog;
import com.meltevel.property.router.Router;
import com.meltevel.property.router.request.RouterRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class HouseHoldRegistrationActivity extends BaseMvpActivity implements HouseHoldRegistrationView {
    /**
     * Holds this class's fully qualified name as a plain string.
     */
    public static String className = "com.meltevel.intellectualproperty.module.househr.HouseHoldRegistrationActivity";

    @BindView(R.id.uinit_status_tv)
    TextView mUinitTv;
    @BindView(R.id.room_status_tv)
    TextView mRoomTv;
    @BindView(R.id.name_et)
    EditText mNameEt;
    @BindView(R.id.sex_status_tv)
    TextView mSexTv;
    @BindView(R.id.phone)
    EditText mPhoneEt;
    @BindView(R.id.cardId_et)
    EditText mCardIdEt;
    @BindView(R.id.house_owner_tv)
    TextView mHouseOwnerTv;
    @BindView(R.id.house_friend_tv)
    TextView mHouseFriendTv;
    @BindView(R.id.house_tenant_tv)
    TextView mHouseTenantTv;
    @BindView(R.id.house_firmaly_tv)
    TextView mHouseFirmalyTv;
    @BindView(R.id.face_status_tv)
    TextView face_status_tv;
    @BindView(R.id.channel_lable)
    TextView channel_lable;
    /**
     * Request fields keyed by their server names; created in initData and overwritten on each
     * submit by checkAndSubmit.
     */
    private HashMap<String, String> params;
    /**
     * Created once in initData, so channel data stored by onActivityResult before submit survives
     * until checkAndSubmit adds the form fields; this object is what addMember receives.
     */
    private ManagerMemberBean memberBean;

    //房屋编号
    private String buildingNo, roomNo;
    //选择的性别
    private String gender = "0";
    //选择的居住类型
    private String holdType = "";
    /**
     * Set by the CHOOSE_FACE_SUCCESS event; a non-empty value makes a successful add continue with
     * a face upload, and every face-upload callback clears it.
     */
    private String facePath;

    //loading框
    private LoadingDialog loadingDialog;

    /**
     * Receives the codes posted by the presenter callbacks: 1 add succeeded, 2 error text in obj,
     * 3 face accepted, 4 face rejected, 5 face upload failed. Every branch except 2 and the
     * face-upload chain finishes the activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // With a face path pending, the loading dialog stays up and the face upload starts;
            // otherwise the add alone counts as done.
            if (msg.what == 1) {
                if (!TextUtils.isEmpty(facePath)) {
                    uploadMemberInfo();
                } else {
                    hideLoading();
                    showToast(R.string.add_ok);
                    finish();
                }
            } else if (msg.what == 2) {
                // On error the screen stays open, so the user can correct the form and submit
                // again.
                hideLoading();
                showToast((String) msg.obj);
            } else if (msg.what == 3) {
                face_status_tv.setText("人脸已上传");
                hideLoading();
                showToast(R.string.add_ok);
                finish();
            } else if (msg.what == 4) {
                hideLoading();
                face_status_tv.setText("上传人脸不合格");
                showToast("上传人脸不合格");
                finish();
            } else if (msg.what == 5) {
                hideLoading();
                face_status_tv.setText("上传人脸失败");
                showToast("上传人脸失败");
                finish();
            }
        }
    };
    /**
     * Parsed from the add response and sent with the face upload; it keeps its previous value,
     * initially null, when the response can't be parsed.
     */
    private String peopleId;

    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    /**
     * Hands this activity to the presenter as both its context and its view, so the presenter's
     * results arrive through the callbacks below.
     */
    protected HouseHoldRegistrationPresenter createPresenter() {
        return new HouseHoldRegistrationPresenter(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_household_registration;
    }

    @Override
    public void setListener() {
    }

    @Override
    public void initData() {
        params = new HashMap<>();
        memberBean = new ManagerMemberBean();
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.house_registration_str));
        setTitleVisibility(View.VISIBLE);
        setTitleRightIcon(R.mipmap.manage_user);
    }

    /**
     * Extracts peopleId for a possible face upload, then posts code 1 whether or not parsing
     * succeeded.
     */
    @Override
    public void onAddSuccess(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            peopleId = jsonObject.getString("peopleId");
        } catch (JSONException e) {
        }
        handler.obtainMessage(1).sendToTarget();
    }

    @Override
    public void onFaceUploadSuccess() {
        // Clearing the path first means code 1 can't trigger a second upload if another add
        // succeeds later.
        facePath = "";
        handler.obtainMessage(3).sendToTarget();
    }

    @Override
    public void onFaceUploadFail() {
        facePath = "";
        handler.obtainMessage(5).sendToTarget();
    }

    @Override
    public void onFaceUploadIllegal() {
        facePath = "";
        handler.obtainMessage(4).sendToTarget();
    }

    /**
     * The error text travels in the message's obj, and branch 2 casts it back to String.
     */
    @Override
    public void onShowError(String error) {
        handler.obtainMessage(2, error).sendToTarget();
    }


    @OnClick({R.id.house_owner_tv, R.id.house_friend_tv, R.id.house_tenant_tv,
            R.id.house_firmaly_tv, R.id.uinit_ll, R.id.room_ll, R.id.sex_ll, R.id.live_time_ll, R.id.live_address_ll,
            R.id.visitor_submit_tv, R.id.title_right_iv, R.id.title_left_iv, R.id.face_rl, R.id.channel_rl})
    @Override
    public void onClick(View v) {
        // Each case matches one of the view ids listed in the OnClick annotation; the unmatched
        // ids fall through to default and do nothing.
        switch (v.getId()) {
            // Opens the channel list for a result; its answer is handled at the end of
            // onActivityResult.
            case R.id.channel_rl:
                ((RouterRequest) Router.request("activity://ChannelListActivity/"))
                        .forResult(HouseHoldRegistrationActivity.this, CHANNEL_REQUEST_CODE)
                        .go();
                break;
            // Started without a result; the chosen face path arrives later through onBaseEvent.
            case R.id.face_rl:
                ((RouterRequest) Router.request("activity://IntoFaceStartActivity/"))
                        .from(HouseHoldRegistrationActivity.this)
                        .go();
                break;
            case R.id.title_left_iv:
                finish();
                break;
            case R.id.title_right_iv:
                // Opens the house chooser marked with source "memberList" and does not wait for a
                // result.
                Intent intent = new Intent(this, ChooseHouseActivity.class);
                intent.putExtra("source", "memberList");
                startActivity(intent);
                break;
            // Building and room pickers share request code 103, and onActivityResult tells them
            // apart by result code, 104 for a building and 105 for a room.
            case R.id.uinit_ll:
                ((RouterRequest) Router.request("activity://ChoiceBuildingActivity"))
                        .forResult(HouseHoldRegistrationActivity.this, BUILD_REQUEST_CODE)
                        .go();
                break;
            case R.id.room_ll:
                // Rooms are listed per building, so a building must be chosen first; buildingNo
                // becomes part of the route path.
                if (!StringUtils2.isEmpty(buildingNo)) {
                    ((RouterRequest) Router.request("activity://ChoiceRoomActivity/" + buildingNo))
                            .forResult(HouseHoldRegistrationActivity.this, BUILD_REQUEST_CODE)
                            .go();
                } else
                    showToast(R.string.uinit_no_choice);
                break;
            case R.id.sex_ll:
                showSexDialog();
                break;
            case R.id.visitor_submit_tv:
                checkAndSubmit();
                break;
            case R.id.house_owner_tv:
                // Residence type codes sent to the server: owner "1", firmaly "2", friend "3",
                // tenant "4". Resetting all four views before highlighting one keeps exactly one
                // of them shown as selected.
                holdType = "1";
                resetHoldTypeButtons();
                mHouseOwnerTv.setBackgroundResource(R.drawable.house_register_press);
                mHouseOwnerTv.setTextColor(getResources().getColor(R.color.title_bg_start));
                break;
            case R.id.house_friend_tv:
                holdType = "3";
                resetHoldTypeButtons();
                mHouseFriendTv.setBackgroundResource(R.drawable.house_register_press);
                mHouseFriendTv.setTextColor(getResources().getColor(R.color.title_bg_start));
                break;
            case R.id.house_tenant_tv:
                holdType = "4";
                resetHoldTypeButtons();
                mHouseTenantTv.setBackgroundResource(R.drawable.house_register_press);
                mHouseTenantTv.setTextColor(getResources().getColor(R.color.title_bg_start));
                break;
            case R.id.house_firmaly_tv:
                holdType = "2";
                resetHoldTypeButtons();
                mHouseFirmalyTv.setBackgroundResource(R.drawable.house_register_press);
                mHouseFirmalyTv.setTextColor(getResources().getColor(R.color.title_bg_start));
                break;
            default:
                break;
        }

    }

    /**
     * 将四个按钮重置为未选中状态
     */
    private void resetHoldTypeButtons() {
        mHouseOwnerTv.setBackgroundResource(R.drawable.house_register_normal);
        mHouseOwnerTv.setTextColor(getResources().getColor(R.color.color_b8b8b8));

        mHouseFriendTv.setBackgroundResource(R.drawable.house_register_normal);
        mHouseFriendTv.setTextColor(getResources().getColor(R.color.color_b8b8b8));

        mHouseTenantTv.setBackgroundResource(R.drawable.house_register_normal);
        mHouseTenantTv.setTextColor(getResources().getColor(R.color.color_b8b8b8));

        mHouseFirmalyTv.setBackgroundResource(R.drawable.house_register_normal);
        mHouseFirmalyTv.setTextColor(getResources().getColor(R.color.color_b8b8b8));
    }

    /**
     * Maps the item index to a gender code: 0 to "1", 1 to "2", 2 to "0". The field starts at "0",
     * so a form submitted without opening the dialog sends "0".
     */
    private void showSexDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, 3);
        final String no = "保密";
        final String man = "男";
        final String woman = "女";
        String[] items = {man, woman, no};
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (i == 0) {
                    gender = "1";
                    mSexTv.setText(man);
                } else if (i == 1) {
                    mSexTv.setText(woman);
                    gender = "2";

                } else if (i == 2) {
                    mSexTv.setText(no);
                    gender = "0";
                }

            }
        });

        builder.setCancelable(true);
        builder.create().show();

    }


    /**
     * 上传人员信息
     */
    private void uploadMemberInfo() {
        // Only reached from handler code 1 with a non-empty facePath, so file is set there;
        // peopleId links the photo to the member just added.
        File file = null;
        if (!StringUtils2.isEmpty(facePath))
            file = new File(facePath);
        Map<String, String> requestMap = new HashMap<>();
        UserBean userBean = App.getInstance().getUserBean();
        requestMap.put("punitId", userBean.getPunitId());
        requestMap.put("pmuid", userBean.getPmuid());
        requestMap.put("peopleId", peopleId);
        ((HouseHoldRegistrationPresenter) mPresenter).uploadFace(requestMap,file);
    }

    /**
     * An EditText argument resolves to this overload at compile time; both overloads return "" for
     * a null view.
     */
    private String getTrimmedText(EditText editText) {
        if (editText == null) return "";
        return editText.getText().toString().trim();
    }

    private String getTrimmedText(TextView textView) {
        if (textView == null) return "";
        return textView.getText().toString().trim();
    }

    /**
     * Checks run in order and the first failure shows its toast and returns, so only one message
     * appears per attempt. The ID card field is collected without any check and may be empty.
     */
    private void checkAndSubmit() {
        String visitorName = getTrimmedText(mNameEt);
        // This local roomNo holds the displayed room name and serves only the emptiness check; the
        // room id sent to the server is the field, hence this.roomNo below.
        String roomNo = getTrimmedText(mRoomTv);
        String visitorPhone = getTrimmedText(mPhoneEt);
        String visitorIdCard = getTrimmedText(mCardIdEt);
        if (StringUtils2.isEmpty(getTrimmedText(mUinitTv))) {
            showToast(R.string.uinit_no_choice);
            return;
        }
        if (StringUtils2.isEmpty(roomNo)) {
            showToast(R.string.room_hint);
            return;
        }
        if (StringUtils2.isEmpty(visitorName)) {
            showToast(R.string.visitor_name_hint);
            return;
        }
        if (StringUtils2.isEmpty(visitorPhone)) {
            showToast(R.string.visitor_phone_hint);
            return;
        }
        // The format check runs only after the empty check has passed.
        if (!StringUtils2.isMobile(visitorPhone)) {
            showToast(R.string.phone_unvilible);
            return;
        }
        if (StringUtils2.isEmpty(holdType)) {
            showToast(R.string.choice_hold_type);
            return;
        }
        // The unit and user ids come from the signed-in user held by App and go into both params
        // and memberBean.
        UserBean userBean = App.getInstance().getUserBean();
        params.put("punitId", userBean.getPunitId());
        params.put("pmuid", userBean.getPmuid());
        params.put("buId", buildingNo);
        params.put("burId", this.roomNo);
        params.put("name", visitorName);
        params.put("gender", gender);
        params.put("idCard", visitorIdCard);
        params.put("mobile", visitorPhone);
        params.put("type", holdType);
        params.put("isAdmin", userBean.getIsAdmin());

        memberBean.setPunitId(userBean.getPunitId());
        memberBean.setPmuid(userBean.getPmuid());
        memberBean.setBuId(buildingNo);
        memberBean.setBurId(this.roomNo);
        memberBean.setName(visitorName);
        memberBean.setGender(gender);
        memberBean.setIdCard(visitorIdCard);
        memberBean.setMobile(visitorPhone);
        memberBean.setType(holdType);


        // Nothing is sent until the user confirms in this dialog.
        showConfirmDialog();
    }

    /**
     * Builds a new non-cancelable dialog on each call, so the user can't dismiss it while a
     * request is running.
     */
    public void showLoading() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage(getString(R.string.uping));
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.showDialog();
    }

    /**
     * Posts to the UI thread and does nothing when no dialog is showing.
     */
    private void hideLoading() {
        // 在UI线程中关闭加载框
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.hideDialog();
                }
            }
        });
    }


    private void showConfirmDialog() {
        DialogUtils.Builder builder = new DialogUtils.Builder(this);
        builder.setMessage(R.string.up_sure_messege);
        // The loading dialog is shown before addMember, so it is already up when any callback
        // tries to hide it.
        builder.setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 去提交
                showLoading();
                ((HouseHoldRegistrationPresenter) mPresenter).addMember(memberBean);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }


    /**
     * 103 is the request code for both pickers; 104 and 105 are the result codes of the building
     * and room pickers; 107 is used for the channel list.
     */
    private final int BUILD_REQUEST_CODE = 103;
    private final int BUILDRES_RESULT_CODE = 104;
    private final int ROOM_RESULT_CODE = 105;
    private final int CHANNEL_REQUEST_CODE = 107;

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("requestCode = " + requestCode + "resultCode=" + resultCode);
        // A result without data, such as a picker closed without a choice, changes nothing.
        if (data == null) return;

        // For a building result, the id and display name are stored and the room is cleared,
        // because the old room belongs to the previous building.
        if (BUILD_REQUEST_CODE == requestCode) {
            if (BUILDRES_RESULT_CODE == resultCode && data != null) {
                if (data.hasExtra("buildNo")) {
                    buildingNo = data.getStringExtra("buildNo");
                }
                if (data.hasExtra("buildName")) {
                    //切换到主线程中进行修改
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mUinitTv.setText(data.getStringExtra("buildName"));
                        }
                    });
                }
                roomNo = "";
                mRoomTv.setText("");
            }
            // For a room result, the room id goes into the field used by checkAndSubmit and the
            // room name goes into the label that checkAndSubmit validates.
            if (ROOM_RESULT_CODE == resultCode) {
                if (data.hasExtra("roomNo")) {
                    roomNo = data.getStringExtra("roomNo");
                }
                if (data.hasExtra("roomName")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mRoomTv.setText(data.getStringExtra("roomName"));
                        }
                    });

                }
            }
        }

        // This branch runs when the result code equals 107 and the list extra is present. It
        // copies the serialized list into memberBean and marks the label, and isAdmin is copied
        // only when sent.
        if (CHANNEL_REQUEST_CODE == resultCode && data.hasExtra("authBeanList")) {
            ArrayList list = (ArrayList) data.getSerializableExtra("authBeanList");
            memberBean.setAuthList(list);
            channel_lable.setText("已选择授权通道");
            if (data.hasExtra("isAdmin")) {
                memberBean.setIsAdmin(data.getIntExtra("isAdmin", 0));
            }
        }
    }

    /**
     * Delivered on the main thread, so the label can be updated directly. facePath is assigned
     * even when empty, but the label changes only for a non-empty path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        switch (event.getType()) {
            //选择人脸回调
            case CHOOSE_FACE_SUCCESS:
                facePath = (String) event.getData();
                if (!facePath.equals("")) {
                    face_status_tv.setText("人脸信息已采集");
                }
                break;
        }
    }
}
