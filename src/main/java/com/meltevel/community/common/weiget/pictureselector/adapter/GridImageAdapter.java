/*
 * Backs the editable picture grid of a form. Positions 0 to size minus one show the picked images.
 * While fewer than maxSelect are picked, one extra position equal to the list size shows the add
 * cell, whose tap calls the add listener. Cells reuse GridImagePreviewAdapter's view holder and
 * image loading. Deleting edits the list in place and redraws the grid, so the add cell returns
 * once the count drops below the maximum.
 */
package com.meltevel.community.common.weiget.pictureselector.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.meltevel.community.R;
import com.meltevel.community.common.weiget.pictureselector.listener.OnItemClickListener;
import com.meltevel.community.databinding.GvFilterImageBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The picked images of a form with an "add" cell after them while fewer than the maximum are
 * picked. A cell's delete mark removes its image; a tap on an image opens the preview.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImagePreviewAdapter.ViewHolder> {

    public interface OnAddPicClickListener {
        void onAddPicClick();
    }

    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private final Context context;
    private final OnAddPicClickListener onAddPicClickListener;
    private final ArrayList<LocalMedia> list = new ArrayList<>();
    /**
     * Nine by default; a change shows at the next refresh, since the setter does not notify.
     */
    private int maxSelect = 9;
    private OnItemClickListener onItemClickListener;

    public GridImageAdapter(Context context, OnAddPicClickListener onAddPicClickListener) {
        this.context = context;
        this.onAddPicClickListener = onAddPicClickListener;
    }

    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    /**
     * Replaces the contents without notifying; null leaves the list empty.
     */
    public void setSelectedMedia(List<LocalMedia> medias) {
        list.clear();
        if (medias != null) {
            list.addAll(medias);
        }
    }

    /** The picked images (callers add results to it and then notify). */
    public ArrayList<LocalMedia> getData() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // With maxSelect 9, three picks give four cells, the last being the add cell; nine picks
        // give nine cells and no add cell.
        return list.size() < maxSelect ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position just past the last image is the add cell; when the grid is full, no
        // position reaches it.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public GridImagePreviewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GridImagePreviewAdapter.ViewHolder(GvFilterImageBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final GridImagePreviewAdapter.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // The image is cleared and the delete mark hidden; the duration text shows the add
            // label instead.
            holder.binding.fiv.setImageDrawable(null);
            holder.binding.ivDel.setVisibility(View.GONE);
            holder.binding.tvDuration.setVisibility(View.VISIBLE);
            holder.binding.tvDuration.setText(R.string.community_add_picture);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAddPicClickListener != null) {
                        onAddPicClickListener.onAddPicClick();
                    }
                }
            });
            return;
        }
        holder.binding.tvDuration.setVisibility(View.GONE);
        holder.binding.ivDel.setVisibility(View.VISIBLE);
        GridImagePreviewAdapter.loadImage(context, list.get(position), holder);
        holder.binding.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, since removals shift positions after
                // binding; the bound check keeps the add cell and stale holders from removing
                // anything.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION && pos < list.size()) {
                    list.remove(pos);
                    notifyDataSetChanged();
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current position, which indexes getData.
                int pos = holder.getAdapterPosition();
                if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, pos);
                }
            }
        });
    }
}
