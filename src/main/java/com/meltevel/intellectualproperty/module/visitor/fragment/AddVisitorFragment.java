/*
 * Collects the details of a visitor registration and hands them to the hosting AddVisitorActivity
 * for submission. The arguments carry a unit id, a register type code and a VisitorConfig.
 * onCreate reads them, then initView derives the expiry bounds and the use-count choices from the
 * config. Each picker row opens a routed screen with startActivityForResult under its own request
 * code. onActivityResult stores the value that comes back and refreshes the matching text. The
 * face image path arrives through an EventBus event rather than an activity result. Commit runs
 * validateInput, then reads every collected field, so the fragment must be hosted by
 * AddVisitorActivity.
 */
package com.meltevel.intellectualproperty.module.visitor.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.community.ui.dialog.DialogHelper;
import com.meltevel.community.ui.dialog.ToastUtil;
import com.meltevel.community.ui.dialog.listener.OnDateSelectListener;
import com.meltevel.community.common.util.DateUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.AuthBean;
import com.meltevel.intellectualproperty.bean.common.CheckItem;
import com.meltevel.intellectualproperty.bean.visitor.VisitorConfig;
import com.meltevel.intellectualproperty.bo.visitor.VisitorInfoBO;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.em.visitor.VisitorRegisterTypeEm;
import com.meltevel.intellectualproperty.module.visitor.activity.AddVisitorActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddVisitorFragment extends Fragment {

    private View rootView;
    private String punitId;
    @BindView(R.id.llChannelContainer)
    LinearLayout llChannelContainer;
    @BindView(R.id.tvChannel)
    TextView tvChannel;
    @BindView(R.id.llHouseContainer)
    LinearLayout llHouseContainer;
    @BindView(R.id.tvHouse)
    TextView tvHouse;
    @BindView(R.id.tvExpireTime)
    TextView tvExpireTime;
    @BindView(R.id.etRemark)
    EditText etRemark;
    @BindView(R.id.faceLayout)
    View mFaceLayout;
    @BindView(R.id.faceImage)
    ImageView faceImage;
    @BindView(R.id.deleteFaceImage)
    ImageView deleteFaceImage;
    @BindView(R.id.addFaceImage)
    ImageView addFaceImage;


    @BindView(R.id.srlMain)
    SmartRefreshLayout srlMain;
    @BindView(R.id.tvVisitorInfo)
    TextView tvVisitorInfo;
    @BindView(R.id.tvUseCount)
    TextView tvUseCount;
    @BindView(R.id.etPersonCount)
    EditText etPersonCount;

    /**
     * Stays null until the visitor info screen returns under request 101. Validation stops at this
     * field first.
     */
    private VisitorInfoBO visitorInfo;
    private String houseId;//目的地id
    /**
     * Stays null until a date is picked. Commit requires it but sends the text shown in
     * tvExpireTime, not this Date.
     */
    private Date expireDate;

    /**
     * initView dereferences this without a null check, so the arguments must include a config.
     */
    private VisitorConfig config;


    private VisitorRegisterTypeEm registerType;
    /**
     * Stays null when the config has no count limit. In that case commit sends -1 and the text
     * shows the unlimited label.
     */
    private CheckItem useCountItem;
    private List<CheckItem> checkItems;

    /**
     * These are the picker bounds. endDate stays null when dayLimit is -1.
     */
    private Date startDate;
    private Date endDate;

    /**
     * Filled by the channel screen, and passed back to that screen as the current selection when
     * it is opened again.
     */
    private List<AuthBean> authBeans;

    /**
     * Set by the face event and cleared to "" by delete. Null and "" are both treated as no image.
     */
    private String faceImagePath;
    Unbinder unbinder;

    /**
     * The keys here must match the ones onCreate reads. The type is stored as its int code and
     * rebuilt with fromCode.
     */
    public static Bundle newArguments(String punitId, VisitorRegisterTypeEm type, VisitorConfig config) {
        Bundle bundle = new Bundle();
        bundle.putString("punitId", punitId);
        bundle.putInt("type",type.getCode());
        bundle.putSerializable("config",config);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            punitId = getArguments().getString("punitId");
            // A missing type key falls back to the Common code.
            registerType = VisitorRegisterTypeEm.fromCode(getArguments().getInt("type", VisitorRegisterTypeEm.Common.getCode()));
            config = (VisitorConfig) getArguments().getSerializable("config");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.visitor_fragment_add, container, false);
        unbinder = ButterKnife.bind(this,rootView);
        initView();
        return rootView;
    }

    private void initView() {
        // Registration happens here and is undone in onDestroy. onBaseEvent only receives events
        // in between.
        EventBus.getDefault().register(this);
        RefreshConfig.init(getContext(), srlMain);

        // Only the Normal type shows the channel and destination rows, which matches validateInput
        // requiring a destination only for Normal.
        if (registerType==VisitorRegisterTypeEm.Normal){
            llChannelContainer.setVisibility(View.VISIBLE);
            llHouseContainer.setVisibility(View.VISIBLE);
        }else {
            llChannelContainer.setVisibility(View.GONE);
            llHouseContainer.setVisibility(View.GONE);
        }

        Calendar calendar = Calendar.getInstance();
        startDate = calendar.getTime();
        // A dayLimit of -1 leaves no upper bound. For example, a dayLimit of 7 makes endDate seven
        // days after startDate. startDate is read before add, so the shared calendar does not move
        // it.
        if (config.getDayLimit() != -1) {
            calendar.add(Calendar.DAY_OF_YEAR, config.getDayLimit());
            endDate = calendar.getTime();
        }
        updateExpireText();


        // A countLimit of -1 leaves checkItems and useCountItem null, so the picker gets a null
        // list and the text falls back to the unlimited label.
        if (config.getCountLimit() != -1) {
            checkItems = new ArrayList<>();
            // The Common type alone gets an extra first choice with id -1.
            if (registerType==VisitorRegisterTypeEm.Common){
                checkItems.add(new CheckItem(-1, "不限制次数"));
            }
            // With countLimit 3 the ids are 1, 2 and 3, preceded by -1 for Common. Any value of 0
            // or below other than -1 yields a single item with id 0.
            if (config.getCountLimit() > 0) {
                for (int i = 1; i <= config.getCountLimit(); i++) {
                    checkItems.add(new CheckItem(i, String.format("使用%d次", i)));
                }
            } else {
                checkItems.add(new CheckItem(0, String.format("使用%d次", 0)));
            }
            // The last item is the default, which is the highest count whenever countLimit is
            // above 0.
            useCountItem = checkItems.get(checkItems.size() - 1);
        }
        updateUseCountText();

        // Only a showFace value of 1 shows the face area.
        mFaceLayout.setVisibility(config.getShowFace() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes map as follows: 101 is visitor info, 102 is use count, 104 is destination
        // and 103 is channels. Only 103 expects result code 107 instead of RESULT_OK.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            visitorInfo = (VisitorInfoBO) data.getSerializableExtra("visitorInfo");
            updateVisitorInfoText();
        } else if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            useCountItem = (CheckItem) data.getSerializableExtra("data");
            updateUseCountText();
        } else if (requestCode == 104 && resultCode == Activity.RESULT_OK) {
            tvHouse.setText(data.getStringExtra("name"));
            // The id is stored as text, so a missing burId extra becomes "-1".
            houseId = String.valueOf(data.getIntExtra("burId", -1));
        } else if (requestCode == 103 && resultCode == 107) {
            authBeans = (ArrayList<AuthBean>) data.getSerializableExtra("authBeanList");
            updateChannelText();
        }
    }

    @OnClick({R.id.llChannel, R.id.llExpireTime, R.id.llHouse, R.id.llUseCount, R.id.commit, R.id.addFaceImage, R.id.deleteFaceImage,R.id.faceImage, R.id.llVisitorInfo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llChannel:
                Postcard postcardVisitorChannel = ARouter.getInstance()
                        .build("/HouseHr/ChannelList")// 选择通道页面
                        .withBoolean("adminEnable", false)  //是否有管理权限
                        .withSerializable("selectChannel", (Serializable) authBeans)
                        .withString("punitId",punitId);
                // completion resolves the route's destination class, so a plain Intent can be
                // started from this fragment and its result can reach this onActivityResult.
                LogisticsCenter.completion(postcardVisitorChannel);
                Intent intentVisitorChannel = new Intent(getActivity(), postcardVisitorChannel.getDestination());
                intentVisitorChannel.putExtras(postcardVisitorChannel.getExtras());
                startActivityForResult(intentVisitorChannel, 103);
                break;
            case R.id.llExpireTime:
                // Defaults to one hour from now when nothing is chosen yet, without storing it
                Date initialDate = expireDate;
                if (initialDate == null) {
                    Date now = new Date();
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(now);
                    cal.add(Calendar.HOUR, 1);
                    initialDate = cal.getTime();
                }
                // startDate and endDate bound the picker. The chosen date only updates the text;
                // no other field changes.
                DialogHelper.showDatePicker((AppCompatActivity) getActivity(), "选择失效日期", initialDate, startDate, endDate, new OnDateSelectListener() {
                    @Override
                    public void onDateSelected(Date d) {
                        expireDate = d;
                        updateExpireText();
                    }
                });
                break;
            case R.id.llHouse://选择目的地
                Postcard postcardChooseHouse = ARouter.getInstance()
                        .build("/Common/ChooseHouse")
                        .withString("source", "chooseHouse")
                        .withString("punitId", punitId);
                LogisticsCenter.completion(postcardChooseHouse);
                Intent intentHouse = new Intent(getActivity(), postcardChooseHouse.getDestination());
                intentHouse.putExtras(postcardChooseHouse.getExtras());
                startActivityForResult(intentHouse, 104);
                break;
            case R.id.llUseCount:
                Postcard postcardUseCount = ARouter.getInstance()
                        .build("/Common/CheckItem")
                        .withString("title", "选择次数")
                        .withSerializable("data", (Serializable) checkItems)
                        .withInt("id", useCountItem != null ? useCountItem.getId() : -1);
                LogisticsCenter.completion(postcardUseCount);
                Intent intentUseCount = new Intent(getActivity(), postcardUseCount.getDestination());
                intentUseCount.putExtras(postcardUseCount.getExtras());
                startActivityForResult(intentUseCount, 102);

                break;
            case R.id.commit:
                // Integer.parseInt below cannot throw because validateInput already parsed the
                // same trimmed text. useCount is -1 when no item exists, and no File is made for
                // an empty path.
                if (validateInput()) {
                    String personCount = etPersonCount.getText().toString().trim();
                    String remark = etRemark.getText().toString().trim();
                    int useCount = useCountItem != null ? useCountItem.getId() : -1;
                    File faceImageFile = null;
                    if (!StringUtils2.isEmpty(faceImagePath)) {
                        faceImageFile =  new File(faceImagePath);
                    }
                    ((AddVisitorActivity) getActivity()).submitVisitor(registerType, punitId, visitorInfo.getCarPlate(), visitorInfo.getName(), visitorInfo.getMobile(),
                            Integer.parseInt(personCount), houseId, visitorInfo.getVisitorTypeId(), remark, tvExpireTime.getText().toString().trim(), useCount,
                            visitorInfo.isOutConfirm(), authBeans, faceImageFile, visitorInfo.getSelectedParkChannelList(), visitorInfo.isCarCharge(),visitorInfo.getCarTypeId());
                }
                break;
            case R.id.addFaceImage:
                // No result is requested here; the chosen path comes back later as a
                // CHOOSE_FACE_SUCCESS event.
                ARouter.getInstance().build("/IntoFace/Start").navigation();
                break;
            case R.id.deleteFaceImage:
                faceImagePath = "";
                updateFaceImage();
                break;
            case R.id.faceImage:
                // The preview gets a one-item list of the local path, starting at index 0, with
                // fileModel set to true.
                ArrayList<String> urls = new ArrayList<>();
                urls.add(faceImagePath);
                ARouter.getInstance()
                        .build("/Common/PhotoPreview")
                        .withStringArrayList("url", urls)
                        .withInt("position", 0)
                        .withBoolean("fileModel", true)
                        .navigation();
                break;
            case R.id.llVisitorInfo:
                Postcard postcardSelectVisitor = ARouter.getInstance()
                        .build("/Visitor/EditInfo")
                        .withSerializable("visitorInfo", visitorInfo)
                        .withBoolean("showOutConfirm", config.showOutConfirm());
                LogisticsCenter.completion(postcardSelectVisitor);
                Intent intentSelectVisitor = new Intent(getActivity(), postcardSelectVisitor.getDestination());
                intentSelectVisitor.putExtras(postcardSelectVisitor.getExtras());
                startActivityForResult(intentSelectVisitor, 101);
                break;
        }
    }

    private void updateUseCountText() {
        // A null item or id -1 shows the unlimited label. Id 0 shows a count of 0.
        if (useCountItem != null && useCountItem.getId() !=-1 ) {
            tvUseCount.setText(String.format("使用%d次", useCountItem.getId()));
        } else {
            tvUseCount.setText("不限制");
        }
    }

    private void updateChannelText() {
        // Both a null list and an empty list clear the text.
        if (authBeans != null && authBeans.size() > 0) {
            tvChannel.setText("已选中授权通道");
        } else {
            tvChannel.setText("");
        }
    }

    private void updateExpireText() {
        if (expireDate != null) {
            // This pattern is the string that commit later sends as the expiry, for example
            // "2024-05-01 09:30".
            tvExpireTime.setText(DateUtils.format(expireDate, "yyyy-MM-dd HH:mm"));
        } else {
            tvExpireTime.setText("");
        }
    }


    private void updateVisitorInfoText() {
        tvVisitorInfo.setText(visitorInfo != null ? visitorInfo.getName() : "");
    }

    /**
     * Checks run in this order and stop at the first failure with a toast: visitor info (using the
     * field's hint as the message), destination for Normal only, expiry, then a person count that
     * is non-blank and, once trimmed, parses as an int.
     */
    private boolean validateInput() {
        if (visitorInfo == null) {
            // The message reuses the visitor field's hint rather than a separate string.
            ToastUtil.show(tvVisitorInfo.getHint().toString());
            return false;
        }
        if (registerType==VisitorRegisterTypeEm.Normal && StringUtils2.isEmpty(houseId)) {
            ToastUtil.show("请选择目的地");
            return false;
        }
        if (expireDate == null) {
            ToastUtil.show("请选择失效日期");
            return false;
        }
        String personCount = etPersonCount.getText().toString().trim();
        if (StringUtils2.isEmpty(personCount)) {
            ToastUtil.show("请输入随行人数");
            return false;
        }
        // Any text that does not fit an int fails here, including "abc" and "99999999999".
        // Negative input such as "-2" parses and is accepted.
        try {
            Integer.parseInt(personCount);
        } catch (NumberFormatException e) {
            ToastUtil.show("请输入随行人数");
            return false;
        }
        return true;
    }

    private void updateFaceImage() {
        if (!StringUtils2.isEmpty(faceImagePath)){
            addFaceImage.setVisibility(View.GONE);
            deleteFaceImage.setVisibility(View.VISIBLE);
            faceImage.setVisibility(View.VISIBLE);
            // Glide loads the local file into faceImage. The add control is hidden while an image
            // is shown.
            Glide.with(getContext()).load(new File(faceImagePath)).into(faceImage);
        }else{
            addFaceImage.setVisibility(View.VISIBLE);
            deleteFaceImage.setVisibility(View.GONE);
            faceImage.setVisibility(View.GONE);
        }
    }

    /**
     * Delivery on the main thread lets the handler touch views directly. Every other event type is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        switch (event.getEvent()) {
            case CHOOSE_FACE_SUCCESS:
                faceImagePath = (String) event.getData();
                updateFaceImage();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This undoes the registration made in initView.
        EventBus.getDefault().unregister(this);
    }
}
