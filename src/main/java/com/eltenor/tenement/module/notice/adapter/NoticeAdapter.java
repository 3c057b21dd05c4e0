/*
 * Binds one notice to a row through the project's BaseAdapter. It sets the title, the formatted
 * publish time, the read count and an important badge, and loads the image with Glide, which shows
 * the default notice image while loading and on error. Clicks on the container go to a
 * PositionClickListener built from the row position.
 */
package com.eltenor.tenement.module.notice.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.adapter.BaseAdapter;
import com.eltenor.tenement.base.architecture.base.holder.BaseHolder;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.bean.entity.notice.Notice;

public class NoticeAdapter extends BaseAdapter<Notice> {

    @Override
    public void convert(BaseHolder baseHolder, Notice item, int position) {
        baseHolder.setText(R.id.title, item.getTitle());
        // The time goes through StringUtils.formatTime before it gets the label prefix.
        String time = String.format("发布时间:%s", StringUtils.formatTime(item.getTime()));
        baseHolder.setText(R.id.time, time);
        String readCount = String.format("阅读量:%s", item.getReadCount());
        baseHolder.setText(R.id.readCount, readCount);
        // GONE, rather than INVISIBLE, so a row that is not important keeps no space for the
        // badge.
        baseHolder.setVisibility(R.id.important, item.important() ? View.VISIBLE : View.GONE);

        ( Glide.with(baseHolder.getView(R.id.image).getContext())
                .asBitmap()
                .load(item.getImgUrl())
                .placeholder(R.mipmap.ic_default_notice)
                .error(R.mipmap.ic_default_notice)
                .centerCrop()
        ).into((ImageView) baseHolder.getView(R.id.image));

        baseHolder.setOnClickListener(R.id.container, new PositionClickListener(position));
    }

    protected NoticeAdapter() {
        // Passes null, null and 0 to the BaseAdapter constructor.
        super(null, null, 0);
    }

}
