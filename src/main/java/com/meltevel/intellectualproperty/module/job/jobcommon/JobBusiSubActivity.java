/*
 * Lists the sub-options of one business, chosen by the queryType intent extra, and returns the row
 * the user taps to the calling screen. initView reads busiId and queryType from the intent and
 * picks a matching title. initTitle builds the RecyclerView and a JobBusiSubAdapter over the
 * shared items list, and loadData fills the request params from those values and the current
 * user's punit id. On each onResume the presenter is asked for the list, and showItems copies the
 * result into items on the UI thread. Tapping a row puts that item into a result intent with code
 * 88 and finishes the screen.
 */
package com.meltevel.intellectualproperty.module.job.jobcommon;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.bean.job.JobBusiSubBean;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * JobBusiSubActivity 查询业务子类,故障类型等用这个
 */
public class JobBusiSubActivity extends BaseMvpActivity<JobBusiSubPresenter> implements JobBusiSubView
{
    /**
     * This is the same list object the adapter binds from, so showItems updates it in place
     * instead of replacing it.
     */
    private List<JobBusiSubBean> items = new ArrayList<>();
    @BindView (R.id.rec_v)
    RecyclerView rec_v;
    private JobBusiSubAdapter adapter;
    /**
     * Null until loadData runs; onResume passes it unchanged to the presenter on every resume.
     */
    private HashMap<String, String> params;
    /**
     * Overwritten in initView from the intent; getStringExtra yields null when an extra is
     * missing.
     */
    private String busiId = "";
    private String queryType = "";
    private String queryTitle = "";

    @Override
    protected JobBusiSubPresenter createPresenter()
    {
        return new JobBusiSubPresenter(this, this);
    }

    @Override
    public void showMessage(final String msg)
    {
        // The toast is posted with runOnUiThread so this callback can also be reached from a
        // thread other than the UI thread.
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                showToast(msg);
            }
        });
    }

    @Override
    protected void loadData()
    {
        params = new HashMap<>();
        // Requires App to hold a user, since getPunitId is called on its result.
        params.put("punitId", App.getInstance().getUser().getPunitId());
        params.put("queryType", queryType);
        params.put("busiId", busiId);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Querying on every resume reloads the list each time the screen comes back to the
        // foreground.
        presenter.getBusiSubList(params);
    }

    @Override
    public void initView()
    {
        busiId = getIntent().getStringExtra("busiId");
        queryType = getIntent().getStringExtra("queryType");
        // queryType must be present, because a null extra throws here; the text "null" or an empty
        // value leaves queryTitle empty.
        if (!queryType.equals("null") && !queryType.equals(""))
        {
            if (queryType.equals("JOB_COMPONENT_EMERGENCYLEVEL"))
            {
                queryTitle = "紧急类型";
            }
            else if (queryType.equals("JOB_COMPONENT_FAULTTYPE"))
            {
                queryTitle = "故障类型";
            }
            else if (queryType.equals("JOB_COMPONENT_BUSISUB"))
            {
                queryTitle = "服务类别";
            }
            else if (queryType.equals("recordChannelType"))
            {
                queryTitle = "录单渠道";
            }
        }

        // An unrecognised queryType also leaves the title empty.
        setTitle(queryTitle);
    }

    @Override
    public void initTitle()
    {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);  //this 上下文
        layoutManager.b(LinearLayoutManager.VERTICAL);  //列表展示
        rec_v.setLayoutManager(layoutManager);
        rec_v.a(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));
        rec_v.setLayoutManager(layoutManager);

        // The adapter receives items itself, so later changes to items show after a notify.
        adapter = new JobBusiSubAdapter(this, items);
        rec_v.setAdapter(adapter);
    }

    @Override
    public void setListeners()
    {
        // The adapter is created in initTitle, so this needs initTitle to have run first.
        adapter.setListener(new JobBusiSubAdapter.OnItemChooseListener()
        {
            @Override
            public void onChoose(View view, JobBusiSubAdapter.ViewName viewName, int position)
            {
                if (viewName == JobBusiSubAdapter.ViewName.LLCHOOSE)
                {
                    //choose
                    Intent intent = new Intent();
                    // position indexes items, the list the adapter binds from; the bean must be
                    // Serializable for this cast to succeed.
                    intent.putExtra("InfoBean", (Serializable) items.get(position));
                    // The chosen bean goes back under the InfoBean extra with result code 88.
                    setResult(88, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void showItems(final List<JobBusiSubBean> msg)
    {
        // runOnUiThread posts the update to the UI thread, or runs it at once when already there.
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // A null or empty response keeps the previous items, but the list is still
                // redrawn.
                if (null != msg && msg.size() > 0)
                {
                    items.clear();
                    items.addAll(msg);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_jobbusisub;
    }
}
