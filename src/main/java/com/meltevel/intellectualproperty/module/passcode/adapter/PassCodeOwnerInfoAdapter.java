/*
 * Fills a mixed RecyclerView list of pass-code owner rows. Each PassCodeOwnerViewItem's view type
 * picks a layout registered in the constructor, and convert dispatches on that type to bind either
 * a title row or an owner card. Owner cards show the owner's fields plus the logged-in user's
 * punit name, and tapping the face opens the photo preview route with that image.
 */
package com.meltevel.intellectualproperty.module.passcode.adapter;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.passcode.PassCodeOwnerInfo;
import com.meltevel.intellectualproperty.bean.passcode.PassCodeOwnerViewItem;
import com.meltevel.intellectualproperty.utils.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

public class PassCodeOwnerInfoAdapter extends BaseMultiItemQuickAdapter<PassCodeOwnerViewItem, BaseViewHolder> {

    public PassCodeOwnerInfoAdapter(List<PassCodeOwnerViewItem> data) {
        // Every item's type must match one of the types registered below so the adapter can
        // inflate a layout for it.
        super(data);
        // Item types: 1 = header, 2 = owner info, 3 = divider
        addItemType(1, R.layout.passcode_owner_info_header_view);
        addItemType(2, R.layout.passcode_owner_info_container_view);
        addItemType(3, R.layout.passcode_owner_info_divider_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, PassCodeOwnerViewItem item) {
        // Type 3 and any unknown type reach default, so divider rows show their layout without
        // bound data.
        switch (helper.getItemViewType()) {
            case 1:
                bindHeaderTitle(helper, item.getHeaderTitle());
                break;
            case 2:
                bindOwnerInfo(helper, item.getOwnerInfo());
                break;
            default:
                break;
        }
    }

    private void bindHeaderTitle(BaseViewHolder holder, String mTitle) {
        holder.setText(R.id.title_text, mTitle);
    }

    private void bindOwnerInfo(BaseViewHolder holder, PassCodeOwnerInfo mOwnerInfo) {
        Glide.with(mContext).j().load(mOwnerInfo.getFaceImg()).c().U(R.mipmap.road_faile).into(holder.getView(R.id.face));
        // The punit name comes from the app's current user, not from mOwnerInfo, so every owner
        // card shows the same value.
        holder.setText(R.id.punit_name_text, App.get().getUser().getPunitName());
        holder.setText(R.id.name_text, mOwnerInfo.getName());
        holder.setText(R.id.house_text, mOwnerInfo.getHouseInfo());
        holder.setText(R.id.mobile_text, MoneyUtils.formatMobile(mOwnerInfo.getMobile()));
        holder.setText(R.id.type_text, mOwnerInfo.getTypeStr());
        holder.setText(R.id.gender_text, mOwnerInfo.getGenderStr());
        // A new listener is set on each bind, so a recycled view always opens the current item's
        // image.
        holder.getView(R.id.face).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview gets a one-element list with position 0, so it opens directly at
                // this face image.
                ArrayList<String> list = new ArrayList<>();
                list.add(mOwnerInfo.getFaceImg());
                ARouter.getInstance()
                        .build("/Common/PhotoPreview")
                        .withStringArrayList("url", list)
                        .withInt("position", 0)
                        .navigation();
            }
        });
    }
}
