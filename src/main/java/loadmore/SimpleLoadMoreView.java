/*
 * Concrete load-more footer that points the base class at the library's bundled layout and at its
 * loading, fail and end view ids.
 */
package loadmore;

import com.chad.library.R;

public final class SimpleLoadMoreView extends LoadMoreView {

  @Override
  public int getLoadLayoutId() { // 加载更多的底部布局
    return R.layout.brvah_quick_view_load_more;
  }

  @Override
  protected int getLoadingViewId() { // 加载数据时的view
    return R.id.load_more_loading_view;
  }

  @Override
  protected int getLoadFailViewId() {
    return R.id.load_more_load_fail_view;
  }

  @Override
  protected int getLoadEndViewId() {
    return R.id.load_more_load_end_view;
  }
}
