/*
 * Fills each visitor record row: name, destination address, time text, party size, and the visitor
 * photo loaded through ImageLoader2 with a loading placeholder. Tapping a row opens the photo
 * preview screen through the router, passing a one-element URL list with position 0. Rows whose
 * picture URL is empty do nothing on tap.
 */
package com.meltevel.intellectualproperty.module.visitor;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.base.holder.RecycleHolder;
import com.meltevel.intellectualproperty.bean.VisitorBean;
import com.meltevel.intellectualproperty.utils.ImageLoader2;
import com.meltevel.intellectualproperty.utils.StringUtils2;
import com.meltevel.property.router.Router;
import com.meltevel.property.router.request.RouterRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VisitorRecordAdapter extends RecyclerAdapter<VisitorBean> {
    private Context context;

    public VisitorRecordAdapter(final Context context, List<VisitorBean> mDatas, int layoutId) {
        super(context, mDatas, layoutId);

        this.context = context;
    }

    @Override
    public void convert(RecycleHolder holder, final VisitorBean bean, int position) {
        holder.setText(R.id.name, bean.getVname());
        holder.setText(R.id.address, bean.getToAddr());
        holder.setText(R.id.time, bean.getTimeStr());
        // Concatenating with "" turns the party count into its text form for the label.
        holder.setText(R.id.visitorNum, bean.getPeerNum() + "");
        ImageLoader2.loadImage(context, (ImageView) holder.getView(R.id.image), bean.getPicUrl(), R.mipmap.faceloading);
        // Each binding attaches a new listener capturing this row's bean, so a reused row view
        // opens the photo of the record it currently shows.
        holder.setOnClickListener(R.id.container, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(StringUtils2.isEmpty(bean.getPicUrl())){
                    return;
                }

                // The preview takes a list of URLs plus a start index, so the single URL is
                // wrapped in a list and position 0 selects it.
                List<String> list = new ArrayList<>();
                list.add(bean.getPicUrl());
                ((RouterRequest) Router.build("activity://PhotoPreviewActivity"))
                        .withSerializable("url", (Serializable) list)
                        .withInt("position", 0)
                        .navigate();
            }
        });


    }
}
