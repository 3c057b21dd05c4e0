/*
 * Keeps the transparent style's colors, but for the side buttons it swaps the selector background
 * for the drawable the current theme gives for selectableItemBackground.
 */
package app.ui.style;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.TextView;

public class RippleBarStyle extends TransparentBarStyle {

  @Override public TextView createLeftTextView(Context c) {
    TextView v = super.createLeftTextView(c);

    Drawable drawable = createRippleBackground(c);
    // When the theme does not resolve the attribute, the method returns null and the transparent
    // style's selector background set by super stays in place.
    if (null != drawable) {
      setBackgroundCompat(v, drawable);
    }

    return v;
  }

  @Override public TextView createRightTextView(Context c) {
    TextView v = super.createRightTextView(c);

    Drawable drawable = createRippleBackground(c);
    if (null != drawable) {
      setBackgroundCompat(v, drawable);
    }

    return v;
  }

  public Drawable createRippleBackground(Context c) {
    TypedValue value = new TypedValue();
    //先获取style里android:selectableItemBackground属性的值,并赋值给个value.
    if (c.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true)) {
      return loadDrawable(c, value.resourceId);
    }
    return null;
  }
}
