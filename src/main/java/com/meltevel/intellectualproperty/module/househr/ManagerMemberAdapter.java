/*
 * Fills one list row from a household member record: the name with a bracketed type label, a
 * face-capture status line coloured by state, an address line and the face photo. The row's
 * context is taken from its image view and used for colours and image loading. Tapping the row's
 * container navigates to the modify route with the member's id.
 */
package com.meltevel.intellectualproperty.module.househr;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.base.holder.RecycleHolder;
import com.meltevel.intellectualproperty.bean.ManagerMemberBean;
import com.meltevel.intellectualproperty.em.base.data.HouseHoldTypeEm;
import com.meltevel.intellectualproperty.utils.StringUtils2;
import com.meltevel.property.router.Router;
import com.meltevel.property.router.request.RouterRequest;

public class ManagerMemberAdapter extends RecyclerAdapter<ManagerMemberBean> {
    public static String className = "com.meltevel.intellectualproperty.module.househr.ManagerMemberAdapter";
    private Context context;

    protected ManagerMemberAdapter() {
        super(null, null, 0);
    }

    @Override
    public void bindData(RecycleHolder holder, final ManagerMemberBean bean, int position) {
        ImageView mHeadIv = (ImageView) holder.getView(R.id.select_head);
        // The context is cached here because later colour lookups and the Glide request in this
        // call depend on it.
        context = mHeadIv.getContext();
        // The type must be a numeric string, since Integer.parseInt throws NumberFormatException
        // on null or non-digit text.
        String typeString = HouseHoldTypeEm.getLabel(Integer.parseInt(bean.getType()));
        // Only a non-empty label gets brackets; for example, a label "L" with name "N" shows as
        // "N(L)".
        if (StringUtils2.isNotEmpty(typeString)){
            typeString = String.format("(%s)", typeString);
        }
        holder.setText(R.id.name_tv, bean.getName()+typeString);
        // The head image is hidden when the record has no face image, and shown again when a
        // recycled row gets one.
        if (StringUtils2.isNotEmpty(bean.getFaceImg())) {
            mHeadIv.setVisibility(View.VISIBLE);
        }else {
            mHeadIv.setVisibility(View.GONE);
        }

        // The four known states are 0 (not collected, normal colour), 1 (collected, green), -1
        // (unqualified, red) and -2 (expired, red); any other value leaves the text and colour
        // untouched.
        if (bean.getPicState().equals("0")){
            holder.setText(R.id.phone_tv, "未采集人脸信息");
            holder.setTextColor(R.id.phone_tv, context.getResources().getColor(R.color.state_normal));
        }else if (bean.getPicState().equals("1")){
            holder.setText(R.id.phone_tv, "人脸信息采集成功");
            holder.setTextColor(R.id.phone_tv, context.getResources().getColor(R.color.state_green));
        }else if (bean.getPicState().equals("-1")){
            holder.setText(R.id.phone_tv, "人脸信息采集不合格");
            holder.setTextColor(R.id.phone_tv, context.getResources().getColor(R.color.state_red));
        }else if (bean.getPicState().equals("-2")){
            holder.setText(R.id.phone_tv, "人脸信息过期");
            holder.setTextColor(R.id.phone_tv, context.getResources().getColor(R.color.state_red));
        }

        holder.setText(R.id.address_tv, bean.getHinfo());
        Glide.with(context).a(bean.getFaceImg()).l().a().a(R.mipmap.road_faile).a(mHeadIv);

        // The listener captures this call's bean, so each rebind replaces it and a tap always
        // sends the id of the row currently shown.
        holder.getView(R.id.container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((RouterRequest) Router.build("activity://HouseHold2ModifyActivity"))
                        .putExtra("id", bean.getId())
                        .navigate();
            }
        });
    }
}
