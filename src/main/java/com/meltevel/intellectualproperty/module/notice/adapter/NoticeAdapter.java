/*
 * Fills each notice row with its title, formatted publish time, read count, importance marker and
 * cover image, and attaches a click handler tied to the row's position. BaseAdapter calls convert
 * for each item, passing the row's holder and index.
 */
package com.meltevel.intellectualproperty.module.notice.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.BaseAdapter;
import com.meltevel.intellectualproperty.base.holder.BaseHolder;
import com.meltevel.intellectualproperty.bean.notice.Notice;
import com.meltevel.intellectualproperty.utils.TimeUtils;

import java.util.List;

public class NoticeAdapter extends BaseAdapter<Notice> {
    /**
     * Kept for Glide.with when loading cover images.
     */
    private Context context;

    public NoticeAdapter(Context context, List<Notice> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder holder, Notice item, int position) {
        holder.setText(R.id.title, item.getTitle());
        // The raw time is converted by TimeUtils before it is placed in the publish-time label.
        holder.setText(R.id.time, String.format("发布时间:%s", TimeUtils.formatTime(item.getTime())));
        holder.setText(R.id.readCount, String.format("阅读量:%s", item.getReadCount()));
        //是否重要公告
        holder.setVisibility(R.id.important, item.important() ? View.VISIBLE : View.GONE);
        // Loads imgUrl into the row's image view, with the default notice icon passed to two of
        // the chained request options.
        Glide.with(context).j().load(item.getImgUrl()).U(R.mipmap.ic_default_notice).j(R.mipmap.ic_default_notice).c().into((ImageView) holder.findView(R.id.image));
        //item点击
        holder.setOnClickListener(R.id.container, new ItemClickListener(position));
    }
}
