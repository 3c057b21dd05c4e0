/*
 * Shows a grid menu of title rows and icon items read from MainBean entries. An entry is a title
 * only when its IS_TITLE_OR_NOT value is exactly the string "true". getItemViewType turns that
 * flag into type 0 or 1, onCreateViewHolder inflates the matching holder, and
 * onAttachedToRecyclerView makes title rows span the full grid width. An item tap goes to this
 * adapter's onClick. onClick reads the position stored in the view's tag and passes it to the
 * listener set through setOnItemClickListener.
 */
package com.eltenor.tenement.module.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.main.MainBean;

import java.util.List;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.ViewHolder> implements View.OnClickListener{

    private Context context;
    private List<MainBean> items;
    /**
     * Created in onCreateViewHolder from the constructor's context rather than in the constructor.
     */
    private LayoutInflater inflater;
    /**
     * Span size returned for title rows. Set it equal to the grid's column count so a title fills
     * exactly one row.
     */
    private int spanCount;

    public MainAdapter(Context mContext, List<MainBean> items, int spanCount) {
        context = mContext;
        this.items = items;
        this.spanCount = spanCount;
    }

    @Override
    public void onBindViewHolder(MainAdapter.ViewHolder holder, int position) {
        // A title holder only has titleText. An item holder also gets its position stored as the
        // container's tag, which onClick reads back.
        if ("true".equals( (items.get(position).getIS_TITLE_OR_NOT()))) {
            holder.titleText.setText(items.get(position).getName());
        } else {
            holder.container.setTag(position);
            holder.itemText.setText(items.get(position).getName());
            holder.icon.setImageResource(items.get(position).getIgId());
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position, List<Object> payloads) {

        if (payloads.isEmpty()) {
            onBindViewHolder(holder,position);
        } else {
            onBindViewHolder(holder,position);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is a title and type 1 is an item, the same numbering getItemViewType returns.
        inflater = LayoutInflater.from(context);
        switch (viewType) {
            case 0:
                return new HolderOne(inflater.inflate(R.layout.mainrecycle_title, parent, false));
            case 1:
                return new HolderTwo(inflater.inflate(R.layout.mainrecycle_item, parent, false));
            default:
                return null;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if ("true".equals(items.get(position).getIS_TITLE_OR_NOT())) return 0;
        else return 1;
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The RecyclerView must already use a GridLayoutManager; any other layout manager makes
        // this cast throw ClassCastException.
        GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
        // Title rows span the whole grid width, menu items take a single cell
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Any value other than the exact string "true" takes a single cell. Positions past
                // the list, and title rows, take the full span.
                if (position < items.size() && !"true".equals(items.get(position).getIS_TITLE_OR_NOT())) {
                    return 1;
                }
                return spanCount;
            }
        });

    }

    /**
     * Declares every view field, but each subclass fills only the views in its own layout. In a
     * HolderOne, itemText, icon and container stay null.
     */
    public class ViewHolder  extends RecyclerView.ViewHolder{
        public TextView titleText, itemText;
        public ImageView icon;
        public  LinearLayout container;


        public ViewHolder(View view) {
            super(view);
        }
    }
    public class HolderOne extends ViewHolder {
        public HolderOne(View view) {
            super(view);
            titleText = (TextView) view.findViewById(R.id.title);
        }
    }

    public class HolderTwo extends ViewHolder {
        public HolderTwo(View view) {
            super(view);
            container = (LinearLayout) view.findViewById(R.id.ll_choose);
            // Every item container shares one listener, the adapter itself, and onClick tells them
            // apart by view id.
            container.setOnClickListener(MainAdapter.this);
            itemText = (TextView) view.findViewById(R.id.item);
            icon = (ImageView) view.findViewById(R.id.image);
        }
    }

    @Override
    public void onClick(View v) {
        // Only item containers have this listener, and onBindViewHolder sets their tag to an
        // Integer, so the cast finds a position.
        int position = (int) v.getTag();
        // Taps are ignored until a listener is set.
        if (itemClickListener != null) {
            switch (v.getId()) {
                case R.id.ll_choose:
                    itemClickListener.onItemClick(v, ViewName.LLCHOOSE, position);
                    break;
                default:
                    break;
            }
        }
    }

    /** Clickable views inside an item. */
    public static enum ViewName{
        LLCHOOSE,
    }

    /**
     * Set through setOnItemClickListener; while it is null, onClick does nothing.
     */
    private OnItemClickListener2 itemClickListener;

    /**
     * Callback for clicks on item views.
     */
    public interface OnItemClickListener2 {
        void onItemClick(View view, ViewName viewName, int itemPositon);
    }

    public void setOnItemClickListener(OnItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
