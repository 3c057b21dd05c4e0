/*
 * Shows a fixed list of images in a grid with no delete mark, duration text or add cell, and
 * reports taps by position. Its ViewHolder and loadImage are also used by GridImageAdapter, so
 * both grids load pictures the same way.
 */
package com.meltevel.community.common.weiget.pictureselector.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.meltevel.community.common.weiget.pictureselector.listener.OnItemClickListener;
import com.meltevel.community.databinding.GvFilterImageBinding;

import java.util.ArrayList;
import java.util.List;

/** A read-only grid of images (a record's photos); a tap opens the preview. */
public class GridImagePreviewAdapter extends RecyclerView.Adapter<GridImagePreviewAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<LocalMedia> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public GridImagePreviewAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list contents; the caller must notify the adapter afterwards, and null gives an
     * empty grid.
     */
    public void setList(List<LocalMedia> medias) {
        list.clear();
        if (medias != null) {
            list.addAll(medias);
        }
    }

    /**
     * The adapter's own list, not a copy.
     */
    public ArrayList<LocalMedia> getData() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(GvFilterImageBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Both extra marks are hidden on every bind, so only the image shows.
        holder.binding.ivDel.setVisibility(View.GONE);
        holder.binding.tvDuration.setVisibility(View.GONE);
        loadImage(context, list.get(position), holder);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time so the position is current even if the list changed since
                // binding.
                int pos = holder.getAdapterPosition();
                if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, pos);
                }
            }
        });
    }

    /**
     * Loads the compressed file when the media has one, otherwise its original path;
     * TextUtils.isEmpty treats null and empty alike, and the image is centre-cropped into the
     * cell.
     */
    static void loadImage(Context context, LocalMedia media, ViewHolder holder) {
        String path = media.getCompressPath();
        if (TextUtils.isEmpty(path)) {
            path = media.getPath();
        }
        Glide.with(context).load(path).centerCrop().into(holder.binding.fiv);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The inflated layout, reached by both adapters to set the image, delete mark and text.
         */
        final GvFilterImageBinding binding;

        ViewHolder(GvFilterImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
