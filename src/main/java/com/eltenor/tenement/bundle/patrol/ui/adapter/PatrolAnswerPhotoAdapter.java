/*
 * Shows a grid of picked photos, plus a trailing "add" cell while fewer than maxCount photos are
 * held. Each photo cell loads its cropped, compressed or original path with Glide and has a delete
 * button. Deleting goes through removeItemAt, which keeps the add cell in step and then notifies
 * the data-changed listener. The add, click and long-click taps are handed to listeners that the
 * owner sets. mediaList is the single backing list for the count, the view types and the data
 * returned by getData.
 */
package com.eltenor.tenement.bundle.patrol.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.eltenor.tenement.bundle.patrol.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnItemClickListener;

import java.util.ArrayList;

import listener.OnItemLongClickListener;

public class PatrolAnswerPhotoAdapter extends RecyclerView.Adapter<PatrolAnswerPhotoAdapter.ViewHolder> {

    /**
     * getData returns this list itself, so changes made through it alter the adapter's contents
     * without any notify call.
     */
    private ArrayList<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Starts at 0, which hides the add cell, because getItemCount then equals the photo count.
     * setMaxCount must be called before the add cell can appear.
     */
    private int maxCount;
    private LayoutInflater inflater;
    private OnItemClickListener itemClickListener;

    private OnItemLongClickListener itemLongClickListener;
    private OnAddClickListener addClickListener;
    private OnDataChangedListener dataChangedListener;

    public PatrolAnswerPhotoAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = inflater.inflate(R.layout.patrol_item_check_answer_photo, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        // View type 1 is the add cell, which sits at the position equal to the photo count. Both
        // types use the same layout and differ only in what is bound.
        if (getItemViewType(position) == 1) {
            viewHolder.imageView.setImageResource(R.mipmap.ic_grid_image_add);
            viewHolder.imageView.setOnClickListener(v -> onAddClick(v));
            // INVISIBLE, rather than GONE, keeps the delete icon's space, so add cells and photo
            // cells stay the same size.
            viewHolder.deleteView.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.deleteView.setVisibility(View.VISIBLE);
            viewHolder.deleteView.setOnClickListener(view -> onDeleteClick(viewHolder, view));
            LocalMedia media = mediaList.get(position);
            // A null media or an empty path returns before any loading or listeners, so this row
            // gets neither an image nor a click listener.
            if (null == media || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            String path;
            // Path priority: a cropped-only image uses the cut path, and any compressed image uses
            // the compress path. For example, an image that is both cut and compressed takes
            // getCompressPath(). Anything else uses the original path.
            if (media.isCut() && !media.isCompressed()) {
                path = media.getCutPath();
            } else if (media.isCompressed() || media.isCut() && media.isCompressed()) {
                path = media.getCompressPath();
            } else {
                path = media.getPath();
            }
            // Only an untouched original whose path is a content URI, as judged by
            // PictureMimeType.isContent, is parsed to a Uri. Cut or compressed paths are passed to
            // Glide as plain strings.
            Glide.with(viewHolder.itemView.getContext())
                    .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed()
                            ? Uri.parse(path)
                            : path)
                    .centerCrop()
                    .placeholder(R.color.app_color_f6)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolder.imageView);
            // Click listeners are attached only if set before binding. Rows bound earlier get them
            // only when they are bound again.
            if (itemClickListener != null) {
                viewHolder.itemView.setOnClickListener(view -> onItemClick(viewHolder, view));
            }
            if (itemLongClickListener != null) {//条目长按事件
                viewHolder.itemView.setOnLongClickListener(v -> onItemLongClick(viewHolder, v));
            }
        }
    }

    @Override
    public int getItemCount() {
        // For example, with maxCount 3: 2 photos give 3 items, the last being the add cell, while
        // 3 photos give 3 items and no add cell.
        return mediaList.size() < maxCount
                ? mediaList.size() + 1
                : mediaList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isAddPosition(position) ? 1 : 2;
    }

    private boolean isAddPosition(int position) {
        return position == mediaList.size();
    }

    /**
     * Removes without any notify call or data-changed callback, so the caller must refresh the
     * view itself.
     */
    public void remove(int position) {
        if (mediaList != null && position < mediaList.size()) {
            mediaList.remove(position);
        }
    }

    public ArrayList<LocalMedia> getData() {

        return mediaList == null ? new ArrayList<>() : mediaList;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Calls addClickListener without a null check, so it must be set before the add cell is
     * tapped.
     */
    private void onAddClick(View view) {
        addClickListener.onAddClick();
    }

    private void onDeleteClick(ViewHolder viewHolder, View view) {

        // getAdapterPosition can return -1 while a layout is pending; removeItemAt skips the
        // removal in that case.
        removeItemAt(viewHolder.getAdapterPosition());
    }

    private void onItemClick(ViewHolder viewHolder, View view) {
        int position = viewHolder.getAdapterPosition();
        itemClickListener.onItemClick(view, position);
    }

    private boolean onItemLongClick(ViewHolder viewHolder, View v) {
        int position = viewHolder.getAdapterPosition();
        itemLongClickListener.onItemLongClick(viewHolder, position, v);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

    /**
     * Removes the photo at position and notifies the change; out-of-range or -1 positions are
     * ignored. The data-changed listener is still called in those cases. Any exception is printed
     * and swallowed.
     */
    public void removeItemAt(int position) {
        try {
            if (position != -1) {
                if (mediaList.size() > position) {
                    mediaList.remove(position);
                    notifyItemRemoved(position);
                    // A full list showed no add cell: it comes back at the end.
                    if (mediaList.size() == maxCount - 1) {
                        // For example, with maxCount 3 and 3 photos, deleting one leaves 2, so the
                        // add cell is announced at position 2.
                        notifyItemInserted(mediaList.size());
                    }
                    // Rebinds the rows from position onward so they pick up their shifted
                    // contents.
                    notifyItemRangeChanged(position, mediaList.size());
                }
            }
            if (dataChangedListener != null) {
                dataChangedListener.onDataChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnAddClickListener {
        void onAddClick();
    }

    /**
     * Called after every removeItemAt call, including calls that removed nothing.
     */
    public interface OnDataChangedListener {
        void onDataChanged();
    }

    public void setAddClickListener(OnAddClickListener addClickListener) {
        this.addClickListener = addClickListener;
    }

    public void setItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Holds the photo or add image (fiv) and the delete icon (iv_del) for both cell types.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView, deleteView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.fiv);
            deleteView = itemView.findViewById(R.id.iv_del);
        }
    }
}
