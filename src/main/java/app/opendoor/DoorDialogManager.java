/*
 * Manages one shared door-opening dialog. showDialog and showLoadingDialog create or reuse one
 * ComDialog. showLoadingInDialog and showGuardList swap new content into that same dialog, and do
 * nothing while it is null, so one of the first two must run before them. The loadingView and
 * helpView fields refer to views of the latest inflated loading layout, and showLoadingContent
 * binds progress, countdown and help state to them. The close buttons, and a countdown that ends
 * with dismiss set, tear down the same way: reset the loading view, drop it, dismiss and null the
 * dialog, and clear OpenDoorController.isDebugMode.
 */
package app.opendoor;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.bean.entity.menu.GuardMac;
import com.eltenor.tenement.patform.door.R;
import com.eltenor.tenement.platform.door.ble.ChoiceGuardAdapter;
import com.eltenor.tenement.platform.door.event.OpenDoorType;
import com.eltenor.tenement.platform.door.view.ComDialog;
import com.eltenor.tenement.platform.door.view.CountDownView;
import com.eltenor.tenement.platform.door.view.DoorLoadingView;
import com.meltevel.community.common.util.Prefs;
import com.meltevel.community.common.util.ScreenUtils2;
import com.meltevel.community.common.util.ToastUtils;

import java.util.List;

import app.door.ble2.DoorBluetoothManager;
import doorevent.DoorEvent;
import org.greenrobot.eventbus.EventBus;
import app.widget2.GifPlayer;
import me.jessyan.autosize.utils.AutoSizeUtils;

public class DoorDialogManager {


    /**
     * Created lazily by getInstance and static, so the dialog and view fields below are shared by
     * every caller.
     */
    private static DoorDialogManager instance;

    /**
     * Nulled on every teardown so the next showDialog builds a fresh ComDialog; showGuardList and
     * showLoadingInDialog return early while it is null.
     */
    public ComDialog dialog;
    /**
     * DoorLoadingView of the latest loading layout; showLoadingContent binds to it and
     * dismissLoading resets it, and both skip it while it is null.
     */
    private DoorLoadingView loadingView;
    private ImageView closeView;
    /**
     * Help icon of the latest loading layout, visible only for the no-permission message.
     */
    private ImageView helpView;

    private DoorDialogManager(){

    }

    /**
     * Builds the manager on the first call and returns that same instance on every later call.
     */
    public static DoorDialogManager getInstance(){
        if(instance == null ){
            instance = new DoorDialogManager();
        }
        return instance;
    }


    // 动态设置 RecyclerView 高度的私有方法
    private void adjustListHeight(Context context, RecyclerView rvDoorlist, List<GuardMac> data) {
        // Caps the list at five rows of 60dp: 3 guards give 3 × 60 = 180dp, 6 or more give the
        // fixed 300dp and the rest scroll, and an empty list gives 0. data must not be null.
        ViewGroup.LayoutParams params = rvDoorlist.getLayoutParams();
        if (data.size() > 5) {
            params.height = AutoSizeUtils.dp2px(context, 300); // 固定高度为5条条目的总高度
        } else {
            params.height = AutoSizeUtils.dp2px(context, data.size() * 60); // 根据条目数量调整高度
        }
        // Setting the params again makes the RecyclerView lay out with the new height.
        rvDoorlist.setLayoutParams(params);
    }

    public void dismissDialog(){
        // Only hides the dialog and keeps the reference, so teardown code nulls dialog itself
        // afterwards.
        if(dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }

    }

