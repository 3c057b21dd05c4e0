/*
 * Binds Contact items into contact_item_list rows: name, department (falling back to "未知的部门" when
 * it is empty), a pressed effect on the row container, and either a face image loaded with Glide
 * or a short-name text avatar. getPositionForLetter scans the adapter data for the first contact
 * with a given letter and gives the list screen's side bar its scroll target.
 */
package com.meltevel.intellectualproperty.module.contact.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.Contact;
import com.meltevel.intellectualproperty.utils.StringUtils2;

import java.util.List;

/**
 * 功能：联系人列表适配器
 */
public class ContactListAdapter extends BaseQuickAdapter<Contact, BaseViewHolder> {

    public ContactListAdapter(@Nullable List<Contact> data) {
        super(R.layout.contact_item_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Contact item) {
        helper.r(R.id.name_text, item.getRealName());
        helper.r(R.id.tel_text, !StringUtils.isEmpty(item.getDepName()) ? item.getDepName() : "未知的部门");
        
        ViewUtils.applyPressedEffect(helper.getView(R.id.llContainer));
        helper.c(R.id.llContainer);

        View faceNameLayout = helper.getView(R.id.face_name_layout);
        TextView faceNameText = helper.getView(R.id.face_name_text);
        ImageView faceImage = helper.getView(R.id.face_image);
        // The two avatar views are always switched in opposite directions, so a recycled row never
        // keeps the previous contact's avatar state.
        if (!StringUtils.isEmpty(item.getFaceImg())) {
            faceNameLayout.setVisibility(View.GONE);
            faceImage.setVisibility(View.VISIBLE);
            ((RequestBuilder) Glide.with(mContext)
                    .load(item.getFaceImg())
                    .c())
                    .into(faceImage);
        } else {
            faceNameLayout.setVisibility(View.VISIBLE);
            faceImage.setVisibility(View.GONE);
            // With no face image, the avatar shows StringUtils2.getShortName of the real name
            // instead.
            faceNameText.setText(StringUtils2.getShortName(item.getRealName()));
        }
    }

    /**
     * 根据首字母获取联系人列表中item的位置
     *
     * @param letter 首字母
     * @return 联系人列表中item的位置，找不到时为 -1
     */
    public int getPositionForLetter(int letter) {
        // A linear scan: because the list screen sorts by letter, the first match is the start of
        // that letter's section. Example: letters A, A, B, D give 2 for 'B' and -1 for 'C'.
        for (int i = 0; i < getItemCount(); i++) {
            // The side bar's char is widened to int, so this compares character codes; a contact
            // with a null or empty letter would fail here, and assignLetters always sets one.
            if (mData.get(i).getLetter().toUpperCase().charAt(0) == letter) {
                return i;
            }
        }
        return -1;
    }
}
