/*
 * Wraps StateListDrawable with a builder that registers one drawable per view state. build adds
 * each non-null drawable under its state in a fixed priority order and returns the finished
 * selector.
 */
package titlebar;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;

/**
 * 封装了一个 StateListDrawable
 */
public final class SelectorDrawable extends StateListDrawable {

    public static final class Builder {

        /**
         * Each field is optional; a null one simply adds no entry for its state.
         */
        private Drawable normalDrawable;
        private Drawable focusedDrawable;
        private Drawable pressedDrawable;
        private Drawable checkedDrawable;
        private Drawable hoveredDrawable;
        private Drawable enabledDrawable;
        private Drawable selectedDrawable;

        /**
         * StateListDrawable uses the first entry whose states match, so this order sets priority:
         * a view that is both pressed and focused gets the pressed drawable.
         */
        public SelectorDrawable build() {
            SelectorDrawable selector = new SelectorDrawable();
            if (pressedDrawable != null) {
                selector.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);//按下状态 pressed 时的 Drawable
            }
            if (focusedDrawable != null) {
                selector.addState(new int[]{android.R.attr.state_focused}, focusedDrawable);//焦点 focused 时的 Drawable
            }
            if (checkedDrawable != null) {
                selector.addState(new int[]{android.R.attr.state_checked}, checkedDrawable);//选定状态 checked 时的 Drawable
            }
            if (enabledDrawable != null) {
                selector.addState(new int[]{android.R.attr.state_enabled}, enabledDrawable);//可用状态 enabled 时的 Drawable
            }
            if (selectedDrawable != null) {
                selector.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);//选中状态 selected 时的 Drawable
            }
            // The hovered state is added only on API 14 or newer.
            if (hoveredDrawable != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                selector.addState(new int[]{android.R.attr.state_hovered}, hoveredDrawable);
            }
            if (normalDrawable != null) {
                // The empty state set matches any state, so it goes last as the fallback; added
                // earlier, it would hide every entry after it.
                selector.addState(new int[]{}, normalDrawable);//一般状态时的 Drawable
            }
            return selector;
        }

        /**
         * Setters return the builder so calls can be chained before build.
         */
        public Builder setNormalDrawable(Drawable normalDrawable) {
            this.normalDrawable = normalDrawable;
            return this;
        }

        public Builder setFocusedDrawable(Drawable focusedDrawable) {
            this.focusedDrawable = focusedDrawable;
            return this;
        }

        public Builder setPressedDrawable(Drawable pressedDrawable) {
            this.pressedDrawable = pressedDrawable;
            return this;
        }

    }

}
