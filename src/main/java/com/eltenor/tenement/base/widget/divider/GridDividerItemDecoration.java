/*
 * Adds even gaps between the cells of a grid-style RecyclerView and paints a filled bar in the gap
 * colour below and to the right of each visible child. getItemOffsets reads the item's layout
 * position, the span count from getSpanCount and the adapter's item count. It then splits the
 * horizontal gap by column and gives the first row top space through isFirstRow. onDraw hands
 * every attached child to drawDividers, which paints with the one Paint built in the constructor.
 * The span and row helpers each branch on whether the layout manager is a GridLayoutManager or a
 * StaggeredGridLayoutManager.
 */
package com.eltenor.tenement.base.widget.divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.View;

public class GridDividerItemDecoration extends RecyclerView.ItemDecoration
{
    /**
     * Gap size in pixels; it is both the thickness of each painted bar and the base for every
     * offset computed in getItemOffsets.
     */
    private int spacing;
    private Paint paint;

    public GridDividerItemDecoration(int spacing, int color)
    {
        this.spacing = spacing;
        // Anti-aliased fill paint shared by every bar drawn in drawDividers; it is created once
        // here and never replaced.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        super.getItemOffsets(outRect, view, parent, state);

        // The layout position is used rather than the adapter position, so the column follows
        // where the view currently sits in the layout.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();   //当前item 的位置

        int spanCount = getSpanCount(parent);    //求出有几列

        // Uses the adapter's full item count, not only the attached children, and so needs an
        // adapter to be set on the RecyclerView.
        int childCount = parent.getAdapter().getItemCount();   //求出 item 总数量

        isLastRow(parent, position, spanCount, childCount);

        boolean firstRow = isFirstRow(parent, position, spanCount, childCount);

        //每个item 分摊的左右间距之和
        int gapCount = spanCount - 1;
        int totalGap = spacing * gapCount / spanCount;
        // Each cell gets totalGap of horizontal offset split between left and right; example:
        // spacing 10 and spanCount 2 give gapCount 1, totalGap 10*1/2 = 5 and step 10-5 = 5.
        int step = spacing - totalGap;
        // Continuing the example, column 0 gets left 0 and right 5 and column 1 gets left 5 and
        // right 0, so the space between the columns totals 10. Top is gapCount*spacing/spanCount
        // (5 here) for first-row items and 0 otherwise, and bottom equals spacing for every item.
        int left = position % spanCount * step;   //按所在列求出 left

        //第一行设置 top，bottom 都等于分割线的宽度
        outRect.set(left, firstRow ? gapCount * spacing / spanCount : 0, totalGap - left, spacing);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state)
    {
        super.onDraw(c, parent, state);

        // ItemDecoration.onDraw paints before the children, so the bars show only in the gaps left
        // by getItemOffsets.
        drawDividers(c, parent);
    }

    private void drawDividers(Canvas c, RecyclerView parent)
    {
        // getChildCount counts only attached views, so bars are painted just for what is currently
        // laid out.
        int childCount = parent.getChildCount();  //求出总的子view的数量

        for (int i = 0; i < childCount; i++)
        {
            View childView = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) childView.getLayoutParams();
            int left, right, top, bottom;
            //绘制横线
            left = childView.getLeft();
            right = childView.getRight();
            // Horizontal bar: as wide as the child, starting just under its bottom margin and
            // spacing pixels tall.
            top = childView.getBottom() + params.bottomMargin;
            bottom = top + spacing;
            if (paint != null)
            {
                c.drawRect(left, top, right, bottom, paint);
            }
            //绘制竖线
            left = childView.getTop();
            // Vertical bar: the variable names are reused here, so left/right hold the vertical
            // extent (child top down to bottom plus spacing) and top/bottom hold the horizontal
            // extent starting past the right margin; drawRect receives them in x, y order.
            right = childView.getBottom() + spacing;
            top = childView.getRight() + params.rightMargin;
            bottom = top + spacing;
            if (paint != null)
            {
                c.drawRect(top, left, bottom, right, paint);
            }
        }

    }

    //判断是否是最后一行
    private boolean isLastRow(RecyclerView parent, int itemPosition, int spanCount, int childCount)
    {

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager)
        {   //总行数等于当前item 所在的行数，则是最后一行
            // Row count is the ceiling of childCount/spanCount; example: 7 items and 3 spans give
            // 3 rows, and position 6 gives 6/3+1 = 3, so it is in the last row.
            return (childCount % spanCount == 0 ? childCount / spanCount : childCount / spanCount + 1) == itemPosition / spanCount + 1;
        }
        else if (layoutManager instanceof StaggeredGridLayoutManager)
        {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation(); //获取 布局管理器的方向

            if (orientation == StaggeredGridLayoutManager.VERTICAL)
            {   //如果是纵向，则判断 position> childCount - childCount%spanCount
                // Example: 7 items and 3 spans give a threshold of 7-1 = 6, so only position 6
                // counts; when childCount divides evenly the threshold equals childCount and no
                // position qualifies.
                if (itemPosition >= childCount - childCount % spanCount)
                {   //最后一行不需要分割线
                    return true;
                }
            }
            else
            {
                //如果是横向，则判断是和列数取余，如果等于0，则是最后一列，不需要分割线
                if ((itemPosition + 1) % spanCount == 0)
                {   //最后一列不需要分割线
                    return true;
                }
            }
        }

        // Any other layout manager is never treated as a last row.
        return false;
    }

    //判断是否是第一行
    private boolean isFirstRow(RecyclerView parent, int itemPosition, int spanCount, int childCount)
    {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager)
        {
            int temp = childCount % spanCount;
            childCount = temp == 0 ? childCount / spanCount : childCount / spanCount + 1;   //求出项的行数
            // Only the row index matters; with spanCount 3, positions 0 to 2 give row 1 and return
            // true.
            if ((itemPosition / spanCount + 1) == 1)
            {   //第一行
                return true;
            }
        }
        else if (layoutManager instanceof StaggeredGridLayoutManager)
        {
            // The staggered branches test for the first row or column.
            int orientaion = ((StaggeredGridLayoutManager) layoutManager).getOrientation(); //获取 布局管理器的方向
            if (orientaion == StaggeredGridLayoutManager.VERTICAL)
            {
                //如果是纵向，如果当前 position < spanCount ,则是第一行
                if (itemPosition < spanCount)
                {
//                不需要绘制顶部
                    return true;
                }
                else
                {
                    //绘制顶部
                    return false;
                }
            }
            else
            {
                //如果是横向，则判断是和列数取余，如果等于0，则是第一行
                if (itemPosition % spanCount == 0)
                {   //第一行
                    return true;
                }

            }
        }
        return false;
    }

    //求出列数
    private int getSpanCount(RecyclerView parent)
    {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();   //获取 布局管理器

        if (layoutManager instanceof GridLayoutManager)
        {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        else if (layoutManager instanceof StaggeredGridLayoutManager)
        {
            return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        // A layout manager that is neither grid type yields -1, and getItemOffsets then uses that
        // value as the span count as is.
        return -1;
    }
}
