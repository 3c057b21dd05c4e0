/*
 * Lets the user rate a finished job with stars and add a note. onCreate binds the views, sets up
 * the star listener, creates EvaluateJobPresenter and stores the user and job identifiers in
 * params. The commit button then adds level and note to the same map and passes it to the
 * presenter's submit method.
 */
package com.meltevel.intellectualproperty.module.job.jobdeal;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltevel.community.common.util.ToastUtils;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.weiget.CustomRatingBar;

import java.util.HashMap;
import java.util.Map;

public class EvaluateJobActivity extends FragmentActivity implements EvaluateJobView {


    @BindView(R.id.rc_rating)
    CustomRatingBar customRatingBar;
    @BindView(R.id.evaluate_hint)
    TextView evaluateHint;
    @BindView(R.id.repair_edit)
    EditText repairEdit;
    /**
     * Shared across submits: level and note are overwritten on each commit, while the identifiers
     * stay as set in onCreate.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * Starts at 5, so submitting without touching the stars sends level 5.
     */
    private int rating = 5;
    private String jobId = "";
    private EvaluateJobPresenter presenter;
    /**
     * Indexed directly by the star position, so positions must fall between 0 and 5.
     */
    public static String[] ratingHints = {"", "", "", "", "", ""};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_comment);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, because the listener setup reads the bound rating bar.
        initView();
        presenter = new EvaluateJobPresenter(this, this);
        jobId = getIntent().getStringExtra("jobId");
        UserBean userBean = App.getInstance().getUser();
        params.put("punitId", userBean.getPunitId());
        params.put("pmuid", userBean.getPmuid());
        params.put("jobId", jobId);
    }

    private void initView() {
        initRatingListener();
    }

    private void initRatingListener() {
        customRatingBar.setOnStarClickListener(new CustomRatingBar.OnStarClickListener() {
            @Override
            public void onStarClick(int position) {
                rating = position;
                evaluateHint.setText(ratingHints[rating]);
            }
        });
    }

    @OnClick(R.id.bt_home_commit)
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.bt_home_commit:
                if (rating == -1) {
                    ToastUtils.show(this, "");
                    return;
                }
                // The level is sent as a decimal string; for example, rating 3 becomes "3".
                params.put("level", rating + "");
                params.put("note", repairEdit.getText().toString().trim());
                presenter.submit(params);
                break;
        }
    }

    @Override
    public void showMessage(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show(EvaluateJobActivity.this, msg);
            }
        });
    }

    @Override
    public void onSuccess(String msg) {

    }

    @Override
    public void onError(String msg) {

    }
}
