/*
 * Screen for creating or editing a work item: it reads a WorkBean and a mode flag from the
 * launching intent, fills the form, and writes user edits back into that same bean before handing
 * it to the presenter. The grade radios, the date picker and the staff selections arriving as
 * events each change the shared workBean and followerIds as they happen. Because of that,
 * submitWork only has to copy in the text fields and the user ids at the end. The presenter
 * reports back through onSubmitSuccess or showError.
 */
package com.meltevel.intellectualproperty.module.work.redact;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.base.mvp.BasePresenter;
import com.meltevel.intellectualproperty.bean.JobLog;
import com.meltevel.intellectualproperty.bean.WorkBean;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.module.patrol.DatePickerPopup;
import com.meltevel.intellectualproperty.utils.DateUtils;
import com.meltevel.intellectualproperty.utils.LogUtils;
import com.meltevel.property.router.Router;
import com.meltevel.property.router.request.RouterRequest;

public class RedactWorkInfoActivity extends BaseMvpActivity implements RadioGroup.OnCheckedChangeListener, RedactWorkView {
    @BindView(R.id.compile_linear)
    LinearLayout compileLinear;
    @BindView(R.id.radio_charge)
    RadioGroup radioGroup;
    @BindView(R.id.rbutton1)
    RadioButton rbutton1;
    @BindView(R.id.rbutton2)
    RadioButton rbutton2;
    @BindView(R.id.work_title_et)
    EditText titleEt;
    @BindView(R.id.work_content_et)
    EditText contentEt;
    @BindView(R.id.add_in_time_tv)
    TextView enterTime;
    @BindView(R.id.add_designate_name_tv)
    TextView designateTv;
    @BindView(R.id.add_time_tv)
    TextView timeText;
    @BindView(R.id.add_name_tv)
    TextView nameText;
    @BindView(R.id.add_attention_tv)
    TextView attentionText;

    /**
     * Comma-separated pmuid values of the chosen followers; it is rebuilt by each ATTENTION event,
     * copied into the bean on submit, and stays empty if no follower was picked.
     */
    String followerIds = "";
    WindowManager.LayoutParams windowParams;
    /**
     * Bean shared by every handler; initData replaces it with the intent's copy when a data extra
     * is passed, otherwise a blank bean with id 0 is used.
     */
    private WorkBean workBean = new WorkBean();
    /**
     * Last receiver picked on the staff screen, set from WORK_STAFF events.
     */
    private JobLog jobLog = new JobLog();
    /**
     * Read from the mType extra; 1 makes an item with a non-zero id use the add layout with
     * prefilled text, and submitWork then sets repairId to that item's id.
     */
    private int workType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_info_add;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Returns the concrete presenter type; submitWork casts mPresenter to RedactWorkInfoPresenter,
     * so this must build one.
     */
    protected RedactWorkInfoPresenter newPresenter() {
        return new RedactWorkInfoPresenter(RedactWorkInfoActivity.this, this);
    }

    @Override
    protected void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        // Grade changes are pushed into workBean as soon as a radio is checked.
        radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void initData() {
        if (getIntent() != null && getIntent().hasExtra("mType")) {
            workType = getIntent().getIntExtra("mType", 0);
        }
        if (getIntent() != null && getIntent().hasExtra("data")) {
            workBean = (WorkBean) getIntent().getSerializableExtra("data");
        }
        // Reached when the data extra exists but holds null; the form is then left unfilled and no
        // grade radio is checked.
        if (workBean == null) {
            return;
        }
        // Id 0 means a new item: the edit-only section is hidden and the plan date defaults to now
        // in seconds, e.g. 1700000000123 ms becomes 1700000000.
        if (workBean.getId() == 0) {
            compileLinear.setVisibility(View.GONE);
            setToolbarTitle(getString(R.string.work_add13));
            workBean.setPlanDate(System.currentTimeMillis() / 1000);
            timeText.setText(DateUtils.formatDate(workBean.getPlanDate()));
        } else if (workType == 1) {
            compileLinear.setVisibility(View.GONE);
            setToolbarTitle(getString(R.string.work_add13));
            workBean.setPlanDate(System.currentTimeMillis() / 1000);
            timeText.setText(DateUtils.formatDate(workBean.getPlanDate()));
            titleEt.setText(workBean.getTitle());
            contentEt.setText(workBean.getContent());
        } else {
            // Ordinary edit: shows the extra section, sets the logged-in user's real name as
            // designator and restores every stored field.
            compileLinear.setVisibility(View.VISIBLE);
            setToolbarTitle(getString(R.string.work_add14));
            designateTv.setText(App.getInstance().getUser().getRealName());
            titleEt.setText(workBean.getTitle());
            contentEt.setText(workBean.getContent());
            nameText.setText(workBean.getRecPmName());
            timeText.setText(DateUtils.formatDate(workBean.getPlanDate()));
        }
        checkGradeRadio();
    }

    /**
     * Grade 0 checks the first radio and any other value checks the second; onCheckedChanged maps
     * them back to 0 and 1.
     */
    private void checkGradeRadio() {
        if (workBean.getGrade() == 0L) {
            rbutton1.setChecked(true);
        } else {
            rbutton2.setChecked(true);
        }
    }

