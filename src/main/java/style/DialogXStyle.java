package style;

import com.kongzue.dialogx.style.MaterialStyle;

/**
 * The app's dialog style for DialogX: the library's Material style.
 */
public class DialogXStyle extends MaterialStyle {
}
