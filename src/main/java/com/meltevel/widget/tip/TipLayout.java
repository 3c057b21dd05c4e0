/*
 * Tip banner view that inflates a fixed layout into itself and then drives its children: a left
 * label with an optional icon, a marquee for one or several tip messages, and a close button. XML
 * attributes are applied once at construction through the same public setters that code can call
 * later. Each setter looks up its child by id on every call, so the layout must be inflated first,
 * which each constructor ensures through initAttributes.
 */
package com.meltevel.widget.tip;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meltevel.widget.R;
import com.eltenor.tenement.base.widget.marqueeview.MarqueeView;

import java.util.List;

public class TipLayout extends FrameLayout {

    public TipLayout(@NonNull Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public TipLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public TipLayout(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);

    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Inflation comes first because the attribute setters below find their children by id
        // inside the inflated layout.
        View.inflate(context, R.layout.tip, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TipLayout, defStyleAttr, 0);
        if (typedArray.hasValue(R.styleable.TipLayout_tipLeftText))
            setLeftText(typedArray.getString(R.styleable.TipLayout_tipLeftText));
        if (typedArray.hasValue(R.styleable.TipLayout_tipLeftIcon))
            setLeftIcon(context.getResources().getDrawable(typedArray.getResourceId(R.styleable.TipLayout_tipLeftIcon, 0), context.getTheme()));
        if (typedArray.hasValue(R.styleable.TipLayout_tipText))
            setTipText(typedArray.getString(R.styleable.TipLayout_tipText));
        // Close visibility changes only when the attribute is present; otherwise the layout's own
        // default stays.
        if (typedArray.hasValue(R.styleable.TipLayout_tipCloseVisible))
            setCloseVisible(typedArray.getBoolean(R.styleable.TipLayout_tipCloseVisible, true));
        typedArray.recycle();
        ImageView imageView = findViewById(R.id.iv_close);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping close hides the whole banner, not just the button, and GONE also frees
                // its space in the parent.
                setVisibility(View.GONE);
            }
        });
    }

    public void setCloseVisible(boolean visible) {
        ImageView imageView = findViewById(R.id.iv_close);
        imageView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setLeftIcon(Drawable drawable) {
        TextView tvLeft = findViewById(R.id.tv_left);
        tvLeft.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public void setLeftText(String text) {
        TextView tvLeft = findViewById(R.id.tv_left);
        tvLeft.setText(text);
    }

    public void setOnTipClickListener(MarqueeView.OnItemClickListener listener) {
        MarqueeView marqueeView = findViewById(R.id.marquee);
        marqueeView.setOnItemClickListener(listener);
    }

    public void setTipText(String text) {
        MarqueeView marqueeView = findViewById(R.id.marquee);
        marqueeView.showText(text);
    }

    public void setTipText(List<String> texts) {
        MarqueeView marqueeView = findViewById(R.id.marquee);
        marqueeView.showList(texts);
    }
}
