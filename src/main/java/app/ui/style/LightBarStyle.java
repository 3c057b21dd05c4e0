/*
 * Light title bar style: a white background, a light grey divider, dark grey left text, a
 * near-black title, lighter grey right text, and the black back arrow. The side buttons show a
 * faint black highlight when focused or pressed. Each view comes from the base class and is only
 * colored here.
 */
package app.ui.style;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.eltenor.tenement.base.widget.R;

import titlebar.SelectorDrawable;

public class LightBarStyle extends BarStyle {

  @Override public View createCenterView(Context c) {
    View v = super.createCenterView(c);
    // Colors the base class's one-pixel bottom view as a light grey divider line.
    setBackgroundCompat(v, new ColorDrawable(0xffececec));
    return v;
  }

  @Override public Drawable createBackground(Context c) {
    return new ColorDrawable(0xffffffff);
  }

  @Override public TextView createLeftTextView(Context c) {
    TextView v = super.createLeftTextView(c);
    v.setTextColor(0xff666666);
    // Transparent in the normal state, so the faint highlight at low alpha appears only on focus
    // or press.
    setBackgroundCompat(v,
        new SelectorDrawable.Builder()
            .setNormalDrawable(new ColorDrawable(0x00000000))
            .setFocusedDrawable(new ColorDrawable(0x0c000000))
            .setPressedDrawable(new ColorDrawable(0x0c000000))
            .build());
    return v;
  }

  @Override public TextView createTitleTextView(Context c) {
    TextView v = super.createTitleTextView(c);
    v.setTextColor(0xff222222);
    return v;
  }

  @Override public TextView createRightTextView(Context c) {
    TextView v = super.createRightTextView(c);
    // The right text is a lighter grey than the left, so the two side views are not colored alike.
    v.setTextColor(0xffa4a4a4);
    setBackgroundCompat(v,
        new SelectorDrawable.Builder()
            .setNormalDrawable(new ColorDrawable(0x00000000))
            .setFocusedDrawable(new ColorDrawable(0x0c000000))
            .setPressedDrawable(new ColorDrawable(0x0c000000))
            .build());
    return v;
  }

  @Override public Drawable getArrowDrawable(Context c) {
    return loadDrawable(c, R.drawable.bar_arrows_left_black);
  }
}
