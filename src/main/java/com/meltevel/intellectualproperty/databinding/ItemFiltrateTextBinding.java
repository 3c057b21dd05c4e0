/*
 * Wraps the item_filtrate_text layout, whose root is a single TextView, in a ViewBinding. Both
 * inflate overloads end in bind, which casts the root and stores it both as the root returned by
 * getRoot and as the public text field.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

import java.util.Objects;

public final class ItemFiltrateTextBinding implements ViewBinding {
    @NonNull
    private final TextView rootText;

    @NonNull
    public final TextView text;

    private ItemFiltrateTextBinding(@NonNull TextView rootText, @NonNull TextView text) {
        this.rootText = rootText;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootText;
    }

    @NonNull
    public static ItemFiltrateTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFiltrateTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_filtrate_text, parent, false);
        // Setting attachToParent to true requires a non-null parent, because addView is called on
        // it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFiltrateTextBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // The root is the text view itself, so no id lookup is done. Any other root type throws
        // ClassCastException.
        TextView text = (TextView) rootView;
        return new ItemFiltrateTextBinding(text, text);
    }
}
