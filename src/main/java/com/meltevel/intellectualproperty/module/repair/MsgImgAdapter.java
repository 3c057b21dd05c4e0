/*
 * Binds each PicBean of a message to a zoomable PhotoView in a RecyclerView row. Items with an
 * empty url are hidden. Items with a url are loaded through ImageLoader2, and tapping one posts an
 * EventPic on the default EventBus. That event carries the tapped view and its url, and the repair
 * detail activities in this document handle it in onUserEvent to expand the image full screen.
 */
package com.meltevel.intellectualproperty.module.repair;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.base.holder.RecycleHolder;
import com.meltevel.intellectualproperty.bean.EventPic;
import com.meltevel.intellectualproperty.bean.PicBean;
import com.meltevel.intellectualproperty.utils.ImageLoader2;
import com.meltevel.intellectualproperty.utils.LogUtils;
import com.meltevel.intellectualproperty.utils.imageview.PhotoView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * @Details 留言中展示图片
 */
public class MsgImgAdapter extends RecyclerAdapter<PicBean> {

    private Context context;
    private List<PicBean> picList;
    private Handler handler;

    public MsgImgAdapter(List<PicBean> list, int layoutId, Context context, Handler handler) {
        super(context, list, layoutId);
        this.context = context;
        this.picList = list;
        this.handler = handler;

    }

    @Override
    public void convert(RecycleHolder holder, final PicBean bean, int position) {
        // Every bound item is logged through bean.toString(), so a null bean throws here before
        // the url is checked.
        LogUtils.log(bean.toString());
        PhotoView iv_repair_pic = (PhotoView) holder.getView(R.id.iv_repair_pic);
        // TextUtils.isEmpty treats null and "" alike, and either one hides the image with GONE so
        // the row takes no space for it.
        if (TextUtils.isEmpty(bean.url)) {
            iv_repair_pic.setVisibility(View.GONE);
        } else {
            iv_repair_pic.setVisibility(View.VISIBLE);
            //加载图片
            ImageLoader2.display(context, iv_repair_pic, bean.url, R.mipmap.pic);

            try {
                if (!TextUtils.isEmpty(bean.url)) {
                    iv_repair_pic.setClickable(true);
                    iv_repair_pic.enableZoom();  //支持放大缩小
                    iv_repair_pic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The event carries the tapped view itself so the receiver can read
                            // its PhotoInfo and animate the zoom back to where the thumbnail sits.
                            EventPic event = new EventPic();
                            event.setView(view);
                            event.setUrl(bean.url);
                            EventBus.getDefault().post(event);

                        }
                    });
                } else {
                    iv_repair_pic.setClickable(false);
                }
            } catch (Exception e) {
                // A failure while enabling zoom or attaching the click is only logged; the image
                // stays loaded but may not respond to taps.
                LogUtils.log("捕获开门图片 异常---------" + e.getMessage());
            }

        }
    }
}
