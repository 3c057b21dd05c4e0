/*
 * Backs a grid of media thumbnails from the picture-selector library, followed by an add tile
 * while fewer than maxCount items are held. getItemCount and getItemViewType together decide
 * whether the slot after the last media item is the add tile. onBindViewHolder then either wires
 * that tile to the add listener, or loads a thumbnail, sets a duration badge and wires delete,
 * click and long-click. Deletion edits mediaList in place, so a list passed to setData is the same
 * list the adapter shrinks and getData returns.
 */
package com.eltenor.tenement.base.architecture.widget;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.eltenor.tenement.base.architecture.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnItemClickListener;
import com.luck.picture.lib.utils.DateUtils;

import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import listener.OnItemLongClickListener;

public class AppPicturePhotoAdapter extends RecyclerView.Adapter<AppPicturePhotoAdapter.ViewHolder> {
    private LayoutInflater inflater;

    /**
     * Items in display order: adapter position i maps to index i, and the slot at index size() is
     * the add tile when one is shown.
     */
    private ArrayList<LocalMedia> mediaList = new ArrayList<>();
    private OnAddClickListener addClickListener;

    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    /**
     * Upper bound on media items; once the list reaches it, the add tile is no longer counted.
     */
    private int maxCount = 9;

    public AppPicturePhotoAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * True only for the slot just past the last media item; getItemCount exposes that slot only
     * while the list is below maxCount.
     */
    private boolean isAddItem(int position) {
        return position == mediaList.size();
    }

    private void onDeleteClick(ViewHolder holder,View view) {
        // Reads the holder's current position at click time rather than the bound one, since
        // earlier deletions shift rows. The guard drops clicks on a detached row or on an index
        // past the list.
        int pos = holder.getAdapterPosition();
        if (pos == RecyclerView.NO_POSITION || mediaList.size() <= pos) {
//            no position
            return;
        }

//        remove item
        mediaList.remove(pos);
        notifyItemRemoved(pos);
//        如果要移除View，并和移除的View之下的View发生位置变化，
//        则需要使用adapter.notifyItemRangeChanged(position, getItemCount())更新界面
        notifyItemRangeChanged(pos, mediaList.size());
    }

    /**
     * Attached in onBindViewHolder only when a listener was set at bind time, and the position is
     * read when the click happens.
     */
    private void onContentClick(ViewHolder holder, View view) {
        int pos = holder.getAdapterPosition();

        itemClickListener.onItemClick(view,pos);
    }

    private boolean onContentLongClick(ViewHolder holder, View view) {
        int pos = holder.getAdapterPosition();

        itemLongClickListener.onItemLongClick(holder,pos,view);
        // Returning true consumes the long press, so no plain click fires after it.
        return true;
    }

    public ArrayList<LocalMedia> getData() {
        return mediaList == null ? new ArrayList<>() : mediaList;
    }

    @Override
    public int getItemCount() {
        // Example: 3 items with maxCount 9 gives 4 slots, the fourth being the add tile; 9 items
        // gives exactly 9 and no add tile.
        if (mediaList.size() < maxCount) {
            return mediaList.size() + 1;
        } else {
            return mediaList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks the add tile and type 2 a media item; both use the one layout created in
        // onCreateViewHolder.
        if (isAddItem(position)) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);

        if (itemViewType == 1) {
            holder.imageView.setImageResource(R.mipmap.ic_grid_image_add);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addClickListener != null)
                        addClickListener.onAddClick();
                }
            });
            // INVISIBLE rather than GONE keeps the add tile laid out the same as a media tile.
            holder.deleteView.setVisibility(View.INVISIBLE);
        } else {
            // A recycled holder may have been the add tile, so the delete button hidden there is
            // shown again here.
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.deleteView.setOnClickListener(v -> onDeleteClick(holder, v));

            LocalMedia media = mediaList.get(position);
            // An entry with no path gets no thumbnail load and no click wiring, although the
            // delete button above is already active.
            if (media == null
                    || TextUtils.isEmpty(media.getPath())) {
                return;
            }

            int mimeType = media.getChooseModel();
            final String path;
            // Picks the file to show: a crop-only result uses the cut path, any compressed result
            // uses the compressed file, and otherwise the original path is used.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            long duration = media.getDuration();
            // The badge is visible for video MIME types and forced visible for audio. Its icon
            // switches between audio and video, and its text is the formatted duration.
            holder.durationView.setVisibility(PictureMimeType.isHasVideo(media.getMimeType())
                    ? View.VISIBLE : View.GONE);
            if (mimeType == SelectMimeType.ofAudio()) {
                holder.durationView.setVisibility(View.VISIBLE);
                holder.durationView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ps_ic_audio, 0, 0, 0);
            } else {
                holder.durationView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ps_ic_video, 0, 0, 0);
            }
            holder.durationView.setText(DateUtils.formatDurationTime(duration));

            if (mimeType == SelectMimeType.ofAudio()) {
                // 音频
                holder.imageView.setImageResource(R.drawable.ps_audio_placeholder);
            } else {
                // A content path that is neither cut nor compressed is parsed into a Uri for
                // Glide; every other path is passed as a plain string.
                Glide.with(holder.itemView.getContext())
                        .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed()
                                ? Uri.parse(path) : path)
                        .centerCrop()
                        .placeholder(R.color.app_color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.imageView);
            }
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(v -> onContentClick(holder, v));
            }

            if (itemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(v -> onContentLongClick(holder, v));
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves both view types; onBindViewHolder decides how it looks.
        View view = inflater.inflate(R.layout.app_picture_filter_image, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Keeps the caller's list object itself, so later deletions change that list. This method
     * sends no change notification.
     */
    public void setData(ArrayList<LocalMedia> data) {
        mediaList = data;
    }

    public void setOnAddClickListener(OnAddClickListener listener) {
        this.addClickListener = listener;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        ImageView deleteView;
        TextView durationView;

        public ViewHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.fiv);
            this.deleteView = (ImageView) view.findViewById(R.id.iv_del);
            this.durationView = (TextView) view.findViewById(R.id.tv_duration);
        }
    }

    public interface OnAddClickListener {
        void onAddClick();
    }

    /**
     * Unlike a delete click, this drops the item without notifying the adapter, so the caller must
     * refresh the view. Positions at or past the list size are ignored.
     */
    public void remove(int pos){
        if(mediaList != null &&pos < mediaList.size()){
            mediaList.remove(pos);
        }
    }

    public void setItemLongClickListener(OnItemLongClickListener listener) {
        this.itemLongClickListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
