/*
 * Shows the details of one repair order passed in as a WorkBean, with a five-step progress bar, a
 * header, and a list of messages that the current handler can add to. initView reads the WorkBean,
 * draws the first state, and requests the repair info. Server results return through
 * onDetailLoaded, onMessageSent and onTaskFinished, which update msgList and the adapter on the UI
 * thread. A message with what 1 on handler reloads the detail. Thumbnails tapped in the message
 * images reach onUserEvent over EventBus and open in the full-screen PhotoView until that view is
 * tapped.
 */
package com.meltevel.intellectualproperty.module.repair;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.bean.EventPic;
import com.meltevel.intellectualproperty.bean.MsgBean;
import com.meltevel.intellectualproperty.bean.RepairDetail;
import com.meltevel.intellectualproperty.bean.WorkBean;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.module.main.widget.dialog.ConfirmDialog;
import com.meltevel.intellectualproperty.utils.LogUtils;
import com.meltevel.intellectualproperty.utils.imageview.PhotoInfo;
import com.meltevel.intellectualproperty.utils.imageview.PhotoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Details 事件报修详情 页面
 */
public class RepairDetailsActivity extends AppActivity implements RepairDetailView, RepairDetailListener, RepairMsgListener {

    @BindView(R.id.layout_whole)
    RelativeLayout layoutWhole;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    //任务进度状态
    @BindViews({R.id.schedule1, R.id.schedule2, R.id.schedule3, R.id.schedule4, R.id.schedule5})
    List<TextView> textViewList;
    @BindView(R.id.tv_finish_repair)
    TextView finishRepair;
    @BindView(R.id.msg_linear)
    LinearLayout msgLinear;
    @BindView(R.id.msg_edit)
    TextView msgEdit;
    @BindView(R.id.repair_pic_fullScreen)
    PhotoView repairPic;
    @BindView(R.id.repair_record_rv)
    RecyclerView repair_record_rv;
    @BindView(R.id.repair_hint)
    TextView hint;
    private long repairId;
    private List<MsgBean> msgList = new ArrayList<>();
    private RepairDetailsAdapter adapter;
    private ConfirmDialog confirmDialog;
    private RepairHeaderHelper detailHelper;
    /**
     * Replaced in initView by the "data" intent extra; every request argument and the staff hint
     * are then read from it.
     */
    private WorkBean workBean = new WorkBean();

