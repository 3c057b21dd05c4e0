/*
 * Dark title bar style: a black background, a white divider, semi-transparent white text, and the
 * white back arrow. The left and right buttons show a translucent white highlight when focused or
 * pressed. Each view is built by the base class first and only colored here.
 */
package app.ui.style;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.eltenor.tenement.base.widget.R;

import titlebar.SelectorDrawable;

public class DarkBarStyle extends BarStyle {

  @Override public View createCenterView(Context c) {
    View v = super.createCenterView(c);
    // Colors the base class's one-pixel bottom view white.
    setBackgroundCompat(v, new ColorDrawable(0xffffffff));
    return v;
  }

  @Override public Drawable createBackground(Context c) {
    return new ColorDrawable(0xff000000);
  }

  @Override public TextView createLeftTextView(Context c) {
    TextView v = super.createLeftTextView(c);
    v.setTextColor(0xccffffff);
    // The normal state is fully transparent, so a highlight shows only on focus or press; the
    // focused and pressed states share one color.
    setBackgroundCompat(v,
        new SelectorDrawable.Builder()
            .setNormalDrawable(new ColorDrawable(0x00000000))
            .setFocusedDrawable(new ColorDrawable(0x66ffffff))
            .setPressedDrawable(new ColorDrawable(0x66ffffff))
            .build());
    return v;
  }

  @Override public TextView createTitleTextView(Context c) {
    TextView v = super.createTitleTextView(c);
    v.setTextColor(0xeeffffff);
    return v;
  }

  @Override public TextView createRightTextView(Context c) {
    TextView v = super.createRightTextView(c);
    v.setTextColor(0xccffffff);
    setBackgroundCompat(v,
        new SelectorDrawable.Builder()
            .setNormalDrawable(new ColorDrawable(0x00000000))
            .setFocusedDrawable(new ColorDrawable(0x66ffffff))
            .setPressedDrawable(new ColorDrawable(0x66ffffff))
            .build());
    return v;
  }

  @Override public Drawable getArrowDrawable(Context c) {
    return loadDrawable(c, R.drawable.bar_arrows_left_white);
  }
}
