/*
 * Binds AuthDoor rows that carry a right-edge swipe menu. The menuType fixed at construction
 * decides which menu entry each row offers: add to common use or remove from common use. The icon
 * and texts follow the same door fields as the plain list. Both menu entries and the row container
 * are passed by id on every bind.
 */
package com.meltevel.intellectualproperty.module.door.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.door.AuthDoor;
import com.meltevel.widget.swipe.SwipeLayout;

import java.util.List;

public class RemoteOpenDoorMenuListAdapter extends BaseQuickAdapter<AuthDoor, BaseViewHolder> {

    // 1 shows the "add to common use" menu, 2 shows the "remove from common use" menu
    private int menuType;

    public RemoteOpenDoorMenuListAdapter(@Nullable List<AuthDoor> data, int menuType) {
        super(R.layout.remote_open_door_menu_item, data);
        this.menuType = menuType;
    }

    @Override
    protected void convert(BaseViewHolder helper, AuthDoor item) {
        SwipeLayout swipeLayout = helper.getView(R.id.swipeLayout);
        // The drag edge is attached on every bind, because a recycled holder reaches convert again
        // for a different door.
        swipeLayout.addDrag(SwipeLayout.DragEdge.Right, helper.getView(R.id.swipe_menu_layout));
        if (item.isCommonUse()) {
            helper.o(R.id.image, R.mipmap.house_key_common_use);
        } else {
            helper.o(R.id.image, R.mipmap.house_key);
        }
        helper.r(R.id.name_text, item.getDname());
        helper.r(R.id.label_text, item.getDcName());
        // A menuType other than 1 or 2 passes false for both entries.
        helper.n(R.id.add_common_use_layout, menuType == 1);
        helper.n(R.id.remove_common_use_layout, menuType == 2);
        ViewUtils.applyClickEffect(helper.getView(R.id.add_common_use_layout));
        ViewUtils.applyClickEffect(helper.getView(R.id.remove_common_use_layout));
        helper.c(R.id.add_common_use_layout);
        helper.c(R.id.remove_common_use_layout);
        helper.d(R.id.container_layout);
    }
}
