/*
 * Displays one resident passed in the data extra and offers two ways on: writing a job for that
 * resident or going to the main screen. initData fills the text views from the bean, translating
 * gender and type codes into labels. initListeners wires the write-job text, and the ButterKnife
 * click method handles the title bar buttons.
 */
package com.meltevel.intellectualproperty.module.job.jobaddowner;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.bean.ManagerMemberBean;
import com.meltevel.intellectualproperty.module.job.jobcommon.JobBusiTypeActivity;
import com.meltevel.intellectualproperty.module.main.activity.MainActivity;
import com.meltevel.intellectualproperty.utils.ClickUtils;

public class RoomMemberDetailActivity extends AppActivity{
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.sex_tv)
    TextView sex_tv;
    @BindView(R.id.phone_tv)
    TextView phone_tv;
    @BindView(R.id.type_tv)
    TextView type_tv;
    @BindView(R.id.address_tv)
    TextView address_tv;
    @BindView(R.id.writejob_tv)
    TextView writejob_tv;

    /**
     * Bean read from the data extra in initData; it stays null when that extra is missing, and is
     * then passed as is to the job screen.
     */
    private ManagerMemberBean member;
    @Override
    public int getLayoutId() {
        return R.layout.activity_room_member_detail;
    }

    @Override
    public void initView() {
        // Fixed title and a right-side title text that leads to the main menu.
        setTitleText("住户详情");
        setRightText("返回主菜单");
    }

    @Override
    public void initData() {
        // Without a data extra all views keep their layout defaults.
        if(getIntent()==null||!getIntent().hasExtra("data"))
            return;
        member = (ManagerMemberBean) getIntent().getSerializableExtra("data");
        // Gender codes 0, 1 and 2 map to three labels; any other non-empty code leaves sex_tv
        // unchanged.
        if(!TextUtils.isEmpty(member.getGender())){
            if(member.getGender().equals("0")){
                sex_tv.setText("保密");
            }else if(member.getGender().equals("1")){
                sex_tv.setText("男");
            }else if(member.getGender().equals("2")){
                sex_tv.setText("女");
            }
        }
        // Each field is written only when non-empty, so blank values keep the layout's default
        // text.
        if(!TextUtils.isEmpty(member.getName()))
            name_tv.setText(member.getName());
        if(!TextUtils.isEmpty(member.getMobile()))
            phone_tv.setText(member.getMobile());
        if(!TextUtils.isEmpty(member.getHinfo()))
            address_tv.setText(member.getHinfo());
        // type_tv is always set: to an empty string when the type is blank, otherwise to a label.
        String type = "";
        if(!TextUtils.isEmpty(member.getType())){
            // The type is parsed as an integer before the switch.
            int typeNum = Integer.parseInt(member.getType());
            // Codes 1 to 4 and 88 have their own labels; 0 and every unlisted code share the
            // unknown label, so 5 shows the same as 0.
            switch (typeNum){
                case 0:
                    type = "【未知】";
                    break;
                case 1:
                    type = "【户主】";
                    break;
                case 2:
                    type = "【家人】";
                    break;
                case 3:
                    type = "【亲友】";
                    break;
                case 4:
                    type = "【租客】";
                    break;
                case 88:
                    type = "【员工】";
                    break;
                default:
                    type = "【未知】";
                    break;
            }
        }
        type_tv.setText(type);
    }

    @Override
    public void initListeners() {
        // Opens JobBusiTypeActivity with this resident and platform 1.
        writejob_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RoomMemberDetailActivity.this,JobBusiTypeActivity.class);
                intent.putExtra("data",member);
                intent.putExtra("platform","1");
                startActivity(intent);
            }
        });
    }

    /**
     * ButterKnife routes the back icon and the right title text here through the binding's
     * debounced listeners.
     */
    @OnClick({R.id.title_left_iv, R.id.title_right_tv})
    @Override
    public void onClick(View view) {
        // ClickUtils.isFastClick gates both buttons on top of the binding's own debounce.
        if(ClickUtils.isFastClick())
            return;
        switch (view.getId()){
            case R.id.title_left_iv:
                // The back icon closes only this screen.
                finish();
                break;
            case R.id.title_right_tv:
                // The right title text starts MainActivity without closing this screen.
                Intent intent = new Intent(RoomMemberDetailActivity.this, MainActivity.class);
                startActivity(intent);
                break;
        }
    }
}
