package titlebar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

/**
 * 创建标题栏 view 的工厂
 */
public interface TitleBarViewFactory {

    /**
     * Every part of the bar comes from one factory, each built from the Context passed in.
     */
    Drawable createBackground(Context context);//为标题栏创建一个背景

    TextView createLeftTextView(Context context);//创建标题栏左边的 TextView

    View createCenterView(Context context);//创建标题栏中间的 View，可以是自定义 View

    TextView createTitleTextView(Context context);//创建标题栏的 TextView

    TextView createRightTextView(Context context);//创建标题栏右侧的 TextView

    int getTitleBarHeight(Context context);//标题栏的高度

    int getTitleTextColor(Context context);//标题的颜色

}
