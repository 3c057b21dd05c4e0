/*
 * Binds PicBean items into the cells of the feedback picture grid. Each cell loads bean.url into
 * its image. A bean with an empty url acts as an add slot: tapping its image sends message 1 with
 * the bean to the handler. A bean with a url shows a delete icon whose tap sends message 2. Before
 * either message is sent, the bean's position is set, so the receiver knows which cell was tapped.
 */
package com.meltevel.intellectualproperty.module.menu.feedback;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.base.holder.RecycleHolder;
import com.meltevel.intellectualproperty.bean.PicBean;
import com.meltevel.intellectualproperty.utils.ImageLoader2;

import java.util.List;

public class ImgAdapter extends RecyclerAdapter<PicBean> {
    private Context context;
    private List<PicBean> pics;
    /**
     * Fixed at construction; the image of the cell at this index is hidden.
     */
    private int addPosition;
    /**
     * Receives the click messages; the adapter only sends them and does not act on them.
     */
    private Handler handler;

    public ImgAdapter(Context context, List<PicBean> mData, int layoutId, Handler handler, int addPosition) {
        super(context, mData, layoutId);
        this.context = context;
        this.pics = mData;
        this.handler = handler;
        this.addPosition = addPosition;
    }

    @Override
    public void convert(RecycleHolder holder, final PicBean bean, final int position) {
        ImageView task_image = (ImageView) holder.getView(R.id.item_article_img);
        // CENTER keeps the image centered while it loads.
        task_image.setScaleType(ImageView.ScaleType.CENTER);// 设置加载框图片居中
        ImageLoader2.load(context, bean.url, task_image, R.mipmap.add_img);

        // Compared with the bound position, so with addPosition 3 the fourth cell's image is gone
        // and every other cell's image is visible.
        if (position == addPosition) {
            task_image.setVisibility(View.GONE);
        } else {
            task_image.setVisibility(View.VISIBLE);
        }
        //有数据则显示删除图标
        if (bean.url.isEmpty()) {
            holder.setVisibility(R.id.item_article_img_delete, View.GONE);
            holder.setOnClickListener(R.id.item_article_img, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is stored on the bean before the message is sent, because the
                    // message carries only the bean.
                    bean.setPosition(position);
                    handler.obtainMessage(1, bean).sendToTarget();
                }
            });
        } else {
            holder.setVisibility(R.id.item_article_img_delete, View.VISIBLE);
            holder.setOnClickListener(R.id.item_article_img_delete, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bean.setPosition(position);
                    // Message 2 carries the bean to be removed, with its position set.
                    handler.obtainMessage(2, bean).sendToTarget();
                }
            });
        }
    }


}
