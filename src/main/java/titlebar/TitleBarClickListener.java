package titlebar;

import android.view.View;

/**
 * 标题栏的点击监听器
 */
public interface TitleBarClickListener {

  /**
   * Implementers must handle all three clicks, even for a side they leave empty.
   */
  void onTitleClick(View v);//标题的点击

  void onLeftClick(View v);//左侧点击

  void onRightClick(View v);//右侧点击

}
