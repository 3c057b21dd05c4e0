/*
 * Shows work lists in three tabs built at run time inside a radio group, each backed by a fragment
 * that is created on first use and afterwards hidden or shown in a shared container. initView uses
 * the user's pmRole to decide whether the add icon appears or the second tab is hidden, then
 * builds the tabs and fetches the fragment manager. initData shows the current tab. Tab changes go
 * through onCheckedChanged to showTab, which also restyles three header texts. currentTab is
 * shared with eventBus, which sends a filter WorkBean to the fragment for that tab.
 */
package com.meltevel.intellectualproperty.module.work;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.bean.WorkBean;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.module.work.filtrate.FiltrateActivity;
import com.meltevel.property.router.Router;
import com.meltevel.property.router.request.RouterRequest;

public class WorkInfoActivity extends AppActivity implements RadioGroup.OnCheckedChangeListener{
    @BindView(R.id.title_radioGroup)
    RadioGroup tabRadioGroup;
    @BindView(R.id.left_text)
    TextView leftText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.myAttention_text)
    TextView myAttention_text;

    /**
     * Array order fixes the tab indexes used by showTab, updateTabStyle and eventBus.
     */
    private static final String[] tabTitles = {"我的工作", "派出工作", "我的关注"};

    private int currentTab;
    public static int pageSize=15;
    private boolean hidePublicTab;
    private FragmentManager fragmentManager;

    private MyWorkInfoFragment myWorkFragment;
    private OtherWorkInfoFragment otherWorkFragment;
    private MyAttemtionFragment myAttentionFragment;

    /**
     * Never modified here; passed as the data extra when the title icon opens the edit screen.
     */
    private WorkBean workBean = new WorkBean();

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_info;
    }

    @Override
    public void initView() {
        setTitleText(getString(R.string.work_title));
        UserBean bean = App.getInstance().getUser();
        // Roles 1, 2, 3 and 88 get the add icon (0 is View.VISIBLE); any other role leaves it as
        // is and hides tab 1.
        if("1".equals(bean.getPmRole()) || "2".equals(bean.getPmRole()) || "3".equals(bean.getPmRole()) || "88".equals(bean.getPmRole())){
            setRightVisibility(0);
            setRightIcon(R.mipmap.ic_toolbar_add);
        }else{
            hidePublicTab = true;
        }
        // showTab in initData needs fragmentManager, so initView must run before initData.
        initTabs();
        fragmentManager = getFragmentManager();
    }

    @Override
    public void onLoadEmpty() {

    }

    @Override
    public void initData() {
        // currentTab is still 0 here, so the first tab's fragment is created and added.
        showTab(currentTab);
    }

    @OnClick({R.id.filtrate_but, R.id.title_right_iv, R.id.title_left_iv})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_right_iv:
                ((RouterRequest) Router.build("activity://RedactWorkInfoActivity")).putExtra("data",workBean).navigate();
                break;
            case R.id.filtrate_but:
                startActivity(new Intent(this, FiltrateActivity.class));
                overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_left);
                break;
            case R.id.title_left_iv:
                // Uses the superclass back handling directly.
                super.onBackPressed();
                break;
        }
    }

    //显示tab
    private void showTab(int tabIndex){
        updateTabStyle(tabIndex);
        // hideFragments first hides every fragment created so far, so after commit only the chosen
        // one is visible; a fragment is added on its first visit and only shown later, which keeps
        // its state.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hideFragments(fragmentTransaction);
        switch (tabIndex){
            case 0:
                if (myWorkFragment==null){
                    myWorkFragment = new MyWorkInfoFragment();
                    fragmentTransaction.add(R.id.work_frame,myWorkFragment);
                }else{
                    fragmentTransaction.show(myWorkFragment);
                }
                break;
            case 1:
                if (otherWorkFragment==null){
                    otherWorkFragment = new OtherWorkInfoFragment();
                    fragmentTransaction.add(R.id.work_frame,otherWorkFragment);
                }else{
                    fragmentTransaction.show(otherWorkFragment);
                }
                break;
            case 2:
                if (myAttentionFragment==null){
                    myAttentionFragment = new MyAttemtionFragment();
                    fragmentTransaction.add(R.id.work_frame,myAttentionFragment);
                }else {
                    fragmentTransaction.show(myAttentionFragment);
                }
                break;
        }
        fragmentTransaction.commit();
    }
    /*隐藏fragment*/
    private void hideFragments(FragmentTransaction fragmentTransaction){
        if (myWorkFragment!=null){
            fragmentTransaction.hide(myWorkFragment);
        }
        if (otherWorkFragment!=null){
            fragmentTransaction.hide(otherWorkFragment);
        }
        if (myAttentionFragment != null) {
            fragmentTransaction.hide(myAttentionFragment);
        }
    }
    private void initTabs() {
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < tabTitles.length; i++) {
            RadioButton radio = (RadioButton) inflater.inflate(
                    R.layout.radio_button_vouch, tabRadioGroup, false);
            radio.setText(tabTitles[i]);
            tabRadioGroup.addView(radio);
            if (hidePublicTab&&i==1) {
                // INVISIBLE rather than GONE keeps the button's space, so the third tab stays in
                // its position.
                radio.setVisibility(View.INVISIBLE);
            }
        }
        if (tabTitles.length > 0) {
            // Checked before the listener is attached, so this does not reach onCheckedChanged;
            // initData shows tab 0 itself.
            RadioButton radio = (RadioButton) tabRadioGroup.getChildAt(0);
            radio.setChecked(true);
        }
        tabRadioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The checked id i is not used; the tab index comes from the position of the first checked
        // child, so checking the third button gives currentTab 2.
        int radioButtonId = radioGroup.getChildCount();
        for (int j = 0; j < radioButtonId; j++) {
            currentTab = j;
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(j);
            if(radioButton.isChecked()){
                if(j==0){
                    showTab(currentTab);
                }else {
                    showTab(currentTab);
                }
                break;
            }
        }
    }
    /*tab状态变化*/
    private void updateTabStyle(int index) {
        // Index 0 marks leftText, 2 marks myAttention_text and any other value marks rightText
        // with vouch_left_no, while the other two get vouch_left.
        if (index == 0) {
            leftText.setBackgroundResource(R.drawable.vouch_left_no);
            rightText.setBackgroundResource(R.drawable.vouch_left);
            myAttention_text.setBackgroundResource(R.drawable.vouch_left);
        } else if (index == 2) {
            leftText.setBackgroundResource(R.drawable.vouch_left);
            rightText.setBackgroundResource(R.drawable.vouch_left);
            myAttention_text.setBackgroundResource(R.drawable.vouch_left_no);
        } else {
            leftText.setBackgroundResource(R.drawable.vouch_left);
            rightText.setBackgroundResource(R.drawable.vouch_left_no);
            myAttention_text.setBackgroundResource(R.drawable.vouch_left);
        }
    }

    @Override
    protected void eventBus(BaseEvent event)
    {
        super.eventBus(event);
        // Tabs 0 and 2 call loadWork on their fragment, and any other tab calls queryWork on the
        // dispatched-work fragment, each with the event's WorkBean.
        if(event.getType()== Event.FILTARETE)
        {
            if(currentTab==0)
            myWorkFragment.loadWork((WorkBean)event.getData());
            else if(currentTab==2)
            myAttentionFragment.loadWork((WorkBean) event.getData());
            else
            otherWorkFragment.queryWork((WorkBean)event.getData());
        }
    }
}
