/*
 * Builds a bottom bar holding up to two rounded, shadowed submit buttons, drawn over a background
 * whose height is derived from the button height. The constructors read size attributes, inflate
 * the background and an empty container, and leave the bar hidden. Callers queue ButtonFactory
 * descriptions with addButton and then call refresh. refresh rebuilds every button view and shows
 * the bar, or keeps it hidden when no buttons were added. Default colours and text size are
 * written back into each ButtonFactory that left them at 0.
 */
package com.meltevel.community.common.weiget.bottomsubmit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltevel.community.R;
import com.meltevel.community.common.util.DensityUtils;
import com.meltevel.community.common.util.ColorUtils;
import com.meltevel.community.common.util.LogUtils;
import com.meltevel.community.common.weiget.shadow.ButtonShadowLayout;

import java.util.ArrayList;
import java.util.List;

import submitbutton.ButtonFactory;

public class BottomSubmitLayout extends FrameLayout {
    private static final String TAG = BottomSubmitLayout.class.getSimpleName();

    private int buttonWidth;
    private int buttonHeight;
    private int buttonRadius;
    private int buttonMargin;
    /**
     * Size defaults are in dp and are converted to pixels in initAttrs only when the matching
     * attribute is absent.
     */
    private int defaultButtonWidth = 170; // 默认宽度
    private int defaultButtonHeight = 50;
    private int defaultButtonRadius = 30;
    private int defaultButtonMargin = 8;

    /**
     * Text size goes to TextView.setTextSize, so 15 is in sp. These defaults apply only where a
     * ButtonFactory holds 0.
     */
    private int defaultTextSize = 15;
    private int defaultTextColor = Color.WHITE;
    private int defaultBackgroundColor = Color.parseColor("#478CFF");
    private int shadowColor = Color.parseColor("#4D0E5BE8");

    /**
     * Queued button descriptions, created lazily by addButton and capped at two; they take effect
     * only when refresh is called.
     */
    private List<ButtonFactory> buttons;
    private Drawable background;
    private LinearLayout container;

    public BottomSubmitLayout(@NonNull Context context) {
        super(context);
        initAttrs(context, null, 0);
    }

    public BottomSubmitLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs, 0);
    }

    public BottomSubmitLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs, defStyleAttr);
    }

    private void initAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BottomSubmitLayout, defStyleAttr, 0);
        buttonWidth = typedArray.getDimensionPixelSize(R.styleable.BottomSubmitLayout_bs_buttonWidth, com.meltevel.community.common.util.DensityUtils.dp2px(defaultButtonWidth));
        buttonHeight = typedArray.getDimensionPixelSize(R.styleable.BottomSubmitLayout_bs_buttonHeight, com.meltevel.community.common.util.DensityUtils.dp2px(defaultButtonHeight));
        buttonRadius = typedArray.getDimensionPixelSize(R.styleable.BottomSubmitLayout_bs_buttonRadius, com.meltevel.community.common.util.DensityUtils.dp2px(defaultButtonRadius));
        buttonMargin = typedArray.getDimensionPixelSize(R.styleable.BottomSubmitLayout_bs_buttonMargin, com.meltevel.community.common.util.DensityUtils.dp2px(defaultButtonMargin));
        background = typedArray.getDrawable(R.styleable.BottomSubmitLayout_bs_background);
        typedArray.recycle();

        LayoutInflater inflater = LayoutInflater.from(context);
        View bgView = inflater.inflate(R.layout.bottomsubmit_layout_bg, null);
        View view = bgView.findViewById(R.id.header_view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The header strip is half the button height and the bottom strip 1.25 times it. For
        // example, at density 3 a 50 dp button is 150 px, which gives a 75 px header and a 187 px
        // bottom after the int cast truncates 187.5.
        params.height = buttonHeight / 2;
        view.setLayoutParams(params);
        view = bgView.findViewById(R.id.bottom_view);
        params = view.getLayoutParams();
        params.height = (int) (buttonHeight * 1.25);
        view.setLayoutParams(params);
        // A custom drawable replaces the background of the whole background view; otherwise only
        // the bottom strip, still held in view, gets the default drawable.
        if (background != null)
            bgView.setBackground(background);
        else
            view.setBackgroundResource(R.drawable.bg_bottom_submit);

        addView(bgView);

        // Added after the background so the buttons draw on top of it.
        container = (LinearLayout) inflater.inflate(R.layout.bottomsubmit_layout_container, null);
        addView(container);

        // Stays hidden until refresh builds at least one button.
        setVisibility(GONE);
    }

    /**
     * Clears old children first so repeated refreshes don't duplicate buttons, then builds one
     * ButtonShadowLayout wrapping a centred bold TextView for each queued button.
     */
    private void rebuildButtons() {
        container.removeAllViews(); // 重建之前移除所有的View children
        if (buttons == null || buttons.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        for (int i = 0; i < buttons.size(); i++) {
            ButtonFactory bf = buttons.get(i);
            ButtonShadowLayout shadowLayout = new ButtonShadowLayout(getContext());
            shadowLayout.setCornerRadius(buttonRadius);
            shadowLayout.setShadowColor(shadowColor);
            shadowLayout.setShadowLimit(com.meltevel.community.common.util.DensityUtils.dp2px(15.0F));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(buttonWidth, buttonHeight);
            // With two buttons, the even index gets a right margin and the odd index a left one,
            // so the gap between them is twice buttonMargin, e.g. 16 dp for the 8 dp default. A
            // single button gets no margin.
            if (buttons.size() > 1) {
                if ((i & 1) != 1)
                    params.rightMargin = buttonMargin;
                else
                    params.leftMargin = buttonMargin;
            }
            shadowLayout.setLayoutParams(params);

            // A value of 0 counts as unset and is replaced by the default, which is also stored
            // back into the ButtonFactory. The pressed colour is derived from the final background
            // colour.
            if (bf.getBackgroundColor() == 0)
                bf.setBackgroundColor(defaultBackgroundColor);
            shadowLayout.setLayoutBackground(bf.getBackgroundColor());
            shadowLayout.setLayoutBackgroundTrue(com.meltevel.community.common.util.ColorUtils.getPressedColor(bf.getBackgroundColor()));

            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setText(bf.getText());
            tv.getPaint().setFakeBoldText(true);

            if (bf.getTextSize() == 0)
                bf.setTextSize(defaultTextSize);
            tv.setTextSize(bf.getTextSize());

            if (bf.getTextColor() == 0)
                bf.setTextColor(defaultTextColor);
            tv.setTextColor(bf.getTextColor());

            shadowLayout.setOnClickListener(bf.getOnClickListener());

            shadowLayout.addView(tv);

            container.addView(shadowLayout);
        }

        setVisibility(VISIBLE);
    }

    public BottomSubmitLayout addButton(ButtonFactory button) {
        if (buttons == null) {
            buttons = new ArrayList<>();
        }
        // A third or later button is logged as a warning and ignored, so at most two are ever
        // queued.
        if (buttons.size() >= 2) {
            LogUtils.w(TAG, "最多只能添加2个Button。");
            return this;
        }
        buttons.add(button);
        return this;
    }

    /**
     * Must be called after the addButton calls, because adding a button does not by itself change
     * any views.
     */
    public void refresh() {
        rebuildButtons();
    }
}
