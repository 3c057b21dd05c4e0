/*
 * Callback given a clicked image view, its position and a checkbox-visibility flag.
 */
package picker;

import android.view.View;

/**
 * 监听图像的点击事件
 */

public interface ViewItemListener {

    void onViewChanged(View img, int position, boolean showCheckBox);

}
