/*
 * Builds a title bar from views created by a factory: the one set through setDefaultInitializer,
 * or a new TitleBarInitializer when none is set. The constructor adds the factory's views, gives
 * them ids and click handling, then applies the XML attributes. onClick sends each click to the
 * matching callback of one TitleBarClickListener. The left and right views stay visible only while
 * updateSideVisibility finds content in them. When the parent does not fix the height, onMeasure
 * pins it to 48 dp plus vertical padding.
 */
package com.eltenor.tenement.base.widget.titlebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.eltenor.tenement.base.widget.R;

import app.ui.style.BarStyle;
import titlebar.TitleBarClickListener;
import titlebar.TitleBarInitializer;
import titlebar.TitleBarViewFactory;

/**
 * 标题栏: a back button on the left, the title in the middle and an optional button on the right,
 * built by the default {@link TitleBarViewFactory}. Clicks go to the {@link TitleBarClickListener}.
 */
public class TitleBar extends FrameLayout implements View.OnClickListener {

    /**
     * Static and shared by every TitleBar created afterwards; bars built earlier keep the factory
     * they were made with.
     */
    private static TitleBarViewFactory defaultInitializer;

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private final View lineView;
    /**
     * 48 dp in pixels, used only by onMeasure when the parent leaves the height open.
     */
    private final int barHeight;
    private TitleBarClickListener listener;

    public static void setDefaultInitializer(TitleBarViewFactory initializer) {
        defaultInitializer = initializer;
    }

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TitleBarViewFactory factory = defaultInitializer != null ? defaultInitializer : new TitleBarInitializer();
        barHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                getResources().getDisplayMetrics());
        // The factory's getTitleBarHeight value is used as the left and right padding of the two
        // side views.
        int sidePadding = factory.getTitleBarHeight(context);
        // A background from XML is kept; the factory background only fills an empty one.
        if (getBackground() == null) {
            setBackground(factory.createBackground(context));
        }
        titleView = factory.createTitleTextView(context);
        leftView = factory.createLeftTextView(context);
        rightView = factory.createRightTextView(context);
        lineView = factory.createCenterView(context);
        // Fixed ids let layouts and other code find the three text views.
        titleView.setId(R.id.title_bar_title);
        leftView.setId(R.id.title_bar_left);
        rightView.setId(R.id.title_bar_right);
        leftView.setPadding(sidePadding, 0, sidePadding, 0);
        rightView.setPadding(sidePadding, 0, sidePadding, 0);
        // lineView is added first, so FrameLayout draws the three text views over it.
        addView(lineView);
        addView(titleView);
        addView(leftView);
        addView(rightView);
        leftView.setOnClickListener(this);
        titleView.setOnClickListener(this);
        rightView.setOnClickListener(this);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        // The title and right title are always set from XML; an absent attribute gives null, which
        // shows as empty text.
        titleView.setText(a.getString(R.styleable.TitleBar_bar_title));
        // The left text is set only when the attribute is present, so the factory's own left text
        // stays otherwise.
        if (a.hasValue(R.styleable.TitleBar_bar_leftTitle)) {
            leftView.setText(a.getString(R.styleable.TitleBar_bar_leftTitle));
        }
        if (a.hasValue(R.styleable.TitleBar_bar_leftIcon)) {
            setLeftIcon(a.getDrawable(R.styleable.TitleBar_bar_leftIcon));
        }
        rightView.setText(a.getString(R.styleable.TitleBar_bar_rightTitle));
        if (a.hasValue(R.styleable.TitleBar_bar_rightIcon)) {
            setRightIcon(a.getDrawable(R.styleable.TitleBar_bar_rightIcon));
        }
        if (!a.getBoolean(R.styleable.TitleBar_bar_lineVisible, true)) {
            lineView.setVisibility(GONE);
        }
        // Recycles the TypedArray so its shared buffer can be reused; it must not be read after
        // this.
        a.recycle();
        // Called last so visibility reflects both the factory's content and the XML attributes.
        updateSideVisibility();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // Example: density 2 and 8 px top and bottom padding give an exact height of 96+16=112
            // px.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(barHeight + getPaddingTop() + getPaddingBottom(),
                    MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped while no listener is set; the views stay clickable.
        if (listener == null) {
            return;
        }
        // Compared by identity against the three stored views, so clicks on other views do
        // nothing.
        if (v == leftView) {
            listener.onLeftClick(v);
        } else if (v == rightView) {
            listener.onRightClick(v);
        } else if (v == titleView) {
            listener.onTitleClick(v);
        }
    }

    public void setTitleBarClickListener(TitleBarClickListener listener) {
        this.listener = listener;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitle(int resId) {
        // Resolves the string resource first, then shares the CharSequence path.
        setTitle(getResources().getString(resId));
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setLeftTitle(CharSequence text) {
        leftView.setText(text);
        // Each setter for side text or icons re-runs the visibility check, so clearing both text
        // and icon hides that side.
        updateSideVisibility();
    }

    public void setLeftIcon(Drawable drawable) {
        // The icon goes before the text, at the start of the left view.
        leftView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        updateSideVisibility();
    }

    public void setLeftIcon(int resId) {
        // 0 clears the icon instead of looking up a resource.
        setLeftIcon(resId == 0 ? null : ContextCompat.getDrawable(getContext(), resId));
    }

    public void setRightTitle(CharSequence text) {
        rightView.setText(text);
        updateSideVisibility();
    }

    public void setRightTitle(int resId) {
        setRightTitle(getResources().getString(resId));
    }

    public void setRightIcon(Drawable drawable) {
        // The icon goes after the text, at the end of the right view.
        rightView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        updateSideVisibility();
    }

    public void setRightIcon(int resId) {
        setRightIcon(resId == 0 ? null : ContextCompat.getDrawable(getContext(), resId));
    }

    public TextView getLeftView() {
        return leftView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getRightView() {
        return rightView;
    }

    public View getLineView() {
        return lineView;
    }

    /** A side button shows only while it has a text or an icon. */
    private void updateSideVisibility() {
        // INVISIBLE rather than GONE keeps each side's space reserved while it is hidden.
        leftView.setVisibility(BarStyle.hasContent(leftView) ? VISIBLE : INVISIBLE);
        rightView.setVisibility(BarStyle.hasContent(rightView) ? VISIBLE : INVISIBLE);
    }
}
