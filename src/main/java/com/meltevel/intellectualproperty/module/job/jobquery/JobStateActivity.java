/*
 * Lets the user pick one job state from a list loaded through JobStatePresenter and returns that
 * state's key to the caller. onCreate binds views, wires listeners and builds fixed query params;
 * each onResume asks the presenter for states, which answers through showStates or showError. The
 * OK button sends the selected key as the "data" extra with RESULT_OK, while cancel, a release
 * above the panel, an error or an empty result finish without a result.
 */
package com.meltevel.intellectualproperty.module.job.jobquery;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltevel.community.common.util.ToastUtils;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.job.JobState;
import com.meltevel.intellectualproperty.module.job.jobcommon.JobStatePresenter;
import com.meltevel.intellectualproperty.module.job.jobcommon.JobStateView;
import com.meltevel.intellectualproperty.utils.DensityUtils;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 工单状态选择
 */

public class JobStateActivity extends FragmentActivity implements JobStateView {

    @BindView(R.id.rec_v)
    RecyclerView rec_v;
    @BindView(R.id.ll_state)
    LinearLayout ll_state;
    @BindView(R.id.rl_state)
    RelativeLayout rl_state;
    @BindView(R.id.typeName_tv)
    TextView typeName_tv;
    @BindView(R.id.cancel_tv)
    TextView cancel_tv;
    @BindView(R.id.ok_tv)
    TextView ok_tv;

    private JobStatePresenter presenter;
    private JobQueryStateAdapter adapter;
    /**
     * Passed to the adapter in onCreate and refilled in place by showStates, so the adapter and
     * the OK handler read the same rows.
     */
    private List<JobState> states = new ArrayList<>();
    /**
     * Built once in onCreate and reused by every query issued from onResume.
     */
    private HashMap<String, String> params;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_jobstate);
        ButterKnife.bind(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rec_v.setLayoutManager(linearLayoutManager);
        rec_v.addItemDecoration(new RecycleViewDivider(this, 0));
        rec_v.setLayoutManager(linearLayoutManager);
        adapter = new JobQueryStateAdapter(states);
        rec_v.setAdapter(adapter);

        typeName_tv.setText("");

        setupListeners();

        presenter = new JobStatePresenter(this, this);
        params = new HashMap<>();
        params.put("punitId", App.getInstance().getUser().getPunitId());
        params.put("platform", "2");
        params.put("queryType", "1");

    }

    @Override
    public void showError(final String error) {
        // Runs on the UI thread so the toast and finish work whichever thread the presenter calls
        // from.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                ToastUtils.show(JobStateActivity.this, error);
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Querying here rather than in onCreate reloads the states each time the activity comes
        // back to the foreground.
        presenter.queryStates(params);
    }

    private void setupListeners() {
        // touching outside the list panel closes the dialog
        rl_state.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent e) {
                // The touch y and ll_state's top are compared directly; only a release (ACTION_UP)
                // above that edge closes the activity, and returning true consumes every touch on
                // rl_state.
                int height = ll_state.getTop();
                int y = (int) e.getY();
                if (e.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        finish();
                    }
                }
                return true;
            }
        });
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ok_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 means no row was clicked, so the user stays on the dialog and sees a toast.
                if (adapter.getSelectedPosition() == -1) {
                    ToastUtils.show(JobStateActivity.this, "");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("data", states.get(adapter.getSelectedPosition()).getKey());
                setResult(RESULT_OK, intent);
                finish();

            }
        });
    }

    @Override
    public void showStates(final List<JobState> states) {
        // Null or empty results show a toast and close the activity instead of showing an empty
        // list.
        if (states != null && states.size() > 0) {
            this.states.clear();
            this.states.addAll(states);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateListHeight(states.size());
                    adapter.notifyDataSetChanged();
                    ll_state.setVisibility(View.VISIBLE);
                }
            });
        } else {
            ToastUtils.show(this, "");
            finish();
        }
    }

    private void updateListHeight(int size) {
        ViewGroup.LayoutParams lp = rec_v.getLayoutParams();
        // Rows count as 50dp each, so up to five rows fit exactly (3 rows give 150dp); from six
        // rows on the height stops at 255dp, about 5.1 rows, and the list scrolls.
        if (size > 5) {
            lp.height = DensityUtils.dp2px(this, 255);
        } else {
            lp.height = DensityUtils.dp2px(this, size * 50);
        }
        rec_v.setLayoutParams(lp);
    }


}
