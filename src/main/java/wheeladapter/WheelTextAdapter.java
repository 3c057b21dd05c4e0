package wheeladapter;

import android.content.Context;

import wheelview.ItemHolder;

/** The items of a wheel as texts (the wheel shows getItemText(i) for 0..getItemsCount()-1). */
public abstract class WheelTextAdapter {

    protected final Context context;
    protected final int itemResourceId;
    protected final ItemHolder holder = new ItemHolder();

    protected WheelTextAdapter(Context context, int itemResource, int itemTextResource, int labelResource) {
        this.context = context;
        this.itemResourceId = itemResource;
        holder.textResId = itemTextResource;
        holder.labelResId = labelResource;
        configureItemView(holder);
    }

    public abstract int getItemsCount();

    public abstract CharSequence getItemText(int index);

    /** The text shown where there is no item; none by default. */
    protected CharSequence getEmptyItem(int index) {
        return null;
    }

    /** Lets a subclass name the views of its item layout. */
    public void configureItemView(ItemHolder holder) {
    }
}
