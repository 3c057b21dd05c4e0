/*
 * Binds each operation button of a work-order detail screen to a row that shows an icon and a
 * title. convert asks getIconRes to map the button's operation type to an icon resource, then sets
 * the title. It also registers the row container as a child-click target, so taps reach the
 * adapter's child-click listener rather than being handled here. Types with no mapped icon get an
 * empty image.
 */
package com.eltenor.tenement.module.workorder.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.em.workorder.WorkOrderOptType;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderOptButton;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

public class WorkOrderDetailOptAdapter extends BaseQuickAdapter<WorkOrderOptButton, BaseViewHolder> {

    public WorkOrderDetailOptAdapter(@Nullable List<WorkOrderOptButton> data) {
        super(R.layout.workorder_item_detail_opt, data);
    }

    /**
     * Returns 0 for a null type or for any type not listed, and convert reads 0 as "no icon".
     * UnpaidCharge reuses the Charge icon, so both buttons show the same image.
     */
    private int getIconRes(WorkOrderOptType type) {
        if (type == null) {
            return 0;
        }
        switch (type) {
            case Dispatch:
                return R.mipmap.ic_workorder_opt_dispatch;
            case Transfer:
                return R.mipmap.ic_workorder_opt_transfer;
            case Receive:
                return R.mipmap.ic_workorder_opt_receive;
            case Complete:
                return R.mipmap.ic_workorder_opt_complete;
            case ApplyHang:
                return R.mipmap.ic_workorder_opt_apply_hang;
            case Back:
                return R.mipmap.ic_workorder_opt_back;
            case Check:
                return R.mipmap.ic_workorder_opt_check;
            case Evaluate:
                return R.mipmap.ic_workorder_opt_evaluate;
            case Close:
                return R.mipmap.ic_workorder_opt_close;
            case Finish:
                return R.mipmap.ic_workorder_opt_finish;
            case Redispatch:
                return R.mipmap.ic_workorder_opt_redispatch;
            case CheckHang:
                return R.mipmap.ic_workorder_opt_check_hang;
            case CancelHang:
                return R.mipmap.ic_workorder_opt_cancel_hang;
            case Supervise:
                return R.mipmap.ic_workorder_opt_supervise;
            case Cancel:
                return R.mipmap.ic_workorder_opt_cancel;
            case Write:
                return R.mipmap.ic_workorder_opt_write;
            case Charge:
                return R.mipmap.ic_workorder_opt_charge;
            case WriteVisitRecord:
                return R.mipmap.ic_workorder_opt_write_visit_record;
            case More:
                return R.mipmap.ic_workorder_opt_more;
            case UnpaidCharge:
                return R.mipmap.ic_workorder_opt_charge;
            default:
                break;
        }
        return 0;
    }

    @Override
    protected void convert(BaseViewHolder holder, WorkOrderOptButton item) {
        ViewUtils.applyClickEffect(holder.getView(R.id.ll_item_container));
        int res = getIconRes(item.getWorkOrderOptType());
        // The else branch clears the drawable because rows are recycled: without it, a button with
        // no icon would keep the icon of whatever button last used that view.
        if (res > 0) {
            holder.setImageResource(R.id.iv_icon, res);
        } else {
            holder.setImageDrawable(R.id.iv_icon, null);
        }
        holder.setText(R.id.tv_title, item.getName());
        holder.addOnClickListener(R.id.ll_item_container);
    }

    /**
     * Any layout passed here must still contain ll_item_container, iv_icon and tv_title, since
     * convert looks those ids up without checking.
     */
    public WorkOrderDetailOptAdapter(int layoutResId, @Nullable List<WorkOrderOptButton> data) {
        super(layoutResId, data);
    }
}