    @Override
    @OnClick({R.id.title_left_iv, R.id.add_time_re, R.id.add_name_re, R.id.visitor_submit_tv, R.id.add_attention_re})
    public void onClick(View view) {
        // The staff picker is opened with type 0 from the receiver row and type 2 from the
        // follower row; those selections are applied in eventBus, not here.
        switch (view.getId()) {
            case R.id.title_left_iv:
                onBackPressed();
                break;
            case R.id.add_time_re:
                showTimePicker(view);
                break;
            case R.id.add_name_re:
                ((RouterRequest) Router.build("activity://StaffActivity")).put("type", 0).open();
                break;
            case R.id.about_ll:
                ((RouterRequest) Router.build("activity://StaffActivity")).put("type", 1).open();
                break;
            case R.id.add_attention_re:
                ((RouterRequest) Router.build("activity://StaffActivity")).put("type", 2).open();
                break;
            case R.id.visitor_submit_tv:
                submitWork();
                break;
            default:
                break;
        }
    }

    /**
     * Copies the form text and the logged-in user's unit and member ids into workBean; grade, plan
     * date and receiver id were already set by their own handlers. Long.parseLong throws
     * NumberFormatException if either id string is null or not numeric.
     */
    private void submitWork() {
        UserBean bean = App.getInstance().getUser();
        workBean.setPunitId(Long.parseLong(bean.getPunitId()));
        workBean.setPmid(Long.parseLong(bean.getPmuid()));
        workBean.setTitle(titleEt.getText().toString().trim());
        workBean.setContent(contentEt.getText().toString().trim());
        workBean.setRecPmName(nameText.getText().toString().trim());
        workBean.setFollowerIds(followerIds);
        // In mode 1 the item's own id becomes repairId; otherwise repairId is reset to 0.
        if (workType == 1) {
            workBean.setRepairId(workBean.getId());
        } else {
            workBean.setRepairId(0);
        }
        LogUtils.log(workBean.toString());
        ((RedactWorkInfoPresenter) mPresenter).submit(workBean);
    }

    @Override
    public void onSubmitSuccess(String msg) {
        // Leaves the screen first, then shows the returned message.
        onBackPressed();
        showToast(msg);
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rbutton1:
                workBean.setGrade(0);
                break;
            case R.id.rbutton2:
                workBean.setGrade(1);
                break;
            default:
                break;

        }
    }

    @Override
    protected void eventBus(BaseEvent event) {
        super.eventBus(event);
        // Receiver pick: stores its pmuid and name on the bean and shows the name.
        if (event.getType() == Event.WORK_STAFF) {
            jobLog = (JobLog) event.getData();
            workBean.setRecPmid(jobLog.getPmuid());
            workBean.setRecPmName(jobLog.getRealName());
            nameText.setText(jobLog.getRealName());
        } else if (event.getType() == Event.ATTENTION) {
            // Follower pick: rebuilds both the shown names and followerIds from scratch; a null or
            // empty list leaves the previous selection untouched.
            if (event.getList() != null && event.getList().size() > 0) {
                String str = "";
                followerIds = "";
                for (int i = 0; i < event.getList().size(); i++) {
                    // A follower whose name equals the current receiver text is removed from the
                    // event's own list and a toast is shown; the next entry then shifts into index
                    // i and is appended in this same pass. Example with A, B, C and receiver B: i
                    // 0 adds A with a comma, B is removed, and i 1 now holds C as the last entry,
                    // giving A,C.
                    if (((JobLog) event.getList().get(i)).getRealName().equals(nameText.getText().toString().trim())) {
                        event.getList().remove(i);
                        showToast("关注者不可以包含接收者");
                        // the receiver was the last entry, nothing is left to append
                        if (i >= event.getList().size()) {
                            break;
                        }
                    }
                    // The separator is left out only at the last index of the list's current size.
                    if (i != event.getList().size() - 1) {
                        str = str + ((JobLog) event.getList().get(i)).getRealName() + ",";
                        followerIds = followerIds + ((JobLog) event.getList().get(i)).getPmuid() + ",";
                    } else {
                        str = str + ((JobLog) event.getList().get(i)).getRealName();
                        followerIds = followerIds + ((JobLog) event.getList().get(i)).getPmuid();
                    }
                }
                // drop the separator left over when the last entry was removed
                if (followerIds.endsWith(",")) {
                    str = str.substring(0, str.length() - 1);
                    followerIds = followerIds.substring(0, followerIds.length() - 1);
                }
                attentionText.setText(str);
            }
        }
    }

    /**
     * Shows the date picker at the bottom and dims the activity window to 0.7 alpha while it is
     * open; the dismiss listener sets alpha back to 1.
     */
    private void showTimePicker(View view) {
        final DatePickerPopup datePicker = new DatePickerPopup(this, new DatePickerPopup.DatePickListener() {
            @Override
            public void onDateSelected(final String atr) {
                // Wrapped in runOnUiThread so the bean and the text view are updated on the main
                // thread, whichever thread delivers the callback.
                RedactWorkInfoActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The picked text is parsed back into the stored plan date, while the same
                        // text is shown unchanged.
                        workBean.setPlanDate(Long.valueOf(DateUtils.parseDate(atr, true)));
                        timeText.setText(atr);
                    }
                });
            }
        }, true);
        datePicker.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        windowParams = getWindow().getAttributes();
        windowParams.alpha = 0.7f;
        getWindow().setAttributes(windowParams);
        datePicker.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                windowParams = getWindow().getAttributes();
                windowParams.alpha = 1f;
                getWindow().setAttributes(windowParams);
            }
        });
    }

    @Override
    public void onLoadError(String msg) {

    }
}
