/*
 * Binds AuthDoor items into rows wrapped in a SwipeLayout, whose right-edge drag reveals
 * swipe_menu_layout. menuType decides which menu button a row shows: 1 keeps add_common_use_layout
 * visible, 2 keeps remove_common_use_layout visible, and any other value hides both. Both buttons,
 * plus long presses on the container, are registered as child targets for the host's listeners.
 */
package com.eltenor.tenement.module.door.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.doorauth.AuthDoor;
import com.eltenor.tenement.base.widget.swipe.SwipeLayout;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

public class RemoteOpenDoorMenuListAdapter extends BaseQuickAdapter<AuthDoor, BaseViewHolder> {
    /**
     * Fixed per adapter instance and compared against 1 and 2 on every bind.
     */
    private int menuType;

    public RemoteOpenDoorMenuListAdapter(@Nullable List<AuthDoor> authDoors, int menuType) {
        super(R.layout.remote_open_door_menu_item, authDoors);
        this.menuType = menuType;
    }

    @Override
    protected void convert(BaseViewHolder helper, AuthDoor item) {
        SwipeLayout swipeLayout = helper.getView(R.id.swipeLayout);
        // Runs on every bind, including recycled rows, to attach the menu view to the right drag
        // edge.
        swipeLayout.addDrag(SwipeLayout.DragEdge.Right, helper.getView(R.id.swipe_menu_layout));
        if (item.isCommonUse()) {
            helper.setImageResource(R.id.image, R.mipmap.house_key_common_use);
        } else {
            helper.setImageResource(R.id.image, R.mipmap.house_key);
        }
        helper.setText(R.id.name_text, item.getDname());
        helper.setText(R.id.label_text, item.getDcName());
        // In BaseQuickAdapter, setGone(id, true) makes the view visible and false makes it gone,
        // so exactly one button shows when menuType is 1 or 2.
        helper.setGone(R.id.add_common_use_layout, menuType == 1);
        helper.setGone(R.id.remove_common_use_layout, menuType == 2);
        ViewUtils.applyClickEffect(helper.getView(R.id.add_common_use_layout));
        ViewUtils.applyClickEffect(helper.getView(R.id.remove_common_use_layout));
        helper.addOnClickListener(R.id.add_common_use_layout);
        helper.addOnClickListener(R.id.remove_common_use_layout);
        helper.addOnLongClickListener(R.id.container_layout);
    }
}
