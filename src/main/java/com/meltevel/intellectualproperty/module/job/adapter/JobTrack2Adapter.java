/*
 * Binds each JobTrack to one row of a timeline: date and time, node name, content and tips. Each
 * row also gets a circle sized and drawn by node type, and a node label colored by state type. It
 * adds an optional first-picture preview with a count and an optional signature image. Tips that
 * carry a marker are split with SpanUtils into a short four-character part and an optional remark,
 * while all other tips are shown as plain text. Each view is set on every bind because rows are
 * recycled.
 */
package com.meltevel.intellectualproperty.module.job.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.community.common.util.SpanUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.job.JobTrack;

import java.util.List;

public class JobTrack2Adapter
        extends BaseQuickAdapter<JobTrack, BaseViewHolder> {

    public JobTrack2Adapter(@Nullable List<JobTrack> data) {
        super(R.layout.job_item_track2,
                data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobTrack item) {
        helper.r(R.id.date_text, item.getDateString());
        helper.r(R.id.time_text, item.getTimeString());

        helper.n(R.id.node_text, !StringUtils2.isEmpty(item.getNodeName()));
        helper.r(R.id.node_text, item.getNodeName());
        helper.r(R.id.content_text, item.getContent());

        helper.n(R.id.tip_text, !StringUtils2.isEmpty(item.getTips()));
        // The special form needs a node name equal to the fixed literal, the marker inside the
        // tips, and at least 19 characters, which keeps substring(15, 19) in range.
        if(!StringUtils2.isEmpty(item.getNodeName())
                && item.getNodeName().equals("处理")
                && !StringUtils2.isEmpty(item.getTips())
                && item.getTips().contains("!$eltenor#")
                && item.getTips().length() >= 19){
            // Takes the characters at indexes 15 to 18, which for a 19-character tips are its last
            // four.
            SpanUtils spanUtils = SpanUtils.with((TextView) helper.i(R.id.tip_text))
                    .setForegroundColor(ContextCompat.getColor(x, R.color.red))
                    .append(item.getTips().substring(15,19));
            // More than 29 characters means at least 30, so substring(30) cannot fail. Index 29 is
            // skipped, and a tips of exactly 30 characters appends the label with an empty remark.
            if(item.getTips().length() > 29){
                spanUtils.append("\n").append("处理意见:" + item.getTips().substring(30, item.getTips().length()));
            }
            spanUtils.create();
        }else {
            // Every other tips value is passed through as it is.
            helper.r(R.id.tip_text, item.getTips());
        }

        // The head-line flag is true only for node types 0 and 1, and never for the first row.
        helper.n(R.id.content_head_line, (item.getNodeType() == 0 || item.getNodeType() == 1) && helper.getLayoutPosition() != 0);

        // Node types 0 and 1 pick the first two circle sizes and drawables, and every other value
        // falls through to the third. getDimension returns pixels as a float, and the int cast
        // truncates it.
        int size = 0;
        switch (item.getNodeType()) {
            case 0:
                size = (int) x.getResources()
                        .getDimension(R.dimen.timeline_circle_size_1);
                helper.o(R.id.circle_view, R.drawable.timeline_circle_1);
                break;
            case 1:
                size = (int) x.getResources()
                        .getDimension(R.dimen.timeline_circle_size_2);
                helper.o(R.id.circle_view, R.drawable.timeline_circle_2);
                break;
            default:
                size = (int) x.getResources()
                        .getDimension(R.dimen.timeline_circle_size_3);
                helper.o(R.id.circle_view, R.drawable.timeline_circle_3);
                break;
        }

        View cv = helper.i(R.id.circle_view);
        // Width and height are written on every bind, because a recycled row keeps the previous
        // row's circle size.
        ViewGroup.LayoutParams params = cv.getLayoutParams();
        params.width = size;
        params.height = size;
        cv.setLayoutParams(params);

        // State type 1 gives white text on a red label, type 2 gives title-colored text on a gray
        // label, and any other value uses the yellowish style.
        if(item.getStateType() == 1) {
            helper.s(R.id.node_text,
                    ContextCompat.getColor(x, R.color.white));
            helper.l(R.id.node_text, R.drawable.bg_state_label_red);
        }
        else if(item.getStateType() == 2) {
            helper.s(R.id.node_text,
                    ContextCompat.getColor(x, R.color.item_title));
            helper.l(R.id.node_text, R.drawable.bg_state_label_gray);
        }
        else {
            helper.s(R.id.node_text,
                    ContextCompat.getColor(x, R.color.state_label_yellowish2_text));
            helper.l(R.id.node_text, R.drawable.bg_state_label_yellowish2);
        }

        // Only the first picture is loaded as a preview, while the text reports the total. For
        // example, three pictures show a count of 3.
        if(item.getPicList() != null && item.getPicList().size() > 0) {
            helper.n(R.id.image_layout, true);
            helper.r(
                    R.id.image_count_text,
                    String.format("共%d张，点击可查看", item.getPicList().size()));
            ((RequestBuilder) Glide.u(x).v((String) item.getPicList().get(0))
                    .U(R.mipmap.camera))
                    .into(((ImageView)helper.i(R.id.image)));
        }
        else {
            helper.n(R.id.image_layout, false);
        }

        if(!StringUtils2.isEmpty(item.getSignPic())) {
            helper.n(R.id.signature_layout, true);
            Glide.u(x).v(item.getSignPic())
                    .into(((ImageView)helper.i(R.id.signature_image)));
        }
        else {
            helper.n(R.id.signature_layout, false);
        }

        helper.c(R.id.image_layout);
        helper.c(R.id.signature_image);
    }
}