    /**
     * Only what == 1 is acted on, reloading the detail; this handler is given to the confirm
     * dialog when the finish button opens it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                loadRepairDetail();
            }
        }
    };

    @Override
    public void initDialog() {
        // Both dialog buttons only dismiss the dialog.
        setRightVisibility(View.GONE);
        confirmDialog = new ConfirmDialog(this);
        confirmDialog.setMessage(getString(R.string.is_finish_repair));
        confirmDialog.setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        confirmDialog.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

    }

    @Override
    public void initView() {
        // The adapter is built over msgList itself, so later clear and addAll calls followed by
        // notifyDataSetChanged change what the list shows.
        adapter = new RepairDetailsAdapter(this, msgList, R.layout.item_repair_details);


        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        repair_record_rv.setLayoutManager(manager);
        repair_record_rv.setAdapter(adapter);
        // The "data" extra must be present, because the following lines call methods on workBean
        // directly.
        workBean = (WorkBean) getIntent().getSerializableExtra("data");
        //根据workBean的state更新状态
        updateStatusVisibility(workBean.getState());
        // The deal pmuid is turned into a String before comparing, so dealPmuid 12 matches a user
        // pmuid of "12"; any other user loses the message bar.
        if(!String.valueOf(workBean.getDealPmuid()).equals(App.getInstance().getUser().getPmuid())){
            msgLinear.setVisibility(View.GONE);
        }
        // Draws the progress from the intent's state right away; onDetailLoaded redraws it with
        // the server's repairState.
        updateScheduleView(workBean.getState());
        repairId = workBean.getRepairId();
        detailHelper = new RepairHeaderHelper(this);
        // Only the info request runs at start; the detail request runs when handler gets what 1.
        loadRepairInfo();
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        finishRepair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The show call is skipped while the dialog is already up, so repeated taps open
                // only one dialog.
                if (!confirmDialog.getDialog(handler).isShowing())
                    confirmDialog.getDialog(handler).show();
            }
        });

    }

    //根据状态隐藏结束按钮和留言栏
    private void updateStatusVisibility(int type) {
        // States 3, 4 and 5 hide both controls, and nothing here makes them visible again if a
        // later call passes a lower state.
        if (type == 3 || type == 4 || type == 5) {
            finishRepair.setVisibility(View.GONE);
            msgLinear.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_repair_details;
    }

    @OnClick({R.id.msg_but})
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.msg_but) {  //发送信息
            sendMessage();
        }
    }

    //加载维修详情
    private void loadRepairDetail() {
        // The detail, info and message requests send the same pmuid, punitId and repairId keys,
        // with workBean.getId() as the repairId value.
        Map<String, String> args = new HashMap<>();
        UserBean user = App.getInstance().getUser();
        if (user != null) {
            args.put("pmuid", user.getPmuid());
            args.put("punitId", user.getPunitId());
            args.put("repairId", workBean.getId() + "");
            // This activity is passed as both arguments, so the reply comes back through its own
            // callbacks.
            new RepairDetailRequest(this, this).request(args);
        }

    }

    private void loadRepairInfo() {
        Map<String, String> args = new HashMap<>();
        UserBean user = App.getInstance().getUser();
        if (user != null) {
            args.put("pmuid", user.getPmuid());
            args.put("punitId", user.getPunitId());
            args.put("repairId", workBean.getId() + "");
            new RepairInfoRequest(this, this).request(args);
        }

    }

    //填写信息发送消息
    private void sendMessage() {
        // Empty input shows a toast. With no logged-in user, nothing is sent and no message is
        // shown.
        if (!TextUtils.isEmpty(msgEdit.getText().toString())) {
            Map<String, String> args = new HashMap<>();
            UserBean user = App.getInstance().getUser();
            if (user != null) {
                args.put("pmuid", user.getPmuid());
                args.put("punitId", user.getPunitId());
                args.put("repairId", workBean.getId() + "");
                args.put("msg", msgEdit.getText().toString());
                // The typed text stays in the box until onMessageSent clears it.
                new SendMsgRequest(this, this).request(args);
            }
        } else showToast("请输入您的信息...");
    }

    private void updateScheduleView(int type) {

        updateStatusVisibility(type);

        hint.setVisibility(View.VISIBLE);
        // The staff line is shown only when both the name and the mobile are non-empty; states 0,
        // 1 and 5 hide it either way.
        if (!workBean.getPmName().isEmpty() && !workBean.getPmMobile().isEmpty()) {
            hint.setText("工作人员:" + workBean.getPmName() + " " + workBean.getPmMobile());
        } else hint.setVisibility(View.GONE);

        if (type == 0 || type == 1 || type == 5) {
            hint.setVisibility(View.GONE);
        }
        // Maps the state to a step index: states 0 and 1 both give 0, state 2 gives 1, and state 5
        // gives 4.
        if (type > 0) {
            type = type - 1;
        }
        //根据任务进度状态，修改对应的维修状态view
        if (textViewList != null) {
            // The fifth view is shown only for index 3, which is state 4.
            if (type == 3) {
                textViewList.get(4).setVisibility(View.VISIBLE);  //取消维修
            } else {
                textViewList.get(4).setVisibility(View.GONE);  //取消维修
            }
            // For example, state 2 gives index 1. Views 0 and 1 get the white-on-mint done style,
            // and views 2 to 4 get the pending style.
            for (int i = 0; i < textViewList.size(); i++) {
                // For index 4 (state 5) the fifth view is left as it was and only logged, while
                // views 0 to 3 are drawn as done.
                if (type == 4 && i == 4) {  //已完成是没有取消维修选项的
                    LogUtils.log("4444444...type=" + type + ",i=" + i);
                }
                else if (type >= i) {//当前进度及前的状态都是已完成状态
                    textViewList.get(i).setTextColor(getResources().getColor(R.color.white));
                    textViewList.get(i).setBackgroundColor(getResources().getColor(R.color.color_mint_title));
                    textViewList.get(i).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.schedule_img1, 0, 0, 0);
                } else {
                    textViewList.get(i).setTextColor(getResources().getColor(R.color.color_text_444));
                    textViewList.get(i).setBackgroundColor(getResources().getColor(R.color.white));
                    textViewList.get(i).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.schedule_img2, 0);
                }
            }
            // Marks the next step, index + 1, as current with both icons; index 4 is excluded
            // because it would point past the five views.
            if (type != 4) {
                //进度当前的view
                textViewList.get(type + 1).setTextColor(getResources().getColor(R.color.color_text_444));
                textViewList.get(type + 1).setBackgroundColor(getResources().getColor(R.color.white));
                textViewList.get(type + 1).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.schedule_img1, 0, R.mipmap.schedule_img2, 0);
            }
        }
    }

    @Override
    public void onTaskFinished() {
        // The callback may arrive off the main thread, so the view changes are posted to the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("任务已结束");
                finishRepair.setVisibility(View.GONE);
                msgLinear.setVisibility(View.GONE);
                //设置状态
                loadRepairInfo();
            }
        });
    }


    @Override
    public void onDetailLoaded(RepairDetail detail) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clearing first makes each reload replace the message list rather than append a
                // second copy.
                msgList.clear();
                updateScheduleView(detail.getRepairState());
                if (detail.getMsgs() != null && detail.getMsgs().size() > 0) {
                    msgList.addAll(detail.getMsgs());
                }
                // The header is set again on every load and then filled from the new detail before
                // the list is refreshed.
                adapter.setHeaderView(detailHelper.getView());
                detailHelper.bindDetail(detail);
                adapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    public void onMessageSent(MsgBean msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                msgEdit.setText("");
                List<MsgBean> list = new ArrayList<>();
                list.add(msg);
                msgList.addAll(list);
                adapter.notifyDataSetChanged();
                // Scrolls to index msgList.size() after the new message is added at the end of
                // msgList.
                repair_record_rv.scrollToPosition(msgList.size());
            }
        });
    }


    // 用于存储图片的 控件信息
    PhotoInfo picInfo;

    //接收点击的缩略图的事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventPic event) {
        // Runs on the main thread for each EventPic posted while this activity is registered with
        // the default EventBus.
        if (event != null) {
            // The cast expects the posted view to be a PhotoView, as MsgImgAdapter posts; the
            // saved info is the target of the later zoom-out.
            picInfo = ((PhotoView) event.getView()).getInfo();
            layoutWhole.setVisibility(View.GONE);
            repairPic.setVisibility(View.VISIBLE);

            repairPic.loadImage(getApplicationContext(), repairPic, event.getUrl(), R.mipmap.pic);
        }

        // The listener is attached again on each event, and a tap uses the picInfo from the latest
        // thumbnail and restores the main layout when the zoom ends.
        repairPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {// 点击全屏图片
                repairPic.zoomOut(picInfo, new Runnable() {
                    @Override
                    public void run() {
                        repairPic.setVisibility(View.GONE);
                        layoutWhole.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    /**
     * Failures and empty results leave the screen unchanged.
     */
    @Override
    public void onFailure(String msg) {

    }

    @Override
    public void onEmpty() {

    }
}