    public void showLoadingContent(final String iccard, final boolean isShowPbOrTimeView, final int LoadCountDowntime,
                                   final int loadCountEndTxt, final String message, final String subMsg,
                                   final boolean showCountView, final String timeTxt, final int time,
                                   final boolean dismiss, final View.OnClickListener countDownSuccessListener,
                                   final View.OnClickListener cancelListener) {
        // 重新绑定内容到已有的dialog中
        if (loadingView != null) {
            // Binding and the countdown need a loading layout; after a teardown has nulled
            // loadingView they are skipped, but the help and show steps below still run.
            loadingView.bindContent(iccard, isShowPbOrTimeView, LoadCountDowntime, loadCountEndTxt, message, subMsg
                    , countDownSuccessListener, cancelListener);
            // When the countdown ends the loading view is always reset, and with dismiss true the
            // whole dialog is torn down too.
            loadingView.showCountDown(showCountView, time, timeTxt, new CountDownView.TimeFinishListener() {
                @Override
                public void onTimeFinish() {
                    dismissLoading();
                    if (dismiss) {
                        // Nulled only after dismissLoading has reset it; the next loading layout
                        // supplies a new one.
                        loadingView = null;
                        dismissDialog();
                        if (dialog != null) {
                            dialog = null;
                        }
                        OpenDoorController.isDebugMode = false;
                    }
                }


            });
        }

        if (helpView != null) {
            // message must be non-null whenever helpView is set, since equals is called on it.
            // Only the exact no-permission text shows the icon, and tapping it shows a toast
            // saying that access must first be granted by the property office.
            if (message.equals("暂无开门权限...")) {
                helpView.setVisibility(View.VISIBLE);
                helpView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.showShort("一键开门功能需要您提前在物业\n管理处授权到指定的单元楼栋方\n可实现一键开门");
                    }
                });
            } else {
                // Any other message hides the icon, so it does not stay visible from an earlier
                // no-permission state.
                helpView.setVisibility(View.GONE);
            }
        }
        // 显示 dialog
        if (dialog != null && !dialog.isShowing()) {
            // Shown only when hidden, so calling this on an open dialog just updates its content
            // in place.
            dialog.show();
        }
    }

    public void showGuardList(final Context context, final List<GuardMac> data) {
        View view = null;
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated even when dialog is null; that case returns before anything is
        // attached or shown.
        view =
                inflater.inflate(R.layout.m_dialog_door_normal_layout, null);
        // 90% of the screen width, truncated: a 1080px screen gives 972px.
        int width = (int) (ScreenUtils2.getScreenWidth() * 0.9);
        if (dialog == null) {
            return;
        }

        // Replaces the loading layout in the same dialog; loadingView and helpView keep pointing
        // at the previous loading layout's views.
        dialog.setContentView(view,
                new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        // DOOR_LIST is posted once the list layout is in place, before the adapter is bound.
        EventBus.getDefault().post(new DoorEvent(OpenDoorType.DOOR_LIST));
        RecyclerView rvDoorlist =
                (RecyclerView) view.findViewById(R.id.rv_doorlist);

        // 设置 LayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL); // 默认是垂直方向
        rvDoorlist.setLayoutManager(layoutManager);

        // 设置 Adapter
        BaseQuickAdapter<GuardMac, BaseViewHolder> choiceGuardAdapter = new ChoiceGuardAdapter(data,
                R.layout.m_item_dialog_choice_guard);

        // 动态设置列表高度
        adjustListHeight(context, rvDoorlist, data);

        // The height is set before binding, so the list is laid out at its capped size.
        choiceGuardAdapter.bindToRecyclerView(rvDoorlist);

        // 设置关闭按钮的点击事件
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order matters: the GIF and Bluetooth state are reset, dismissLoading resets the
                // loading view before the field is nulled, and the dialog is dismissed before it
                // is nulled, so the next showDialog starts from scratch.
                GifPlayer.getInstance().release();
                DoorBluetoothManager.getInstance().reset();
                dismissLoading();
                loadingView = null;
                dismissDialog();
                OpenDoorController.isDebugMode = false;
                if (dialog != null) {
                    dialog = null;
                }
            }
        });

        // 设置点击事件
        choiceGuardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // Any exception from the lookup, the Prefs write or the post is swallowed, and the
                // click then has no effect.
                try {
                    // position indexes the same data list the adapter was built from; the guard's
                    // sn is stored under openDoorMac and the guard is posted with DOOR_CHOICE.
                    GuardMac mac = data.get(position);
                    Prefs.getInstance().put("openDoorMac", mac.getSn());
                    EventBus.getDefault().post(new DoorEvent(OpenDoorType.DOOR_CHOICE, mac));
                } catch (Exception e) {

                }
            }
        });

        // 检查 dialog 是否为空，并显示 dialog
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void showDialog(final Context context, final View layout, final boolean isTouchOutside
            , final ViewGroup.LayoutParams layoutParams) {

        // A dialog lasts until a teardown nulls it, so one is built only on the first show or
        // after a close.
        if (dialog == null) {

            dialog = new ComDialog(context, R.style.OpenDoorDialog);

            Log.e("OpenDoor", "dialog null null null ");
        }

        // Gravity is set again on every call, including on a reused dialog, before setupAndShow
        // receives the new layout.
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setupAndShow(context, layout, isTouchOutside, layoutParams);

    }

    public void showLoadingDialog(final Context context, final boolean isShowPbOrTimeView, final int LoadCountDowntime,
                                  final int loadCountEndTxt, final String iccard, final String message,
                                  final String subMsg,
                                  final boolean showCountView, final String timeTxt, final int time,
                                  final boolean dismiss, final View.OnClickListener countDownSuccessListener,
                                  final View.OnClickListener cancelListener) {
        View view = null;
        view = LayoutInflater.from(context).inflate(R.layout.m_dialog_door_loading, null);
        int width = (int) (ScreenUtils2.getScreenWidth() * 0.9);
        // The loading dialog is 90% of the screen width by 80% of its height: on a 1080×2340px
        // screen that is 972×1872px.
        int height = (int) (ScreenUtils2.getScreenHeight() * 0.80);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);

        showDialog(context, view, false, layoutParams);

        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GifPlayer.getInstance().release();
                DoorBluetoothManager.getInstance().reset();
                dismissLoading();
                loadingView = null;
                dismissDialog();
                if (dialog != null) {
                    dialog = null;
                }
                OpenDoorController.isDebugMode = false;
            }
        });

        // Both fields must point at this layout before showLoadingContent, because it acts only on
        // the fields.
        loadingView =
                (DoorLoadingView) view.findViewById(R.id.loading_view);

        closeView = view.findViewById(R.id.close);
        helpView = view.findViewById(R.id.help);
        // Starts hidden; showLoadingContent shows it only for the no-permission message.
        helpView.setVisibility(View.GONE);
        showLoadingContent(iccard, isShowPbOrTimeView, LoadCountDowntime, loadCountEndTxt, message,
                subMsg, showCountView, timeTxt, time, dismiss, countDownSuccessListener, cancelListener);
    }


    /**
     * Uses the same layout and size as showLoadingDialog but puts them into the existing dialog
     * instead of creating one; with no dialog it returns after inflating.
     */
    public void showLoadingInDialog(Context context, final boolean isShowPbOrTimeView,
                                    final int LoadCountDowntime,
                                    final int loadCountEndTxt, final String iccard,
                                    final String message, final String subMsg, final boolean showCountView,
                                    final String timeTxt, final int time,
                                    final boolean dismiss, final View.OnClickListener countDownSuccessListener,
                                    final View.OnClickListener cancelListener) {
        // 加载自定义布局文件
        View view = LayoutInflater.from(context)
                .inflate(R.layout.m_dialog_door_loading, null);

        // 设置宽高
        int width = (int) (ScreenUtils2.getScreenWidth() * 0.9);
        int height = (int) (ScreenUtils2.getScreenHeight() * 0.80);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);

        // 检查 dialog 是否为空
        if (dialog == null) {
            return;
        }

        // Replaces whatever the dialog showed before, such as the guard list.
        dialog.setContentView(view, layoutParams);
        // 设置关闭按钮的点击事件
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GifPlayer.getInstance().release();
                DoorBluetoothManager.getInstance().reset();
                dismissLoading();
                loadingView = null;
                dismissDialog();
                if (dialog != null) {
                    dialog = null;
                }
                OpenDoorController.isDebugMode = false;
            }
        });
        // 设置帮助提示的逻辑
        helpView = view.findViewById(R.id.help);
        // helpView is switched to this layout's icon before the check so the handling targets the
        // new view; showLoadingContent then applies the same check again.
        if (helpView != null) {
            if (message.equals("暂无开门权限...")) {
                helpView.setVisibility(View.VISIBLE);

                helpView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.showShort("一键开门功能需要您提前在物业\n管理处授权到指定的单元楼栋方"
                        + "\n可实现一键开门");
                    }
                });
            } else {
                helpView.setVisibility(View.GONE);
            }
        }
        // 获取 loadingView 并调用其方法
        loadingView =
                (DoorLoadingView) view.findViewById(R.id.loading_view);
        // loadingView now refers to the new layout, so the bind and countdown act on it.
        showLoadingContent(iccard, isShowPbOrTimeView, LoadCountDowntime, loadCountEndTxt, message
                , subMsg, showCountView, timeTxt, time, dismiss, countDownSuccessListener, cancelListener);
    }

    /**
     * Resets only the loading view's state and leaves the field and dialog as they are; teardown
     * code calls this before nulling loadingView.
     */
    public void dismissLoading() {
        if (loadingView != null) {
            loadingView.resetAll();
        }
    }

}
