/*
 * Settings screen where four ToggleButtons mirror boolean preferences and a clear row deletes
 * local records after confirmation. onResume reads each preference and sets its toggle, so the
 * switches show the stored values every time the screen comes back. initListener writes each new
 * toggle state back under the same key. The screen switch's listener also passes a SCREEN_SET
 * BaseEvent to EventBus after saving. The key strings must match between onResume and the
 * listeners.
 */
package com.meltevel.intellectualproperty.module.main.activity;

import android.content.DialogInterface;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.presenter.BasePresenter;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.utils.DialogUtils;
import com.meltevel.intellectualproperty.utils.PreferenceUtils;
import com.meltevel.intellectualproperty.weiget.ToggleButton;

import org.greenrobot.eventbus.EventBus;

public class SetActivity extends BaseMvpActivity {
    @BindView(R.id.phone_open_door)
    ToggleButton openDoor;
    @BindView(R.id.patrol_voice_tb)
    ToggleButton mPatrolVoiceTb;
    @BindView(R.id.speak_voice_tb)
    ToggleButton mSpeakVoiceTb;
    @BindView(R.id.tb_screen_switch)
    ToggleButton mScreenSwitch;

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    public void initData() {
        setPageTitle(getString(R.string.function_switch));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cast unboxes the Object returned by PreferenceUtils.get; the listeners below store
        // booleans under these keys. Defaults apply when nothing is stored: open door and screen
        // are off, while patrol voice and speak are on.
        boolean state = (boolean) PreferenceUtils.get("stateD", false);
        openDoor.setToggleState(state);

        boolean patrolVoice = (boolean) PreferenceUtils.get("patrol_voice", true);
        mPatrolVoiceTb.setToggleState(patrolVoice);

        boolean screenState = (boolean) PreferenceUtils.get("screen_set", false);
        mScreenSwitch.setToggleState(screenState);

        boolean speak = (boolean) PreferenceUtils.get("speak", true);
        mSpeakVoiceTb.setToggleState(speak);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        // Each listener stores the new state under the key onResume reads, so the next resume
        // shows the same position.
        openDoor.setOnToggleStateChangeListener(new ToggleButton.OnToggleStateChangeListener() {
            @Override
            public void onToggleStateChange(boolean state) {
                if (state) {
                    PreferenceUtils.put("stateD", true);
                } else {
                    PreferenceUtils.put("stateD",false);
                }
            }
        });
        
        mPatrolVoiceTb.setOnToggleStateChangeListener(new ToggleButton.OnToggleStateChangeListener() {
            @Override
            public void onToggleStateChange(boolean state) {
                if (state) {
                    PreferenceUtils.put("patrol_voice", true);
                } else {
                    PreferenceUtils.put("patrol_voice", false);
                }
            }
        });

        mScreenSwitch.setOnToggleStateChangeListener(new ToggleButton.OnToggleStateChangeListener() {
            @Override
            public void onToggleStateChange(boolean state) {
                if (state) {
                    PreferenceUtils.put("screen_set", true);
                } else {
                    PreferenceUtils.put("screen_set", false);
                }

                // Built after the preference is written, and sent for both the on and off states.
                EventBus.a().c(new BaseEvent(Event.SCREEN_SET));

            }
        });

        mSpeakVoiceTb.setOnToggleStateChangeListener(new ToggleButton.OnToggleStateChangeListener() {
            @Override
            public void onToggleStateChange(boolean state) {
                if (state) {
                    PreferenceUtils.put("speak", true);
                } else {
                    PreferenceUtils.put("speak", false);
                }
            }
        });
    }

    /**
     * A click on clear_rl only opens the confirmation dialog; nothing is deleted until the user
     * confirms.
     */
    @OnClick(R.id.clear_rl)
    public void onViewClicked() {
        showClearDialog();
    }

    private void showClearDialog() {
        DialogUtils.Builder builder = new DialogUtils.Builder(this);
        builder.setTitle(R.string.note);
        builder.setMessage(R.string.clear_note);
        // Any exception from clearData is caught and printed, so the dialog is still dismissed
        // when deletion fails.
        builder.setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                try {
                    clearData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialogInterface.dismiss();
            }
        });

        // Cancel only closes the dialog and leaves the records untouched.
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }
    /**
     * Deletes all rows through the record DAO of the application's DaoSession. Exceptions from the
     * DAO reach the caller, which here is the dialog's positive button.
     */
    public void clearData() {
        App.getInstance().getDaoSession().getRecordDao().deleteAll();
        UserBean userBean = App.getInstance().getUser();
        if (userBean != null) {
            userBean.getYzxGroupId();
        }
    }
    @Override
    protected void release() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses SetActivity_ViewBinding to fill the four toggle fields and connect clear_rl to
        // onViewClicked.
        ButterKnife.bind(this);

    }

    @Override
    public int getLayoutId() {
        // The layout must contain all four toggle ids and clear_rl, because the binding requires
        // every one of them.
        return R.layout.activity_set;
    }
}
