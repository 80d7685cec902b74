// A small stand-in for the unserved library FlowLayoutManager (com.xiaofeng.flowlayoutmanager), written from the app's calls.
package com.xiaofeng.flowlayoutmanager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays out the children left to right and starts a new row when the next child would pass the
 * right edge. Auto-measure is on, so a wrap_content RecyclerView takes the height of its rows.
 * It does not scroll.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    public FlowLayoutManager() {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        boolean wraps = getWidthMode() != View.MeasureSpec.UNSPECIFIED;
        int bottom = getHeight() - getPaddingBottom();
        boolean limited = getHeightMode() != View.MeasureSpec.UNSPECIFIED;
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child) + params.leftMargin + params.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + params.topMargin + params.bottomMargin;
            if (wraps && x > left && x + width > right) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            if (limited && y >= bottom && i > 0) {
                // The row starts below the visible area; without scrolling it can never show.
                removeAndRecycleView(child, recycler);
                break;
            }
            layoutDecoratedWithMargins(child, x, y, x + width, y + height);
            x += width;
            rowHeight = Math.max(rowHeight, height);
        }
    }
}
