/*
 * Keeps a load-more footer's status and maps it onto its loading, load-fail and load-end child
 * views. Callers set the status, then call updateViewVisibility with the footer's holder;
 * subclasses supply the layout and the three view ids, where a load-end id of 0 means there is no
 * such view.
 */
package loadmore;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class LoadMoreView {
    // 1: 完成, 2: 加载中, 3: 加载失败, 4: 加载结束
    private int loadMoreStatus = 1;
    /**
     * Only read through isLoadEndMoreGone, which reports true whenever the subclass has no
     * load-end view, whatever this flag holds.
     */
    private boolean loadEndMoreGone = false;

    /**
     * Takes any int without checking; values other than 1 to 4 make updateViewVisibility leave the
     * child views untouched.
     */
    public void setLoadMoreStatus(int loadMoreStatus) {
        this.loadMoreStatus = loadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return loadMoreStatus;
    }

    public final boolean isLoadEndMoreGone() {
        if (getLoadEndViewId() == 0) {
            return true;
        }
        return loadEndMoreGone;
    }

    public final void setLoadEndMoreGone(boolean loadEndMoreGone) {
        this.loadEndMoreGone = loadEndMoreGone;
    }

    /**
     * 设置子视图
     * @param holder ViewHolder
     */
    public void updateViewVisibility(BaseViewHolder holder) {
        // Each known status passes true to the setter of exactly one child view and false to the
        // other two, or false to all three for status 1; for example status 3 gives loading false,
        // fail true, end false.
        switch (loadMoreStatus) {
            case 2: // 加载中
                setLoadingVisibility(holder, true);
                setLoadFailVisibility(holder, false);
                setLoadEndVisibility(holder, false);
                break;
            case 3: // 加载失败
                setLoadingVisibility(holder, false);
                setLoadFailVisibility(holder, true);
                setLoadEndVisibility(holder, false);
                break;
            case 4: // 已经加载完所有数据
                setLoadingVisibility(holder, false);
                setLoadFailVisibility(holder, false);
                setLoadEndVisibility(holder, true);
                break;
            case 1: // 默认值，完成
                setLoadingVisibility(holder, false);
                setLoadFailVisibility(holder, false);
                setLoadEndVisibility(holder, false);
                break;
            default:
                break;
        }
    }

    /**
     * 显示加载中
     * @param holder ViewHolder
     */
    private void setLoadingVisibility(BaseViewHolder holder, boolean visibility) {
        holder.setGone(getLoadingViewId(), visibility);
    }

    /**
     * 显示加载失败
     * @param holder ViewHolder
     */
    private void setLoadFailVisibility(BaseViewHolder holder, boolean visibility) {
        holder.setGone(getLoadFailViewId(), visibility);
    }

    /**
     * 加载结束的
     * @param holder ViewHolder
     */
    private void setLoadEndVisibility(BaseViewHolder holder, boolean visibility) {
        int loadEndViewId = getLoadEndViewId();
        // Skipping id 0 lets subclasses without a load-end view return 0 instead of a real id.
        if (loadEndViewId != 0) { // 不等于 0
            holder.setGone(loadEndViewId, visibility);
        }
    }

    /**
     * load more layout
     * @return LayoutRes
     */
    @LayoutRes
    public abstract int getLoadLayoutId();

    /**
     * loading view
     * @return IdRes
     */
    @IdRes
    protected abstract int getLoadingViewId();

    /**
     * load fail view
     * @return IdRes
     */
    @IdRes
    protected abstract int getLoadFailViewId();

    /**
     * load end view, you can return 0
     * @return IdRes
     */
    @IdRes
    protected abstract int getLoadEndViewId();
}
