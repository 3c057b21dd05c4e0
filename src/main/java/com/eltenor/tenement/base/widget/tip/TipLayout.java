/*
 * A custom FrameLayout that shows a tip bar: a left label with an optional icon, a scrolling
 * marquee for one or more tips, and a close button that hides the whole view. The constructors
 * inflate the layout into this view and apply any XML attributes through the public setters. Each
 * setter looks up its child by id on every call, so the setters only work once the constructor has
 * inflated the layout.
 */
package com.eltenor.tenement.base.widget.tip;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.eltenor.tenement.base.widget.R;
import com.eltenor.tenement.base.widget.marqueeview.MarqueeView;

import java.util.List;

public class TipLayout extends FrameLayout {

    public TipLayout(@NonNull Context context) {
        super(context);
        initLayout(context, null, 0);
    }

    public TipLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context, attrs, 0);
    }

    public TipLayout(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context, attrs, defStyleAttr);
    }


    /**
     * Inflation must come before the attributes are read, because every setter called below finds
     * its child by id. Only attributes actually set in XML are applied; any others keep what the
     * inflated layout defines.
     */
    private void initLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.tip, this);
        TypedArray tp = context.obtainStyledAttributes(attrs, R.styleable.TipLayout, defStyleAttr, 0);

        if (tp.hasValue(R.styleable.TipLayout_tipLeftText)) {
            setLeftText(tp.getString(R.styleable.TipLayout_tipLeftText));
        }
        if (tp.hasValue(R.styleable.TipLayout_tipLeftIcon)) {
            setLeftIcon(context.getResources().getDrawable(tp.getResourceId(R.styleable.TipLayout_tipLeftIcon, 0), context.getTheme()));
        }
        if (tp.hasValue(R.styleable.TipLayout_tipText)) {
            setTipText(tp.getString(R.styleable.TipLayout_tipText));
        }
        if (tp.hasValue(R.styleable.TipLayout_tipCloseVisible)) {
            // The default of true is never used, because hasValue has already confirmed that the
            // attribute exists.
            setCloseVisible(tp.getBoolean(R.styleable.TipLayout_tipCloseVisible, true));
        }
        // The TypedArray is released after its last read; reading from it after recycle is not
        // allowed.
        tp.recycle();

        ImageView ivClose = (ImageView) findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This hides the whole TipLayout, not just the button. GONE also removes it from
                // layout, so it takes up no space.
                setVisibility(GONE);
            }
        });

    }


    /**
     * 是否展示关闭按钮
     */
    public void setCloseVisible(boolean visible) {
        ImageView ivClose = (ImageView) findViewById(R.id.iv_close);
        ivClose.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setLeftIcon(Drawable drawable) {
        TextView tvLeft = (TextView) findViewById(R.id.tv_left);
        // The drawable goes to the left of the text at its intrinsic size; passing null removes
        // any existing icon.
        tvLeft.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public void setLeftText(String text) {
        TextView tvLeft = (TextView) findViewById(R.id.tv_left);
        tvLeft.setText(text);
    }

    /**
     * 设置tip点击监听
     */
    public void setOnTipClickListener(MarqueeView.OnItemClickListener listener) {
        MarqueeView marqueeView = findViewById(R.id.marquee);
        marqueeView.setOnItemClickListener(listener);
    }

    /**
     * 设置tip文字
     */
    public void setTipText(String tip) {
        MarqueeView marqueeView = findViewById(R.id.marquee);
        marqueeView.showText(tip);
    }

    /**
     * 设置tip列表
     */
    public void setTipText(List<String> tips) {
        MarqueeView marqueeView = findViewById(R.id.marquee);
        marqueeView.showList(tips);
    }

}
