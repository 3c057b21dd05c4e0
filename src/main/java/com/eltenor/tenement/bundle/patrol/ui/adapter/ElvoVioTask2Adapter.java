/*
 * Binds patrol tasks into cards whose state badge, times, tag chips and action buttons follow the
 * task's state and the viewer's role flags. Each bind builds a fresh FlexListItemTagAdapter under
 * a wrapping flexbox layout and routes touches on it to the card container, so tapping the tags
 * acts like tapping the card. Button visibility combines isAllAuth, isAdmin and isHead with
 * whether the task is finished, and every clickable view is registered as a child click so the
 * hosting screen handles the actions.
 */
package com.eltenor.tenement.bundle.patrol.ui.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.architecture.bean.FlexItemTag;
import com.eltenor.tenement.base.architecture.common.FlexListItemTagAdapter;
import com.eltenor.tenement.base.architecture.em.common.FlexItemTagType;
import com.eltenor.tenement.base.architecture.utils.ViewShadowUtil;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.bean.em.elvovio.PatrolTypeEm;
import com.eltenor.tenement.base.bean.entity.patrol2.PatrolTask;
import com.eltenor.tenement.bundle.patrol.R;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.meltevel.community.common.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ElvoVioTask2Adapter extends BaseQuickAdapter<PatrolTask, BaseViewHolder> {
    public ElvoVioTask2Adapter(List<PatrolTask> data) {
        super(R.layout.item_patrol_mg_task2, data);
    }

    // forwards touches on the tag list to the item container
    private static boolean touchContainer(BaseViewHolder holder, View view, MotionEvent event) {
        return holder.getView(R.id.llContainer).onTouchEvent(event);
    }

    @Override
    protected void convert(final BaseViewHolder holder, PatrolTask item) {
        // Each branch sets the badge background, and the last one clears it with 0, so a recycled
        // row never keeps the colour of a task bound earlier.
        if (item.isPending()) {
            holder.setBackgroundRes(R.id.tvState, R.drawable.bg_list_item_state_blue);
        } else if (item.isProcessing()) {
            holder.setBackgroundRes(R.id.tvState, R.drawable.bg_list_item_state_green);
        } else if (item.isFinished()) {
            holder.setBackgroundRes(R.id.tvState, R.drawable.bg_list_item_state_gray);
        } else {
            holder.setBackgroundRes(R.id.tvState, 0);
        }

        holder.setText(R.id.tvTitle, item.getPlanName());
        holder.setText(R.id.tvState, item.getStateText());

        holder.setText(R.id.tvStartTime, item.getPlanStartSimpleTimeStr());
        holder.setText(R.id.tvStartDay, item.getPlanStartDayStr());
        holder.setText(R.id.tvEndTime, item.getPlanEndSimpleTimeStr());
        holder.setText(R.id.tvEndDay, item.getPlanEndDayStr());

        RecyclerView rvTag = holder.getView(R.id.rv_tag);
        List<FlexItemTag> tags = new ArrayList<>();
        // Tags are added in a fixed order: the temporary-generation tag, then the type tag (blue
        // for the Patrol type, yellowish otherwise), then the sort type and the period when
        // present.
        if (item.isTempGenerated()) {
            tags.add(new FlexItemTag(FlexItemTagType.Red, "临时生成"));
        }
        if (item.getType() == PatrolTypeEm.Patrol.value){
        tags.add(new FlexItemTag(FlexItemTagType.PoolBlue, item.getTypeText()));
        }else{
            tags.add(new FlexItemTag(FlexItemTagType.Yellowish, item.getTypeText()));
        }

        if (StringUtils.isNotEmpty(item.getSortType())) {
            tags.add(new FlexItemTag(item.getSortType()));
        }

        if (StringUtils.isNotEmpty(item.getPeriod())) {
            // A period of "3" becomes "3天一次".
            tags.add(new FlexItemTag(String.format("%s天一次", item.getPeriod())));
        }

        rvTag.setAdapter(new FlexListItemTagAdapter(tags));

        // flexbox layout options for the tag list
        FlexboxLayoutManager flexboxLmanager = new FlexboxLayoutManager(mContext);
        // These are flexbox constants: wrap is 1 (WRAP), while row direction, flex-start justify
        // and flex-start align are each 0, so tags flow left to right and wrap onto new lines.
        flexboxLmanager.setFlexWrap(1);
        flexboxLmanager.setFlexDirection(0);
        flexboxLmanager.setJustifyContent(0);
        flexboxLmanager.setAlignItems(0);

        rvTag.setLayoutManager(flexboxLmanager);
        // Returning the container's onTouchEvent result lets the container consume the touch, so
        // presses and clicks on the tag area reach the card rather than the tag list.
        rvTag.setOnTouchListener((view, motionEvent) -> {
            return touchContainer(holder, view, motionEvent);
        });

        if (!com.meltevel.community.common.util.StringUtils.isEmpty(item.getUnitName())) {
            // In this adapter library, setGone with true makes the view visible, so the project
            // line appears only when a unit name exists.
            holder.setGone(R.id.tv_punit_name, true);
            holder.setText(R.id.tv_punit_name, "所属项目：" + item.getUnitName());
        } else {
            holder.setGone(R.id.tv_punit_name, false);
        }

        View llOperation = holder.getView(R.id.llOperation);
        // The operation row is shown to all-auth, admin or head viewers while the task is
        // unfinished.
        if ((item.isAllAuth() || item.isAdmin() || item.isHead()) && !item.isFinished()) {
            llOperation.setVisibility(View.VISIBLE);
        } else {
            llOperation.setVisibility(View.GONE);
        }

        TextView btnTaskOperation = holder.getView(R.id.btnTaskOperation);
        // The button reads start for a pending task and end for a processing one, and is hidden in
        // any other state.
        if (item.isPending()) {
            btnTaskOperation.setText(R.string.start_task);
            btnTaskOperation.setVisibility(View.VISIBLE);
        } else if (item.isProcessing()) {
            btnTaskOperation.setText(R.string.end_task);
            btnTaskOperation.setVisibility(View.VISIBLE);
        } else {
            btnTaskOperation.setVisibility(View.GONE);
        }

        // This check runs after the state check and can only hide the button: an admin who is
        // neither all-auth nor head, viewing a pending task, sees the operation row, change-head,
        // close and delete, but no start button.
        if (!item.isAllAuth() && !item.isHead()) {
            btnTaskOperation.setVisibility(View.GONE);
        }

        TextView btnModifyHead = holder.getView(R.id.btnModifyTaskHead);
        if ((item.isAllAuth() || item.isAdmin() || item.isHead()) && !item.isFinished()) {
            btnModifyHead.setVisibility(View.VISIBLE);
        } else {
            btnModifyHead.setVisibility(View.GONE);
        }

        TextView btnTaskClose = holder.getView(R.id.btnTaskClose);
        // Close and delete need all-auth or admin; being head alone is not enough.
        if ((item.isAllAuth() || item.isAdmin()) && !item.isFinished()) {
            btnTaskClose.setVisibility(View.VISIBLE);
        } else {
            btnTaskClose.setVisibility(View.GONE);
        }

        TextView btnTaskDelete = holder.getView(R.id.btnTaskDelete);
        if ((item.isAllAuth() || item.isAdmin()) && !item.isFinished()) {
            btnTaskDelete.setVisibility(View.VISIBLE);
        } else {
            btnTaskDelete.setVisibility(View.GONE);
        }

        ViewShadowUtil.applyShadow(holder.getView(R.id.llContainer));
        ViewUtils.setPressScale(holder.getView(R.id.llContainer), 0.95F);
        ViewUtils.applyClickEffect(btnTaskOperation);
        ViewUtils.applyClickEffect(btnModifyHead);
        ViewUtils.applyClickEffect(btnTaskClose);
        ViewUtils.applyClickEffect(btnTaskDelete);

        // Registering these ids routes their clicks through the adapter's child-click listener,
        // where the screen tells them apart by view id.
        holder.addOnClickListener(R.id.llContainer);
        holder.addOnClickListener(R.id.btnTaskOperation);
        holder.addOnClickListener(R.id.btnModifyTaskHead);
        holder.addOnClickListener(R.id.btnTaskClose);
        holder.addOnClickListener(R.id.btnTaskDelete);
    }

}
