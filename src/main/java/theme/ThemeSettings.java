package theme;

import com.kongzue.dialogx.interfaces.DialogXStyle;

/**
 * The dialog style that the app's dialogs are built with.
 */
public final class ThemeSettings {

    private ThemeSettings() {
    }

    public static DialogXStyle getDialogStyle() {
        return new style.DialogXStyle();
    }
}
