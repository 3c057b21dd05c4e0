/*
 * Shows the photos attached to a patrol answer in a RecyclerView, followed by one "+" slot while
 * fewer than maxCount photos are held. The slot's index always equals data.size(), and
 * getItemViewType uses that to choose between the add button and a photo cell. Tapping "+" only
 * fires OnAddListener; new photos reach the list through the live list returned by getData, while
 * removeItem deletes rows itself and then calls OnChangedListener.
 */
package com.meltevel.intellectualproperty.module.elvovio.adapter.workbench;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.meltevel.community.common.weiget.pictureselector.listener.OnItemLongClickListener;
import com.meltevel.intellectualproperty.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡更答题界面的照片列表适配器
 */
public class PatrolAnswerPhotoAdapter extends RecyclerView.Adapter<PatrolAnswerPhotoAdapter.ViewHolder> {

    private static final int TYPE_CAMERA = 1;//添加按钮
    private static final int TYPE_PICTURE = 2;//图片

    private LayoutInflater inflater;
    private List<LocalMedia> data = new ArrayList<>();//照片数据集合


    private OnAddListener addListener;//添加图片点击回调
    private OnChangedListener changedListener;//列表数据变化回调
    private OnItemLongClickListener longClickListener;//长按事件
    private OnItemClickListener itemClickListener;//条目点击事件
    /**
     * Stays 0 until setMaxCount is called, and with 0 the "+" slot never appears because
     * data.size() < maxCount is false.
     */
    private int maxCount;//最多显示图片数量


    public PatrolAnswerPhotoAdapter(Context context, OnAddListener onAddListener, OnChangedListener changedListener) {
        this.inflater = LayoutInflater.from(context);
        this.addListener = onAddListener;
        this.changedListener = changedListener;
    }

    /**
     * 判断指定位置是否为添加按钮
     * @param position 位置索引
     */
    private boolean isAddItem(int position) {
        // The "+" slot sits just after the last photo, so with 3 photos it is position 3.
        return position == data.size();
    }

    /**
     * 点击删除事件
     */
    private void onDeleteClick(ViewHolder holder, View v) {
        // Reads the holder's position at click time, because earlier removals shift rows after
        // this holder was bound.
        int position = holder.getAdapterPosition();
        removeItem(position);
    }

    private void onPhotoClick(ViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        // Reached only when a listener existed at bind time, since onBindViewHolder attaches this
        // handler only then.
        itemClickListener.onItemClick(view, position);
    }

    private boolean onPhotoLongClick(ViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        longClickListener.onItemLongClick(holder, position, view);
        return true;
    }

    public void removeItem(int position) {
        try {
            // Ignores NO_POSITION from a holder that is already leaving the list, and any index
            // past the end.
            if (position != RecyclerView.NO_POSITION && data.size() > position) {
                data.remove(position);
                notifyItemRemoved(position);
                // A full list showed no "+" slot: it comes back at the end.
                if (data.size() == maxCount - 1) {
                    // With maxCount 3, removing one of 3 photos leaves 2, and the "+" slot is
                    // announced as inserted at index 2.
                    notifyItemInserted(data.size());
                }
                // Rebinds the rows from the removed index onward so their holders match the
                // shifted indices.
                notifyItemRangeChanged(position, data.size());
            }
            // Called whether or not a row was actually removed.
            changedListener.onChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取图片列表
     *
     * @return 图片列表
     */
    public List<LocalMedia> getData() {
        // Returns the live list, not a copy, so callers that add photos change what the adapter
        // shows and must notify it themselves.
        return data == null ? new ArrayList<LocalMedia>() : data;
    }


    @Override
    public int getItemCount() {
        //当前图片是否超过最多显示图片则不显示"+"添加按钮
        if (data.size() < maxCount) {
            // With maxCount 9 and 4 photos there are 5 rows, the last being "+"; with 9 photos
            // there are 9 rows and no slot.
            return data.size() + 1;
        }
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isAddItem(position) ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.imageView.setImageResource(R.mipmap.ic_add_image);
            holder.imageView.setOnClickListener(v -> addListener.onAdd());
            // INVISIBLE rather than GONE keeps the add cell the same size as the photo cells.
            holder.deleteView.setVisibility(View.INVISIBLE);
        } else {
            // Recycled holders may come from the add slot, so the photo branch restores the delete
            // icon's visibility.
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.deleteView.setOnClickListener(view -> onDeleteClick(holder, view));
            LocalMedia media = data.get(position);
            // Entries without a path keep their delete button but load no image.
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            String path;
            // A photo that was only cropped loads its crop path; any compressed photo, cropped or
            // not, loads its compress path; otherwise the original path is used.
            if (media.isCut() && !media.isCompressed()) {
                path = media.getCutPath();
                //裁剪过
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                path = media.getCompressPath();
                //压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            } else {
                path = media.getPath();
                //原图
            }
            Object model = path;
            // A content-scheme path of an unmodified photo is handed to Glide as a Uri; every
            // other path is loaded as a string.
            if (PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed()) {
                model = Uri.parse(path);
            }
            Glide.with(holder.itemView.getContext())
                    .load(model)
                    .c()
                    .U(R.color.app_color_f6)
                    .diskCacheStrategy(DiskCacheStrategy.a)
                    .into(holder.imageView);
            // Listeners are attached only if set before binding, so setOnItemClickListener and
            // setItemLongClickListener must be called before rows are shown.
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(view -> onPhotoClick(holder, view));
            }
            if (longClickListener != null) {
                holder.itemView.setOnLongClickListener(view -> onPhotoLongClick(holder, view));
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves both view types; onBindViewHolder tells them apart.
        View view = inflater.inflate(R.layout.patrol_item_check_answer_photo, parent, false);
        return new ViewHolder(view);
    }


    /**
     * 设置最多显示图片数量
     * @param maxCount 最多图片数量
     */
    public void setMaxCount(int maxCount) {
        // Does not notify the adapter, so call it before the adapter is attached or before the
        // next data change.
        this.maxCount = maxCount;
    }


    public void setItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * 添加图片点击回调接口
     */
    public interface OnAddListener {
        void onAdd();
    }

    /**
     * 图片列表变化回调
     */
    public interface OnChangedListener {
        void onChanged();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView, deleteView;

        public ViewHolder(View v) {
            super(v);
            imageView = v.findViewById(R.id.fiv);
            deleteView = v.findViewById(R.id.iv_del);
        }
    }

}
