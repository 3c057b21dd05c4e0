/*
 * Shows a vertical list of help topics and opens a detail page for the tapped row. The set of
 * titles depends on the user's isdm and isReg flags, which pick one of four string arrays.
 * initView creates menuItems. initData builds the adapter and then fills the list through
 * loadMenuItems. initListener maps the clicked position to a route key passed to Router.navigate.
 * initListener uses the adapter, so it needs initData to have run first.
 */
package com.meltevel.intellectualproperty.module.menu.help;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.MenuBean;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.utils.LogUtils;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerViewPld;
import com.meltevel.property.router.Router;

import java.util.ArrayList;
import java.util.List;

public class HelpListActivity extends AppActivity<BaseEvent> {
    @BindView(R.id.common_rv)
    XRecyclerViewPld mCommonRv;

    private HelpAdapter adapter;
    /**
     * Created in initView; loadMenuItems appends to it and then notifies the adapter.
     */
    private List<MenuBean> menuItems;

    @Override
    public int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    public void initView() {
        menuItems = new ArrayList<>();
        setTitleText(getString(R.string.help_title));
    }

    @Override
    public void initData() {
        // Built over menuItems while the list is still empty; loadMenuItems fills it afterwards.
        adapter = new HelpAdapter(this, menuItems, R.layout.item_help_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mCommonRv.setLayoutManager(linearLayoutManager);
        mCommonRv.setAdapter(adapter);
        // Pull refresh is turned off because the rows come from local string arrays, not a
        // request.
        mCommonRv.setPullRefreshEnabled(false);
        loadMenuItems();
    }




    private void loadMenuItems() {
        String [] titles;
        UserBean userBean = App.getInstance().getUserBean();
        // "1".equals stays false for a null flag, so any value other than "1" counts as off. Both
        // flags on gives help_list_register_and_device, isdm only gives help_list_device, isReg
        // only gives help_list_register, and neither gives help_list.
        if("1".equals(userBean.getIsdm())  && "1".equals(userBean.getIsReg())){
            titles = getResources().getStringArray(R.array.help_list_register_and_device);
        }else if("1".equals(userBean.getIsdm())  && !"1".equals(userBean.getIsReg())){
            titles = getResources().getStringArray(R.array.help_list_device);
        }else if(!"1".equals(userBean.getIsdm())  && "1".equals(userBean.getIsReg())){
            titles = getResources().getStringArray(R.array.help_list_register);
        }else{
            titles = getResources().getStringArray(R.array.help_list);
        }


        // Every row except the last gets a bottom divider, e.g. with 5 titles, indexes 0 to 3 get
        // true and index 4 gets false.
        for (int i = 0; i < titles.length; i++) {
            MenuBean bean = new MenuBean();
            bean.setTitle(titles[i]);
            bean.setImageId(0);
            //设置分割线
            if ((titles.length - 1) == i) {
                bean.setButtomDivider(false);
            } else {
                bean.setButtomDivider(true);
            }
            menuItems.add(bean);
        }
        // One notify after the loop refreshes all the added rows at once.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only positions 1 to 9 have a case; position 0 and anything above 9 do nothing.
                LogUtils.debug("position:"+position);
                // The user is read at click time, so the route follows the current isdm and isReg
                // values.
                UserBean userBean = App.getInstance().getUserBean();
                switch (position) {
                    case 1:
                        //如何语音视频通话
                        try {
                            // Each navigate fills the %s of the HelpDetailActivity route with a
                            // key. A failure is caught and printed, so the user stays on the list.
                            Router.navigate(HelpListActivity.this, "activity://HelpDetailActivity/%s", "Speak");

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 2:
                        //如何开始安防巡更
                        try {
                            // With isdm "1" the patrol topic opens Patrol_Isdm; otherwise it opens
                            // Patrol.
                            if("1".equals(userBean.getIsdm())){
                                Router.navigate(HelpListActivity.this, "activity://HelpDetailActivity/%s", "Patrol_Isdm");
                            }else{
                                Router.navigate(HelpListActivity.this, "activity://HelpDetailActivity/%s", "Patrol");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 3:
                        //如何访客授权
                        try {
                            Router.navigate(HelpListActivity.this, "activity://HelpDetailActivity/%s", "Visitor");

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 4:
                        //智能临时开门
                        try {
                            Router.navigate(HelpListActivity.this, "activity://HelpDetailActivity/%s", "OpenDoor");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 5:
                        try {
                            // Position 5 opens Register only when isReg is "1" and isdm is not;
                            // every other flag combination opens AddGuard.
                            if("1".equals(userBean.getIsReg()) && !"1".equals(userBean.getIsdm())){
                                Router.navigate(HelpListActivity.this, "activity://HelpDetailActivity/%s", "Register");
                            }else{
                                Router.navigate(HelpListActivity.this, "activity://HelpDetailActivity/%s", "AddGuard");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 6:
                        try {
                            Router.navigate(HelpListActivity.this, "activity://HelpDetailActivity/%s", "NetGuard");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 7:
                        try {
                            Router.navigate(HelpListActivity.this, "activity://HelpDetailActivity/%s", "BleBlock");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 8:
                        //设备内网IP设置
                        try {
                            Router.navigate(HelpListActivity.this, "activity://HelpDetailActivity/%s", "IpSet");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 9:
                            try {
                                // Position 9 always opens Register, whatever the flags.
                                Router.navigate(HelpListActivity.this, "activity://HelpDetailActivity/%s", "Register");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        break;
                }
            }
        });
    }
}
