/*
 * Presents the actions available on one work order and either opens another screen for the chosen
 * action or sends it to a presenter. onCreate reads the button list and the order id from the
 * intent, creates both presenters and wires the listeners. It then shows either the action list
 * or, for the note actions, a text input. A row tap is dispatched on its key: some keys open
 * another screen, some first ask for confirmation, and the rest fill the shared params map and
 * call JobOperatePresenter.operate or ReceivePresenter.receive. pendingAction links input mode to
 * the confirm button, whose label decides what is sent, and presenter results come back through
 * the view callbacks, which show a toast and close the screen.
 */
package com.meltevel.intellectualproperty.module.job.jobdeal;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltevel.community.common.util.ToastUtils;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.job.BtnBean;
import com.meltevel.intellectualproperty.em.common.WorkOrderDispatchTypeEm;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.utils.DialogUtils;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JobOpListActivity extends FragmentActivity implements JobDealView2, JobOpStatusView {
    @BindView(R.id.op_rv)
    RecyclerView op_rv;
    private JobOpAdapter adapter;
    private String jobId;
    private List<BtnBean> btnList = new ArrayList<>();
    /**
     * One map serves every request, and entries are only overwritten, never removed, so a request
     * also carries any keys left by an earlier one on this screen, such as note.
     */
    private HashMap<String, String> params = new HashMap<>();
    private JobOperatePresenter opPresenter;
    private ReceivePresenter receivePresenter;
    DialogUtils.Builder confirmDialog;
    @BindView(R.id.rl_op)
    RelativeLayout rl_op;
    @BindView(R.id.ll_input)
    LinearLayout ll_input;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.tv_ok)
    TextView tv_ok;

    /**
     * Holds the key of the note action the input box is for, JOB_BTN_WRITEDOWN or JOB_BTN_SUP, and
     * stays empty until input mode is entered. It picks both the confirm label and the request
     * type.
     */
    private String pendingAction = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jobop_list);
        ButterKnife.bind(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //设置排列方式为：纵向
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        op_rv.setLayoutManager(linearLayoutManager);
        //添加分割线
        op_rv.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL));
        op_rv.setLayoutManager(linearLayoutManager);
        // The same list object is handed to the adapter, so a position reported by the adapter
        // indexes btnList directly.
        btnList = (ArrayList) getIntent().getSerializableExtra("listobj");
        adapter = new JobOpAdapter(this, btnList);
        jobId= getIntent().getStringExtra("jobId");

        //初始化opPresenter
        opPresenter = new JobOperatePresenter(this, this);
        receivePresenter = new ReceivePresenter(this, this);

        // The listeners need the adapter, so this call must come after the adapter is created
        // above. initListeners returns without wiring anything, including the touch, confirm and
        // text listeners, when adapter is null.
        initListeners();

        String writdown = getIntent().getStringExtra("writdown");
        // With the "writdown" extra the screen opens straight in note-input mode. It returns
        // before the list is attached.
        if (writdown != null && !writdown.equals("") && !writdown.equals("null")){
            if (writdown.equals("writdown")){
                pendingAction = "JOB_BTN_WRITEDOWN";
                showInputMode();
                return;
            }
        }

        int listsize = btnList.size();
        // When the only available operation takes a note, the list is skipped and the screen goes
        // straight to input mode with that key.
        if (listsize==1 && ("JOB_BTN_WRITEDOWN".equals(btnList.get(0).getKey())
                || "JOB_BTN_SUP".equals(btnList.get(0).getKey()))) {
            pendingAction = btnList.get(0).getKey();
            showInputMode();
            return;
        }

        // The adapter is attached only on this path. In input mode the list stays detached and
        // hidden.
        op_rv.setAdapter(adapter);
        op_rv.setVisibility(View.VISIBLE);
    }


    private void initListeners(){

        if(adapter == null) return;
        adapter.setOnOpClickListener(new JobOpAdapter.OnOpClickListener() {
            @Override
            public void onOpClick(View view, JobOpAdapter.ViewName viewName, int position) {
                if (viewName == JobOpAdapter.ViewName.LLCHOOSE) {

                    // The current user supplies punitId and pmuid for every request built below,
                    // and it is read again on each tap.
                    UserBean user = App.getInstance().getUser();
                    Intent intent;
                    // A key that matches no case does nothing. Navigation keys pass jobId to the
                    // next screen, while request keys put a type string into params. For example,
                    // close sends type 5 and redispatch sends type 6.
                    switch (btnList.get(position).getKey()) {
                        case "JOB_BTN_DISPATCH": // 派单
                            intent = new Intent(JobOpListActivity.this, WorkGroupActivity.class);
                            intent.putExtra("jobId", jobId);
                            // Dispatch and transfer open the same screen and differ only in the
                            // type extra taken from WorkOrderDispatchTypeEm.
                            intent.putExtra("type", WorkOrderDispatchTypeEm.Dispatch.getValue());
                            startActivity(intent);
                            break;
                        case "JOB_BTN_TRANSFER": // 转单

                            intent = new Intent(JobOpListActivity.this, WorkGroupActivity.class);
                            intent.putExtra("jobId", jobId);
                            intent.putExtra("type", WorkOrderDispatchTypeEm.Transfer.getValue());
                            startActivity(intent);
                            break;
                        case "JOB_BTN_BACK": // 回退
                            // Back and apply-for-hang first ask for confirmation. The number
                            // passed becomes the request type, 2 and 3 respectively.
                            showConfirmDialog(2, "JOB_BTN_BACK",
                                    "申请回退操作会纳入工单绩效考核，\n回退后的工单将重新派单，是否确认申请？");
                            break;
                        case "JOB_BTN_APPLY_HANG": // 申请挂起
                            showConfirmDialog(3, "JOB_BTN_APPLY_HANG",
                                    "申请挂起操作成功后工单将暂停，\n若申请失败，则需继续处理工单，是否确认申请？");
                            break;
                        case "JOB_BTN_CHECK_HANG": // 审核挂起

                            // 审核
                            intent = new Intent(JobOpListActivity.this, CheckJobActivity.class);
                            intent.putExtra("jobId", jobId);
                            // checkType "1" opens the check screen for a hang review, while
                            // JOB_BTN_CHECK below passes "0".
                            intent.putExtra("checkType", "1");
                            startActivity(intent);
                            break;
                        case "JOB_BTN_CANCEL_HANG": // 取消挂起

                            //type:4-取消挂起
                            params.put("punitId", user.getPunitId());
                            params.put("pmuid", user.getPmuid());
                            params.put("jobId", jobId);
                            params.put("type", "4");
                            params.put("type", "4");
                            // Every path that uses opPresenter calls setAction with the button key
                            // before operate.
                            opPresenter.setAction("JOB_BTN_CANCEL_HANG");
                            opPresenter.operate(params);
                            break;

                        case "JOB_BTN_REDISPATCH": // 重派

                            //type:6-重派
                            params.put("punitId", user.getPunitId());
                            params.put("pmuid", user.getPmuid());
                            params.put("jobId", jobId);
                            params.put("type", "6");
                            opPresenter.setAction("JOB_BTN_REDISPATCH");
                            opPresenter.operate(params);
                            break;
                        case "JOB_BTN_CLOSE": // 关单

                            params.put("punitId", user.getPunitId());
                            params.put("pmuid", user.getPmuid());
                            params.put("jobId", jobId);
                            params.put("type", "5");
                            opPresenter.setAction("JOB_BTN_CLOSE");
                            opPresenter.operate(params);
                            break;
                        case "JOB_BTN_DEAL":

                            intent = new Intent(JobOpListActivity.this, CompleteJobActivity.class);
                            intent.putExtra("jobId", jobId);
                            startActivity(intent);
                            break;

                        case "JOB_BTN_CHECK": // 审核

                            intent = new Intent(JobOpListActivity.this, CheckJobActivity.class);
                            intent.putExtra("jobId", jobId);
                            intent.putExtra("checkType", "0");
                            startActivity(intent);
                            break;

                        case "JOB_BTN_EVALUATE": // 评价

                            intent = new Intent(JobOpListActivity.this, EvaluateJobActivity.class);
                            intent.putExtra("jobId", jobId);
                            startActivity(intent);
                            // Only the evaluate action also closes this screen after starting the
                            // next one.
                            finish();
                            break;

                        case "JOB_BTN_RECEIVE":  // 接单
                            params.put("punitId", user.getPunitId());
                            params.put("pmuid", user.getPmuid());
                            params.put("jobId", jobId);
                            // Receiving uses its own presenter and puts no type or note of its
                            // own, but any entries left in params from earlier requests are still
                            // passed.
                            receivePresenter.receive(params);
                            break;

                        case "JOB_BTN_WRITEDOWN":
                            //需弹出输入框
                            pendingAction = "JOB_BTN_WRITEDOWN";
                            showInputMode();
                            break;


                        case "JOB_BTN_SUP":
                            //需弹出输入框
                            pendingAction = "JOB_BTN_SUP";
                            showInputMode();
                            break;
                    }
                }
            }
        });

        rl_op.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // The list's top edge marks where the panel begins. A touch released above that
                // edge closes the screen, like tapping outside a dialog.
                int tryTitleHeight = op_rv.getTop();

                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < tryTitleHeight) {
                        finish();
                    }
                }
                // Returning true consumes every touch that reaches this background layout,
                // including those below the list's top.
                return true;
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //现在为取消，则直接关闭
                if (tv_ok.getText().toString().trim().equals("取消")){
                    finish();
                    return;
                }

                UserBean user = App.getInstance().getUser();
                // The label must match the pending action as set by inputWatcher, otherwise
                // nothing is sent. Note requests use type 1 and supervision requests use type 0,
                // and both send the trimmed input as note.
                if (pendingAction.equals("JOB_BTN_WRITEDOWN") && tv_ok.getText().equals("追记")) {
                    params.put("punitId", user.getPunitId());
                    params.put("pmuid", user.getPmuid());
                    params.put("jobId", jobId);
                    params.put("type", "1");
                    params.put("note", et_input.getText().toString().trim());
                    opPresenter.setAction("JOB_BTN_WRITEDOWN");
                    opPresenter.operate(params);
                }else if (pendingAction.equals("JOB_BTN_SUP") && tv_ok.getText().equals("督办")){
                    params.put("punitId", user.getPunitId());
                    params.put("pmuid", user.getPmuid());
                    params.put("jobId", jobId);
                    params.put("type", "0");
                    params.put("note", et_input.getText().toString().trim());
                    opPresenter.setAction("JOB_BTN_SUP");
                    opPresenter.operate(params);
                }
            }
        });


        // The watcher keeps tv_ok's label in step with the input, and the click handler above
        // reads that label.
        et_input.addTextChangedListener(inputWatcher);
    }


    private TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Example: with pendingAction JOB_BTN_WRITEDOWN, typing "abc" sets the label to 追记,
            // and clearing the text back to spaces sets it to 取消. Any pendingAction other than
            // JOB_BTN_WRITEDOWN gets 督办.
            if(TextUtils.isEmpty(editable.toString().trim()) || editable.toString().trim().equals("输入内容")) {
                tv_ok.setText("取消");
            } else {
                if (pendingAction.equals("JOB_BTN_WRITEDOWN")){
                    tv_ok.setText("追记");
                }else{
                    tv_ok.setText("督办");
                }
            }
        }
    };

    @Override
    public void onStatus(String cmd) {

    }

    @Override
    public void showToast(String info) {
        ToastUtils.show(this, info);
    }

    @Override
    public void showErrorAndFinish(String info) {
        // runOnUiThread lets the presenter call this from any thread, while the toast and finish
        // run on the main thread.
        runOnUiThread(new Runnable() {
            public void run() {
                ToastUtils.show(JobOpListActivity.this, info);
                finish();
            }
        });
    }

    @Override
    public void showResultAndFinish(String info, String cmd) {
        runOnUiThread(new Runnable() {
            public void run() {
                ToastUtils.show(JobOpListActivity.this, info);
                finish();
            }
        });
    }

    private void showConfirmDialog(final int type, final String cmd, String content) {
        confirmDialog = new DialogUtils.Builder(this);
        // 设置内容
        confirmDialog.setMessage(content);
        confirmDialog.setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                // The dialog is already dismissed at this point, and any exception while building
                // or sending the request is printed and dropped.
                try {
                    UserBean user = App.getInstance().getUser();
                    params.put("punitId", user.getPunitId());
                    params.put("pmuid", user.getPmuid());
                    params.put("jobId", jobId);
                    // The int type is turned into its decimal string. For example, 2 becomes "2".
                    params.put("type", type + "");
                    opPresenter.setAction(cmd);
                    opPresenter.operate(params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        confirmDialog.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        confirmDialog.create().show();
    }

    /**
     * Used both by onCreate and by the note actions, this shows the input row in place of the
     * list.
     */
    private void showInputMode(){
        ll_input.setVisibility(View.VISIBLE);
        op_rv.setVisibility(View.GONE);

        Handler handler = new Handler();
        // Focus and the keyboard are requested 200 ms later through a handler on the calling
        // thread's looper. toggleSoftInput toggles, so if the keyboard is already showing it is
        // hidden instead.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                et_input.requestFocus();
                InputMethodManager inputManager = (InputMethodManager)et_input.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
            }
        },200);
    }
}
