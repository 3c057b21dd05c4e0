/*
 * Shows the details of one visitor vehicle authorization. initData builds the request parameters
 * from the logged-in user's punitId and the "Id" intent extra. Each onResume asks
 * VisitorCarPresenter to load the detail with those parameters. The presenter answers through
 * showVisitorCar, which hands the bean to messageHandler; the handler fills each row or hides it
 * when its value is missing. Tapping the phone icon opens the dialer with the number currently
 * shown.
 */
package com.meltevel.intellectualproperty.module.visitor;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.presenter.BasePresenter;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.bean.VisitorCarBean;
import com.meltevel.intellectualproperty.utils.StringUtils2;

import java.util.HashMap;

/**
 * @desciption 访客车辆详情页面
 */
public class VisitorCarDetailActivity extends BaseMvpActivity implements VisitorCarView {
    /**
     * Built once in initData and re-sent on every onResume, so each return to this screen reloads
     * the same authorization.
     */
    private HashMap<String, String> requestParams;
    @BindView(R.id.host_name_tv)
    TextView host_name_tv;
    @BindView(R.id.host_address)
    TextView host_address;
    @BindView(R.id.author_time)
    TextView author_time;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.phone_tv)
    TextView phone_tv;
    @BindView(R.id.car_num_tv)
    TextView car_num_tv;
    @BindView(R.id.peoplenum_tv)
    TextView peoplenum_tv;
    @BindView(R.id.phone_iv)
    ImageView phone_iv;
    @BindView(R.id.ll_name)
    LinearLayout ll_name;
    @BindView(R.id.ll_room)
    LinearLayout ll_room;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.ll_name2)
    LinearLayout ll_name2;
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;
    @BindView(R.id.ll_vistorCount)
    LinearLayout ll_vistorCount;
    @BindView(R.id.ll_car)
    LinearLayout ll_car;
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * A Handler created with no Looper argument binds to the thread that constructs the activity,
     * the main thread, so every view update below runs there whichever thread the presenter calls
     * back on.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // showVisitorCar posts only non-null beans, so the cast value is never null here.
            VisitorCarBean carBean = (VisitorCarBean) msg.obj;
            // Every field follows one rule: an empty value or the literal text "null" hides the
            // whole row, otherwise the row is made visible and filled. Setting VISIBLE explicitly
            // matters because a reload may follow an earlier load that hid the row.
            if (TextUtils.isEmpty(carBean.getPname()) || carBean.getPname().equals("null")) {
                ll_name.setVisibility(View.GONE);
            } else {
                ll_name.setVisibility(View.VISIBLE);
                host_name_tv.setText(carBean.getPname());
            }
            if (TextUtils.isEmpty(carBean.getHinfo()) || carBean.getHinfo().equals("null")) {
                ll_room.setVisibility(View.GONE);
            } else {
                ll_room.setVisibility(View.VISIBLE);
                host_address.setText(carBean.getHinfo());
            }
            // createDate is also hidden when it is "0". Otherwise it is parsed as a long before
            // formatting, so a non-numeric value such as "abc" throws NumberFormatException here.
            if (TextUtils.isEmpty(carBean.getCreateDate()) || carBean.getCreateDate().equals("null") || carBean.getCreateDate().equals("0")) {
                ll_time.setVisibility(View.GONE);
            } else {
                ll_time.setVisibility(View.VISIBLE);
                author_time.setText(StringUtils2.formatTime(Long.parseLong(carBean.getCreateDate())));
            }
            if (TextUtils.isEmpty(carBean.getVname()) || carBean.getVname().equals("null")) {
                ll_name2.setVisibility(View.GONE);
            } else {
                ll_name2.setVisibility(View.VISIBLE);
                name_tv.setText(carBean.getVname());
            }
            if (TextUtils.isEmpty(carBean.getMobile())|| carBean.getMobile().equals("null")) {
                ll_phone.setVisibility(View.GONE);
            } else {
                ll_phone.setVisibility(View.VISIBLE);
                phone_tv.setText(carBean.getMobile());
            }
            if (TextUtils.isEmpty(carBean.getPeopleNum())|| carBean.getPeopleNum().equals("null")) {
                ll_vistorCount.setVisibility(View.GONE);
            } else {
                ll_vistorCount.setVisibility(View.VISIBLE);
                peoplenum_tv.setText(carBean.getPeopleNum());
            }
            if (TextUtils.isEmpty(carBean.getVplateNum())|| carBean.getVplateNum().equals("null")) {
                ll_car.setVisibility(View.GONE);
            } else {
                ll_car.setVisibility(View.VISIBLE);
                car_num_tv.setText(carBean.getVplateNum());
            }
        }
    };
    @Override
    public void showVisitorCar(VisitorCarBean car) {
        // A null result posts nothing, so the rows keep whatever the previous load displayed.
        if (car != null) {
            Message msg = messageHandler.obtainMessage(0, car);
            msg.sendToTarget();
        }
    }

    @Override
    public void initHeader() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_visitorcar_detail;
    }

    /**
     * Runs on the first show and again on each return, for example after coming back from the
     * dialer, reusing the params that initData built.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((VisitorCarPresenter) mPresenter).loadDetail(requestParams);
    }

    /**
     * createPresenter delegates here, passing this activity in both arguments; as the
     * VisitorCarView it receives showVisitorCar and showError.
     */
    protected VisitorCarPresenter newPresenter() {
        return new VisitorCarPresenter(this, this);
    }

    @Override
    public void initView() {
        setHeaderTitle("访客车辆详情");
    }

    @Override
    protected void initData() {
        requestParams = new HashMap<>();
        // punitId comes from the logged-in user. authId is the "Id" extra of the opening intent
        // and is null if the caller did not set it.
        requestParams.put("punitId", App.getInstance().getUser().getPunitId());
        requestParams.put("authId", getIntent().getStringExtra("Id"));
    }

    @Override
    public void initListeners() {
        phone_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Uses the trimmed text currently in phone_tv. ACTION_DIAL only opens the dialer
                // with the number filled in and does not place the call.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("tel:"+phone_tv.getText().toString().trim()));
                startActivity(intent);
            }
        });
    }

    /**
     * Load errors are ignored and the screen keeps its previous content.
     */
    @Override
    public void showError(String message) {
    }
}
