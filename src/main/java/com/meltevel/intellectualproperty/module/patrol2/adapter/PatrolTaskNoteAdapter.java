/*
 * Draws task notes as a vertical timeline. Each row gets date, time, author and note text. convert
 * uses the row's layout position to choose flags for the head line and for the start and end
 * connector views, so the first and last rows close off the line.
 */
package com.meltevel.intellectualproperty.module.patrol2.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.patrol2.PatrolTaskNote;

import java.util.List;

public class PatrolTaskNoteAdapter extends BaseQuickAdapter<PatrolTaskNote, BaseViewHolder> {
    public PatrolTaskNoteAdapter(@Nullable List<PatrolTaskNote> data) {
        super(R.layout.patrol_item_task_note, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PatrolTaskNote item) {
        holder.r(R.id.date_text,item.getDateString());
        holder.r(R.id.time_text,item.getTimeString());
        holder.r(R.id.name_text,item.getPmuName());
        holder.r(R.id.content_text,item.getNote());
        // This flag is false only for the row at position 0.
        holder.n(R.id.content_head_line,holder.getLayoutPosition()!=0);
        // The first row is tested before the last, so a one-note list, where position 0 is also
        // the last, takes this branch: start flag false, end flag true.
        if(holder.getLayoutPosition()==0){
            holder.t(R.id.start_line_view,false);
            holder.t(R.id.end_line_view,true);
        }else if(holder.getLayoutPosition()==getData().size()-1){
            holder.t(R.id.start_line_view,true);
            holder.t(R.id.end_line_view,false);
        }else {
            holder.t(R.id.start_line_view,true);
            holder.t(R.id.end_line_view,true);
        }
    }
}
