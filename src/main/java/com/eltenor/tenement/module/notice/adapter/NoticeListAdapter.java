/*
 * Binds notices into item_notice rows for the quick-adapter list used by NoticeActivity. Each row
 * shows the title, the formatted publish time, the read count, an important badge and a Glide
 * image that uses the default notice image as placeholder and error image. The row's container is
 * registered as a child-click target, so taps reach the activity's child-click listener instead of
 * a listener set on the row.
 */
package com.eltenor.tenement.module.notice.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.bean.entity.notice.Notice;

import java.util.List;

public class NoticeListAdapter extends BaseQuickAdapter<Notice, BaseViewHolder> {

    public NoticeListAdapter(@Nullable List<Notice> data) {
        // The layout id is fixed here; callers pass only the starting data list, which may be
        // null.
        super(R.layout.item_notice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Notice item) {
        helper.setText(R.id.title, item.getTitle());
        String time = String.format("发布时间:%s", StringUtils.formatTime(item.getTime()));
        helper.setText(R.id.time, time);
        String readCount = String.format("阅读量:%s", item.getReadCount());
        helper.setText(R.id.readCount, readCount);
        // The badge is shown or hidden from the notice's important() flag.
        helper.setVisible(R.id.important, item.important());

        (Glide.with(mContext)
                .asBitmap()
                .load(item.getImgUrl())
                .placeholder(R.mipmap.ic_default_notice)
                .error(R.mipmap.ic_default_notice)
                .centerCrop()
        ).into((ImageView) helper.getView(R.id.image));

        // container is passed to addOnClickListener(). NoticeActivity's child-click listener acts
        // only on R.id.container, so the two ids must stay in step.
        helper.addOnClickListener(R.id.container);
    }
}
