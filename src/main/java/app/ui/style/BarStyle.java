/*
 * Supplies the shared layout for a title bar's views through TitleBarViewFactory: a left text view
 * with a back arrow aligned to the start, a centered marquee title, a right text view aligned to
 * the end, and a view one pixel high pinned to the bottom as the center view. Subclasses call
 * these builders through super, then color and style the result, and they must provide the arrow
 * drawable. The static helpers choose the older or newer platform call by SDK level and are used
 * by the subclasses.
 */
package app.ui.style;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import titlebar.TitleBarViewFactory;

public abstract class BarStyle implements TitleBarViewFactory {

  /**
   * True when the text view has non-empty text or at least one compound drawable, so a view with
   * empty text but an arrow drawable still counts as having content.
   */
  public static boolean hasContent(TextView textView) {
    if (!TextUtils.isEmpty(textView.getText())) {
      return true;
    }
    Drawable[] drawables = textView.getCompoundDrawables();
    for (Drawable drawable : drawables) {
      if (drawable != null) {
        return true;
      }
    }
    return false;
  }

  /**
   * From Lollipop on, the theme is passed so theme attributes inside the drawable resolve; earlier
   * levels use the one-argument call.
   */
  public static Drawable loadDrawable(Context c, int resId) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      return c.getResources().getDrawable(resId, c.getTheme());
    } else {
      return c.getResources().getDrawable(resId);
    }
  }

  /**
   * setBackground exists only from Jelly Bean on; older levels use setBackgroundDrawable.
   */
  public static void setBackgroundCompat(View v, Drawable d) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      v.setBackground(d);
    } else {
      v.setBackgroundDrawable(d);
    }
  }

  public abstract Drawable getArrowDrawable(Context c);

  /**
   * Each of the three text builders below gets its TextView from here, so one override changes the
   * view type used for all of them.
   */
  protected TextView createTextView(Context c) {
    return new TextView(c);
  }

  @Override public View createCenterView(Context c) {
    // The height is 1 pixel, not 1dip, at the bottom of the frame, so it draws as a thin divider
    // line whose color each subclass sets.
    View v = new View(c);
    v.setLayoutParams(new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
    return v;
  }

  @Override public TextView createLeftTextView(Context c) {
    TextView v = createTextView(c);
    // The arrow from getArrowDrawable sits left of the text. The drawable padding below is 2dp
    // converted to pixels, e.g. 4 px at a density of 2.0, cut to an int.
    v.setCompoundDrawablesWithIntrinsicBounds(getArrowDrawable(c), null, null, null);
    v.setLayoutParams(new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT,
        Gravity.START));
    v.setGravity(Gravity.CENTER_VERTICAL);
    v.setFocusable(true);
    v.setSingleLine();
    v.setEllipsize(TextUtils.TruncateAt.END);
    v.setCompoundDrawablePadding(
        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
            v.getResources().getDisplayMetrics()));
    v.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    return v;
  }

  @Override public TextView createTitleTextView(Context c) {
    TextView v = createTextView(c);
    v.setLayoutParams(new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT,
        Gravity.CENTER_HORIZONTAL));
    v.setGravity(Gravity.CENTER);
    v.setFocusable(true);
    v.setSingleLine();
    // Marquee scrolling only runs on a selected view, which is why setSelected(true) follows; a
    // repeat limit of -1 scrolls without end.
    v.setEllipsize(TextUtils.TruncateAt.MARQUEE);
    v.setMarqueeRepeatLimit(-1);
    v.setSelected(true);
    v.setCompoundDrawablePadding(
        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
            v.getResources().getDisplayMetrics()));
    v.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    return v;
  }

  @Override public TextView createRightTextView(Context c) {
    TextView v = createTextView(c);
    v.setLayoutParams(new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT,
        Gravity.END));
    v.setGravity(Gravity.CENTER_VERTICAL);
    v.setFocusable(true);
    v.setSingleLine();
    v.setEllipsize(TextUtils.TruncateAt.END);
    v.setCompoundDrawablePadding(
        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
            v.getResources().getDisplayMetrics()));
    v.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    return v;
  }

  @Override public int getTitleTextColor(Context context) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
        context.getResources().getDisplayMetrics());
  }

  /**
   * Converts 15dp to pixels and truncates, e.g. 45 px at a density of 3.0.
   */
  @Override public int getTitleBarHeight(Context context) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
        context.getResources().getDisplayMetrics());
  }
}
