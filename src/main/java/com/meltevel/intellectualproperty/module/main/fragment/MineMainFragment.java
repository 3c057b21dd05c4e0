/*
 * Fills a profile page with the current user's name, role, department and face photo, plus a
 * vertical menu. Menu taps open account, feedback, about, settings, personal and /Main/SwitchPunit
 * screens, share the app, or start an update check. initView registers with EventBus and
 * onDestroyView unregisters. initData builds the menu and fills the views. The update check goes
 * through UpgradePresenter, which reports back through onUpgradeResult or onError, both moved onto
 * the main thread. A unit switch returns through onActivityResult under request code 101 and is
 * re-broadcast as a SWITCH_PUNIT event.
 */
package com.meltevel.intellectualproperty.module.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.meltevel.community.common.share.Platform;
import com.meltevel.community.common.share.ShareMessage;
import com.meltevel.community.common.share.ShareUtil;
import com.meltevel.community.common.util.AppUtils;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.AuthManager;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.BaseAdapter;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.base.fragment.BaseFragment;
import com.meltevel.intellectualproperty.bean.VerUpgradeBean;
import com.meltevel.intellectualproperty.bean.menu.MenuItem;
import com.meltevel.intellectualproperty.bean.user.UserFace;
import com.meltevel.intellectualproperty.config.AppConfig2;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.module.main.presenter.UpgradePresenter;
import com.meltevel.intellectualproperty.module.menu.adapter.MenuAdapter;
import com.meltevel.intellectualproperty.mvp.upgrade.view.BaseView;
import com.meltevel.intellectualproperty.utils.NetworkUtil;
import com.meltevel.intellectualproperty.utils.StringUtils2;
import com.meltevel.intellectualproperty.weiget.CircleImageView;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerView;
import com.meltevel.update.UpdateInfo;
import com.meltevel.update.manager.UpdateManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */

public class MineMainFragment extends BaseFragment implements BaseView {

    @BindView(R.id.menu_rv)
    XRecyclerView mMenuRv;

    @BindView(R.id.user_name_tv)
    TextView mUserNameTv;

    @BindView(R.id.pmRoleName)
    TextView mPMRoleName;

    @BindView(R.id.depName)
    TextView mDepName;

    @BindView(R.id.iv_more)
    ImageView ivMore;

    @BindView(R.id.face)
    CircleImageView mFaceImage;

    /**
     * Both are set in initData; bindListeners reads them, so it must run after they exist.
     */
    private MenuAdapter menuAdapter;
    /**
     * The same list instance the adapter shows, so a click position indexes straight into it.
     */
    private List<MenuItem> menuItems;

