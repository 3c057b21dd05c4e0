/*
 * Renders PermissionItem2 rows showing the module label with an open or closed colour and a
 * checked or normal icon, and forwards taps on llContainer as child clicks. indexOfModule looks up
 * a row position by module id.
 */
package com.meltevel.community.common.permission.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.community.R;
import com.meltevel.community.common.permission.bean.PermissionItem2;
import com.meltevel.community.common.permission.bean.PermissionModule;

import java.util.List;

public class PermissionItemAdapter extends BaseQuickAdapter<PermissionItem2, BaseViewHolder> {

    public PermissionItemAdapter(@Nullable List<PermissionItem2> data) {
        super(data);
        // The layout id is assigned after super(data) because this constructor form takes none,
        // and BaseQuickAdapter inflates rows from mLayoutResId.
        mLayoutResId = R.layout.permission_item;
    }

    @Override
    protected void convert(BaseViewHolder holder, PermissionItem2 item) {
        TextView tvTitle = holder.getView(R.id.tvTitle);
        tvTitle.setText(item.getModule().getLabel());
        if (item.isChecked()) {
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.permission_open));
            holder.setImageResource(R.id.ivCheck, R.mipmap.ic_permission_check_checked);
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.permission_close));
            holder.setImageResource(R.id.ivCheck, R.mipmap.ic_permission_check_normal);
        }
        holder.addOnClickListener(R.id.llContainer);
    }

    /**
     * Linear scan comparing module ids that returns the first matching index, or -1 for a null
     * module or when no row matches.
     */
    public int indexOfModule(PermissionModule module) {
        if (module == null) {
            return -1;
        }
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getModule().getId() == module.getId())
                return i;
        }
        return -1;
    }
}
