package style;

import com.kongzue.dialogx.style.MaterialStyle;

/**
 * The app's dialog style for DialogX: the library's Material style, with a blurred message-dialog
 * background when {@link #blurEnabled} is set.
 */
public class DialogXStyle extends MaterialStyle {

    public static boolean blurEnabled;

    @Override
    public BlurBackgroundSetting messageDialogBlurSettings() {
        return new BlurBackgroundSetting() {
            @Override
            public boolean blurBackground() {
                return blurEnabled;
            }

            @Override
            public int blurForwardColorRes(boolean light) {
                return light ? android.R.color.white : android.R.color.black;
            }

            @Override
            public int blurBackgroundRoundRadiusPx() {
                return 0;
            }
        };
    }
}
