/*
 * Binds a multi-type list about a pass code's owner: header rows show a title, container rows show
 * the owner's face photo and details, and divider rows use only their layout. The constructor maps
 * each item type to a layout, and convert picks the bind method from the holder's view type.
 */
package com.eltenor.tenement.module.passcode.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.base.bean.entity.passcode.PassCodeOwnerInfo;
import com.eltenor.tenement.base.bean.entity.passcode.PassCodeOwnerViewItem;

import app.user.UserManager;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 人脸所有者信息界面适配器
 */
public class PassCodeOwnerInfoAdapter extends BaseMultiItemQuickAdapter<PassCodeOwnerViewItem, BaseViewHolder> {

    public PassCodeOwnerInfoAdapter(List<PassCodeOwnerViewItem> data) {
        super(data);
        // 1: header, 2: owner info, 3: divider
        addItemType(PassCodeOwnerViewItem.VIEW_HEADER, R.layout.passcode_owner_info_header_view);
        addItemType(PassCodeOwnerViewItem.VIEW_CONTAINER, R.layout.passcode_owner_info_container_view);
        addItemType(PassCodeOwnerViewItem.VIEW_DIVIDER, R.layout.passcode_owner_info_divider_view);
    }

    /**
     * Fills one owner row. The face image loads as a center-cropped bitmap through Glide and shows
     * a loading placeholder until it arrives; tapping it opens the photo preview.
     */
    private void bindOwnerInfo(BaseViewHolder helper, PassCodeOwnerInfo ownerInfo) {
        Glide.with(mContext).asBitmap()
                .load(ownerInfo.getFaceImg())
                .centerCrop()
                .placeholder(R.mipmap.ic_image_loading)
                .into((ImageView) helper.getView(R.id.face));

        // The unit name comes from the current user held by UserManager, not from ownerInfo, so
        // every owner row shows the same value.
        helper.setText(R.id.punit_name_text, UserManager.getInstance().getUser().getPunitName());
        helper.setText(R.id.name_text, ownerInfo.getName());
        helper.setText(R.id.house_text, ownerInfo.getHouseInfo());
        // The mobile number appears only in the masked form that AppUtil.maskPhone returns.
        helper.setText(R.id.mobile_text, AppUtil.maskPhone(ownerInfo.getMobile()));
        helper.setText(R.id.type_text, ownerInfo.getTypeStr());
        helper.setText(R.id.gender_text, ownerInfo.getGenderStr());

        helper.getView(R.id.face).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview route gets a one-element list holding this face image and opens it
                // at position 0.
                ArrayList<String> images = new ArrayList<>();
                images.add(ownerInfo.getFaceImg());
                ARouter.getInstance().build("/Architecture/ActivityPhotoPreview")
                        .withStringArrayList("images", images)
                        .withInt("position", 0).navigation();
            }
        });
    }

    private void bindHeader(BaseViewHolder helper, String title) {
        helper.setText(R.id.title_text, title);
    }

    @Override
    protected void convert(BaseViewHolder helper, PassCodeOwnerViewItem item) {
        // Divider rows have no case here, so their layout shows as inflated with nothing bound.
        switch (helper.getItemViewType()) {
            case PassCodeOwnerViewItem.VIEW_HEADER:
                bindHeader(helper, item.getHeaderTitle());
                break;
            case PassCodeOwnerViewItem.VIEW_CONTAINER:
                bindOwnerInfo(helper, item.getOwnerInfo());
                break;
        }
    }
}
