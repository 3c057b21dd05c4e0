/*
 * Fills each row of the work log list with one log entry, showing it in one of two sub-layouts of
 * the item: one for entries written by the logged-in user and one for everyone else's. The user is
 * read once, when the adapter is built, and each row compares the entry's author against it.
 */
package com.meltevel.intellectualproperty.module.work.detail;

import android.content.Context;
import android.view.View;

import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.base.holder.RecycleHolder;
import com.meltevel.intellectualproperty.bean.JobLog;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.utils.DateUtils;

import java.util.List;

public class LogAdapter extends RecyclerAdapter<JobLog> {

    private Context context;
    private UserBean currentUser;

    public LogAdapter(Context context, List<JobLog> mDatas, int mLayoutId) {
        super(context, mDatas, mLayoutId);
        this.context = context;
        // The user is taken once here, so every row is compared against the user who was logged in
        // when the adapter was built.
        currentUser = App.getInstance().getUser();
    }

    /**
     * Authorship is checked as text: the user's pmuid is compared with the string form of the
     * entry's pmid. For example, pmuid "42" and pmid 42 give a match and use the own-entry layout.
     */
    @Override
    public void convert(RecycleHolder holder, JobLog bean, int position) {
        // Own log entries use the "log_" layout, everyone else's the "other_" layout
        if (currentUser.getPmuid().equals(String.valueOf(bean.getPmid()))) {
            // Both visibilities are set on every bind, so a holder last bound in the other branch
            // does not keep its old layout showing.
            holder.setVisibility(R.id.log_lin, View.VISIBLE);
            holder.setVisibility(R.id.other_lin, View.GONE);
            holder.setText(R.id.log_name, bean.getPmName());
            holder.setText(R.id.log_text, bean.getContent());
            holder.setText(R.id.log_time, DateUtils.formatDate(Long.valueOf(bean.getCreateDate())));
        } else {
            holder.setVisibility(R.id.other_lin, View.VISIBLE);
            holder.setVisibility(R.id.log_lin, View.GONE);
            holder.setText(R.id.other_name, bean.getPmName());
            holder.setText(R.id.other_text, bean.getContent());
            holder.setText(R.id.other_time, DateUtils.formatDate(Long.valueOf(bean.getCreateDate())));
        }
    }
}
