/*
 * Contract for a view that accepts a BaseAdapter, an item click listener and a key listener, the
 * last redeclared from KeyView.
 */
package app.widget;

import android.view.View;
import android.widget.BaseAdapter;

import listener.ItemClickListener;
import view.KeyView;

public interface AdapterHost extends KeyView {
    void setAdapter(BaseAdapter adapter);

    void setOnItemClickListener(ItemClickListener listener);

    @Override
    void setOnKeyListener(View.OnKeyListener listener);
}
