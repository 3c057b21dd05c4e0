/*
 * Binds a contact to a list row: the name, the department name (or "未知的部门" when it is empty), and
 * either the face image loaded through Glide or a text badge with the name's initial. It also
 * finds the first row carrying a given index letter for the side bar.
 */
package com.eltenor.tenement.module.contact.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.contact.Contact;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.community.common.util.StringUtils;

import java.util.List;

public class ContactListAdapter extends BaseQuickAdapter<Contact, BaseViewHolder> {

    public ContactListAdapter(@Nullable List<Contact> data) {
        super(R.layout.contact_item_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Contact item) {
        helper.setText(R.id.name_text, item.getRealName());
        helper.setText(R.id.tel_text, !StringUtils.isEmpty(item.getDepName()) ? item.getDepName() : "未知的部门");
        // Registering llContainer makes row taps reach the activities' OnItemChildClickListener
        // with that view's id.
        ViewUtils.applyClickEffect(helper.getView(R.id.llContainer));
        helper.addOnClickListener(R.id.llContainer);

        View faceNameLayout = helper.getView(R.id.face_name_layout);
        TextView faceNameText = helper.getView(R.id.face_name_text);
        ImageView faceImage = helper.getView(R.id.face_image);

        // Both branches set the visibility of both views because rows are recycled. Otherwise a
        // row that earlier showed a photo could keep it when bound to a contact without one.
        if (!StringUtils.isEmpty(item.getFaceImg())) {
            faceNameLayout.setVisibility(View.GONE);
            faceImage.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getFaceImg()).centerCrop().into(faceImage);
        } else {
            faceNameLayout.setVisibility(View.VISIBLE);
            faceImage.setVisibility(View.GONE);
            faceNameText.setText(com.eltenor.tenement.base.architecture.utils.StringUtils.getNameInitial(item.getRealName()));
        }
    }

    /**
     * 查找某个首字母字符第一次出现的位置
     */
    public int findPositionByLetter(int c) {
        // Scans from the top and returns the first match. For example, with letters A, A, B and c
        // = 'B' it returns 2. Each row needs a non-empty letter, which assignLetters in the list
        // screen guarantees.
        for (int i = 0; i < getItemCount(); i++) {
            if (mData.get(i).getLetter().toUpperCase().charAt(0) == c) {
                return i;
            }
        }
        return -1;
    }
}