    private void bindListeners() {
        menuAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions past the end of the list are ignored rather than indexing out of
                // bounds.
                if (position >= menuItems.size()) {
                    return;
                }
                MenuItem it = menuItems.get(position);
                if (it == null) {
                    return;
                }
                // Dispatches on the item's own index, not its position; indexes without a case,
                // such as 6 or 12, do nothing.
                switch (it.getIndex()) {
                    case 1:
                        ARouter.getInstance().build("/Account/ModifyPassword").navigation();
                        break;
                    case 2:
                        ARouter.getInstance().build("/Common/Feedback").navigation();
                        break;
                    case 3:
                        // In develop mode sharing is refused with a toast, and no share sheet is
                        // shown.
                        if (AppConfig2.isDevelopMode()) {
                            showToastMessage("开发中，暂不支持分享");
                            return;
                        }
                        // The first %s takes the app name and the second the download link.
                        ShareMessage shareMessage = ShareMessage.ofText(String
                                .format("Hi,我正在使用%s可以使用手机一键开门，住户登记、审核，也可以在线进行工单录入，查询，审批，还有更多便捷服务等你哦，快来下载吧%s",
                                        AppConfig2.appName, AppConfig2.downloadUrl));
                        new ShareUtil.ShareBuilder(getAppCompatActivity())
                                .setTitle(AppConfig2.appName).setDescription(AppConfig2.appName)
                                .addPlatform(Platform.WeChat, shareMessage).addPlatform(Platform.WeChatMoments, shareMessage)
                                .addPlatform(Platform.ShortMessage, shareMessage).build().show();
                        break;
                    case 4:
                        ARouter.getInstance().build("/Common/AboutUs").navigation();
                        break;
                    case 5:
                        // 检查升级
                        checkUpgrade();
                        break;
                    case 10:
                        ARouter.getInstance().build("/Common/SystemSetting").navigation();
                        break;
                    case 11:
                        // Resolve the route by hand so the result comes back to this fragment
                        Postcard postcard = ARouter.getInstance().build("/Main/SwitchPunit");
                        // completion fills in the destination class and extras for the path, which
                        // the explicit intent below needs; starting it from the fragment ties the
                        // result to request code 101 in onActivityResult.
                        LogisticsCenter.completion(postcard);
                        Intent intent = new Intent(getActivity(), postcard.getDestination());
                        intent.putExtras(postcard.getExtras());
                        startActivityForResult(intent, 101);
                        break;
                    case 13:
                        ARouter.getInstance().build("/Account/Personal").navigation();
                        break;
                }
            }
        });
        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/Common/Common").navigation();
            }
        });
        mFaceImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserFace face = AuthManager.getInstance().getUserFace();
                // Opens face management only when both a user and a stored face record exist;
                // otherwise the tap does nothing.
                if (App.get().getUserBean() != null && face != null) {
                    ARouter.getInstance().build("/IntoFace/Result")
                            .withString("imageUrl", face.getFaceImg())
                            .withString("title", "人脸管理")
                            .withString("picState", String.valueOf(face.getPicState()))
                            .withInt("mode", 2)
                            .navigation(getActivity());
                }
            }
        });

    }

    /**
     * Does nothing when no user is stored; an empty role name hides its label entirely with GONE,
     * so it takes no space.
     */
    private void showUserInfo() {
        UserBean userBean = App.get().getUserBean();
        if (userBean != null) {
            mUserNameTv.setText(userBean.getRealName());
            if (StringUtils2.isNotEmpty(userBean.getPmRoleName())) {
                mPMRoleName.setVisibility(View.VISIBLE);
                mPMRoleName.setText(userBean.getPmRoleName());
            } else {
                mPMRoleName.setVisibility(View.GONE);
            }
            mDepName.setText(userBean.getDepName());
        }
    }

    private void loadFaceImage() {
        UserFace face = AuthManager.getInstance().getUserFace();
        // Without a face record the image keeps whatever it already shows.
        if (face == null) return;

        String faceImg = face.getFaceImg();
        // The R.mipmap.user drawable is passed to both U and j for this load.
        Glide.with(getActivity())
                .load(faceImg)
                .U(R.mipmap.user)
                .g()
                .c()
                .j(R.mipmap.user)
                .into(mFaceImage);
    }

    @Override
    public void onUpgradeResult(final VerUpgradeBean upgradeBean) {
        // Posts the work to the main thread so the update dialog is created there, whatever thread
        // delivers the result.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A null result or an empty download URL means no dialog; the last argument is
                    // true only when upgradeMethod is 1, so 1 gives true and 2 gives false.
                    if (upgradeBean != null && !TextUtils.isEmpty(upgradeBean.getUrl())) {
                        UpdateInfo info = new UpdateInfo(upgradeBean.getVer(),
                                upgradeBean.getContent(), upgradeBean.getUrl(),
                                (upgradeBean.getUpgradeMethod() == 1) ? true : false);
                        new UpdateManager(getAppCompatActivity())
                                .setInfo(info)
                                .show();
                    }
                } catch (Exception e) {
                    // Any failure while building or showing the dialog is logged and swallowed, so
                    // the page keeps running.
                    Log.e("MineMainFragment", "show upgrade dialog failed", e);
                }
            }
        });
    }


    private void checkUpgrade() {
        // The current version name is sent as currentVer; with no network a toast is shown and no
        // request is made.
        if (NetworkUtil.isAvailable(getActivity())) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("currentVer", AppUtils.getAppVersionName());
            new UpgradePresenter(getAppCompatActivity(), this).checkUpgrade(true, map);
        } else
            showToastResource(R.string.net_unavailable);
    }

    @Override
    protected void onTitleLeftClick() {

    }

    @Override
    public void onTitleRightTextClick() {

    }

    @Override
    protected void onTitleRightClick() {

    }

    @Override
    protected void initView(View view) {
        // Registration here pairs with the unregister in onDestroyView; EventBus throws if the
        // same subscriber registers twice, so the pair must stay balanced across view recreation.
        EventBus.getDefault().register(this);
        setBaseVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // The version is wrapped into a suffix before going to MenuItem.getOfMain; for example,
        // version name 2.3.1 becomes (v2.3.1).
        menuItems = MenuItem.getOfMain(String.format("(v%s)", AppUtils.getAppVersionName()));
        menuAdapter = new MenuAdapter(getActivity(), menuItems, R.layout.item_menu);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mMenuRv.setLayoutManager(manager);
        mMenuRv.setAdapter(menuAdapter);
        // Pull-to-refresh is switched off for this list.
        mMenuRv.setPullRefreshEnabled(false);

        showUserInfo();
        // bindListeners needs menuAdapter from above, so it cannot move ahead of the adapter
        // setup.
        bindListeners();
        loadFaceImage();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the unit-switch request, code 101, is handled, and a result is forwarded only on
        // RESULT_OK with a punitName extra.
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.hasExtra("punitName")) {
                    String name = data.getStringExtra("punitName");
                    // punitId and punitAddr are read without a check and are null if the result
                    // lacks them.
                    String id = data.getStringExtra("punitId");
                    String addr = data.getStringExtra("punitAddr");
                    // The switch is broadcast rather than applied here; this fragment's own
                    // onBaseEvent receives it too but ignores it.
                    EventBus.getDefault().post(new BaseEvent(Event.SWITCH_PUNIT, name, id, addr));
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_user;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        // Only PERSON_FACE_UPDATE is acted on, reloading the photo on the main thread; all other
        // events pass through.
        Event e = event.getEvent();
        switch (e) {
            case PERSON_FACE_UPDATE:
                loadFaceImage();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onError(final String msg) {
        // Shows the presenter's message as a toast on the main thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToastMessage(msg);
            }
        });
    }
}
