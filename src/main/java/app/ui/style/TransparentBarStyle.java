/*
 * Transparent title bar style for drawing over content: no background color, white text in all
 * three views, a translucent black highlight on the side buttons when focused or pressed, and the
 * white back arrow. RippleBarStyle extends this class and reuses its colors.
 */
package app.ui.style;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.eltenor.tenement.base.widget.R;

import titlebar.SelectorDrawable;

/**
 * 透明标题栏风格
 */
public class TransparentBarStyle extends BarStyle {

  @Override public View createCenterView(Context c) {
    View v = super.createCenterView(c);
    // The divider gets a color but is made invisible, so it still takes its one pixel of layout
    // space without being drawn.
    setBackgroundCompat(v, new ColorDrawable(0xffececec));
    v.setVisibility(View.INVISIBLE);
    return v;
  }

  @Override public Drawable createBackground(Context c) {
    // Alpha 0 makes the background fully transparent, so whatever lies behind the bar shows
    // through.
    return new ColorDrawable(0x00000000);
  }

  @Override public TextView createLeftTextView(Context c) {
    TextView v = super.createLeftTextView(c);
    v.setTextColor(0xffffffff);
    // A black highlight at the low alpha 0x22 dims the area behind a focused or pressed button. It
    // stays transparent in the normal state.
    setBackgroundCompat(v,
        new SelectorDrawable.Builder()
            .setNormalDrawable(new ColorDrawable(0x00000000))
            .setFocusedDrawable(new ColorDrawable(0x22000000))
            .setPressedDrawable(new ColorDrawable(0x22000000))
            .build());
    return v;
  }

  @Override public TextView createTitleTextView(Context c) {
    TextView v = super.createTitleTextView(c);
    v.setTextColor(0xffffffff);
    return v;
  }

  @Override public TextView createRightTextView(Context c) {
    TextView v = super.createRightTextView(c);
    v.setTextColor(0xffffffff);
    setBackgroundCompat(v,
        new SelectorDrawable.Builder()
            .setNormalDrawable(new ColorDrawable(0x00000000))
            .setFocusedDrawable(new ColorDrawable(0x22000000))
            .setPressedDrawable(new ColorDrawable(0x22000000))
            .build());
    return v;
  }

  @Override public Drawable getArrowDrawable(Context c) {
    return loadDrawable(c, R.drawable.bar_arrows_left_white);
  }
}
