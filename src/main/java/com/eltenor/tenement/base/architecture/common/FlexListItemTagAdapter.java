package com.eltenor.tenement.base.architecture.common;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.architecture.R;
import com.eltenor.tenement.base.architecture.bean.FlexItemTag;
import com.eltenor.tenement.base.architecture.em.common.FlexItemTagType;

import java.util.List;

/**
 * Small coloured tags of a list row (state, type ...), one colour per FlexItemTagType.
 */
public class FlexListItemTagAdapter extends BaseQuickAdapter<FlexItemTag, BaseViewHolder> {

    public FlexListItemTagAdapter(List<FlexItemTag> data) {
        super(R.layout.flex_list_item_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlexItemTag item) {
        // The item view is cast to TextView, so the root of flex_list_item_tag must be a TextView.
        TextView tag = (TextView) helper.itemView;
        tag.setText(item.getText());
        int color = colorOf(item.getTagType());
        tag.setTextColor(color);
        // Each row gets its own new drawable, so tags with different colors do not share one
        // background.
        GradientDrawable bg = new GradientDrawable();
        // Radius 4 is scaled by screen density into pixels; at density 3 it gives 12 px.
        bg.setCornerRadius(4 * tag.getResources().getDisplayMetrics().density);
        // The border is 1 pixel wide and has the same color as the text.
        bg.setStroke(1, color);
        tag.setBackground(bg);
    }

    /**
     * Maps each tag type to an ARGB color. The two variants of a type share one color, and null or
     * any type not listed falls back to the same color.
     */
    private static int colorOf(FlexItemTagType type) {
        if (type == null) {
            return 0xff999999;
        }
        switch (type) {
            case PoolBlue:
            case PoolBlue2:
                return 0xff1e88e5;
            case Yellowish:
            case Yellowish2:
                return 0xffff9800;
            case Red:
                return 0xffe53935;
            default:
                return 0xff999999;
        }
    }
}
