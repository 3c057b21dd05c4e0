/*
 * Feeds a grid menu in which each MainBean is either a section title or a tappable entry, decided
 * by whether its IS_TITLE_OR_NOT text equals "true". getItemViewType picks the type,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder fills only the views that
 * holder looked up. When attached, the adapter installs a span lookup so that titles fill a whole
 * grid row and entries take one cell. Entry taps come back to this adapter as the click listener;
 * it recovers the position from the view tag written during binding and forwards it to the
 * registered OnItemClickListener2.
 */
package com.meltevel.intellectualproperty.module.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.MainBean;

import java.util.List;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Indexed directly by adapter position in binding, typing, span sizing and counting.
     */
    private List<MainBean> items;
    private LayoutInflater inflater;
    /**
     * Read from the grid when the adapter is attached. Titles use it as their span size so they
     * fill a row.
     */
    private int spanCount;
    private OnItemClickListener2 itemClickListener;

    public MainAdapter(List<MainBean> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                // Only title rows reach this case, and only their title text is set.
                if ("true".equals(items.get(position).getIS_TITLE_OR_NOT())) {
                    holder.titleView.setText(items.get(position).getName());
                }
                break;
            case 1:
                // The position stored as a tag is read back in onClick, because the listener is
                // shared by every entry row.
                holder.chooseLayout.setTag(position);
                holder.itemText.setText(items.get(position).getName());
                holder.imageView.setImageResource(items.get(position).getIgId());
                break;
            default:
                break;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {

        // Both branches do a full rebind, so payloads are never applied partially.
        if (payloads.isEmpty()) {
            //走正常刷新
            onBindViewHolder(holder, position);
        } else {
            //默认刷新
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is rebuilt from each parent's context, so it always matches the
        // RecyclerView currently creating holders.
        inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0:
                return new HolderOne(inflater.inflate(R.layout.mainrecycle_title, parent, false));
            case 1:
                return new HolderTwo(inflater.inflate(R.layout.mainrecycle_item, parent, false));
            // getItemViewType only returns 0 or 1, so this branch is not reached with the types
            // produced here.
            default:
                return null;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    //getItemViewType根据position返回不同类型区分头部和item
    @Override
    public int getItemViewType(int position) {
        if ("true".equals(items.get(position).getIS_TITLE_OR_NOT())) {
            return 0;
        } else {
            return 1;
        }
    }

    //设置Grid布局的item大小：普通item占1格，标题占满一行
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The layout manager must be a GridLayoutManager. Any other type throws ClassCastException
        // when the adapter is attached.
        GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
        spanCount = manager.getSpanCount();
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Only an entry marked "false" takes one cell. A title, an unmarked item or an
                // out-of-range position spans the full row; with a span count of 4, a title takes
                // 4 cells.
                if (position < items.size()) {
                    if ("false".equals(items.get(position).getIS_TITLE_OR_NOT())) {
                        return 1;
                    }
                }
                return spanCount;//独占一行
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The tag is the Integer written in onBindViewHolder, and only entry holders register this
        // listener, so every click arriving here carries one.
        int position = (Integer) (v.getTag());
        if (null != itemClickListener) {
            switch (v.getId()) {
                case R.id.ll_choose:
                    itemClickListener.onItemClick(v, ViewName.LLCHOOSE, position);
                    break;
                default:
                    break;
            }
        }
    }

    public enum ViewName {
        LLCHOOSE
    }

    //自定义item布局必须继承的，里面有些属性是可选的，可以自己定义
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        //这是单个item里面的内容，可以自己定义
        public LinearLayout chooseLayout;
        /**
         * Only the views of the subclass's own layout are looked up, so a title holder has null
         * entry views and an entry holder has a null title.
         */
        public ImageView imageView;
        public TextView itemText;
        public TextView titleView;
    }

    public class HolderOne extends ViewHolder {
        public HolderOne(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
        }
    }

    //内部类
    public class HolderTwo extends ViewHolder {
        /**
         * The adapter is registered as the click listener once per holder. Rebinding only updates
         * the position tag.
         */
        public HolderTwo(View itemView) {
            super(itemView);
            chooseLayout = itemView.findViewById(R.id.ll_choose);
            chooseLayout.setOnClickListener(MainAdapter.this);
            itemText = itemView.findViewById(R.id.item);
            imageView = itemView.findViewById(R.id.image);
        }
    }

    public interface OnItemClickListener2 {
        void onItemClick(View view, ViewName viewName, int position);
    }

    /**
     * With no listener set, entry taps are ignored.
     */
    public void setOnItemClickListener(OnItemClickListener2 listener) {
        itemClickListener = listener;
    }


}
