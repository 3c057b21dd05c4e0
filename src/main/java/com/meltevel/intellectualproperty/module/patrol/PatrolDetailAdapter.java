/*
 * Shows each patroller's name, current patrol point and formatted last patrol time under fixed
 * labels. The query button posts the row's bean to the supplied Handler as what = 1, and the
 * Handler's owner decides what follows.
 */
package com.meltevel.intellectualproperty.module.patrol;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.base.holder.RecycleHolder;
import com.meltevel.intellectualproperty.bean.PatrolerBean;
import com.meltevel.intellectualproperty.utils.DateUtils;

import java.util.List;

public class PatrolDetailAdapter extends RecyclerAdapter<PatrolerBean> {
    private Handler handler;

    public PatrolDetailAdapter(Context mContext, List<PatrolerBean> datas, int layoutId, Handler handler) {
        super(mContext, datas, layoutId);
        // Must be non-null, because every query click posts to it.
        this.handler = handler;
    }

    @Override
    public void convert(RecycleHolder holder, final PatrolerBean bean, int position) {
        holder.setText(R.id.name_tv, "员工姓名：" + bean.getRealName());
        holder.setText(R.id.ble_name_tv, "当前巡更点：" + bean.getDname());
        holder.setText(R.id.time_tv, "最后巡更时间：" + DateUtils.formatDateTime(bean.getLastdpTime()));
        // The listener is replaced on every bind, so a recycled row posts the bean it currently
        // shows.
        holder.getView(R.id.query_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.obtainMessage(1, bean).sendToTarget();
            }
        });
    }
}
