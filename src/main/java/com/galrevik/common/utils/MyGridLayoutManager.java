/*
 * A grid layout manager that measures its own content size, so a RecyclerView using wrap_content
 * or unspecified specs takes the grid's real size. onMeasure measures every adapter item through
 * measureScrapChild and groups items into rows (vertical) or columns (horizontal) of spanCount
 * items. It sums item sizes along each line, takes the largest across it, and then reconciles the
 * totals with the parent's measure-spec modes.
 */
package com.galrevik.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MyGridLayoutManager extends GridLayoutManager {

    /**
     * Reused output buffer for measureScrapChild: [0] is width and [1] is height. Each call
     * overwrites it, so the loop reads it before measuring the next item.
     */
    private int[] measuredSize = new int[2];

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    // Auto-measure on, RecyclerView calls onMeasure before the state holds the item count, and
    // measureScrapChild's getViewForPosition throws IndexOutOfBoundsException.
    @Override
    public boolean isAutoMeasureEnabled() {
        return false;
    }

    /**
     * This runs because auto-measure is off. Every item is bound and measured on each pass, so the
     * cost grows with the item count.
     */
    @Override
    @SuppressLint("WrongConstant")
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        //获得测量规则和宽高
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        int width = View.MeasureSpec.getSize(widthSpec);
        int height = View.MeasureSpec.getSize(heightSpec);
        //spanCount一行（列）数目，                        自动适应全局最大宽（高）
        int spanCount = getSpanCount(), widthRealSize = 0, heightRealSize = 0;
        int surplusSize = 0;
        int surplusHeightSize = 0;

        // With no items both content sizes stay 0, so an UNSPECIFIED or AT_MOST dimension measures
        // as 0.
        if (getItemCount() != 0) {
            //通过measureScrapChild方法获得高宽（含margin和Decorations）,线性的获得孩子的大小
            for (int i = 0; i < getItemCount(); i++) {

                measureScrapChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), measuredSize);

                // The first item of each row or column starts a new running total instead of
                // adding to the previous one.
                if (i % spanCount == 0) {
                    surplusSize = measuredSize[0];//初始偏移
                    surplusHeightSize = measuredSize[1];
                } else {
                    // In a vertical grid, widths add along a row and the row height is its tallest
                    // item. A horizontal grid does the reverse for columns.
                    if (getOrientation() == GridLayoutManager.VERTICAL) {
                        surplusSize += measuredSize[0];//累加
                        surplusHeightSize = Math.max(surplusHeightSize, measuredSize[1]);
                    } else {
                        surplusSize = Math.max(surplusSize, measuredSize[0]);
                        surplusHeightSize += measuredSize[1];
                    }
                }

                // 一行（列）结束时汇总到整体宽高
                if (i % spanCount == spanCount - 1 || i == getItemCount() - 1) {

                    if (getOrientation() == GridLayoutManager.VERTICAL) {
                        widthRealSize = Math.max(widthRealSize, surplusSize);
                        heightRealSize += surplusHeightSize;
                    } else {
                        widthRealSize += surplusSize;
                        heightRealSize = Math.max(heightRealSize, surplusHeightSize);
                    }
                }
            }
        }

        // EXACTLY keeps the parent's size, UNSPECIFIED takes the content size, and AT_MOST takes
        // the smaller of the two.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                break;
            case View.MeasureSpec.UNSPECIFIED:
                width = widthRealSize;
                break;
            case View.MeasureSpec.AT_MOST:
                width = Math.min(width, widthRealSize);
                break;
            default:
                break;
        }
        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                break;
            case View.MeasureSpec.UNSPECIFIED:
                height = heightRealSize;
                break;
            case View.MeasureSpec.AT_MOST:
                height = Math.min(height, heightRealSize);
                break;
            default:
                break;
        }

        setMeasuredDimension(width, height);
    }

    /**
     * Gets the bound view for position from the recycler and measures it against the given specs
     * minus this manager's padding. The result is written to measuredDimension as measured size
     * plus margins plus item decoration insets.
     */
    private void measureScrapChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] measuredDimension) {
        View view = recycler.getViewForPosition(position);
        if (view != null) {
            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
            int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), p.width);
            int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), p.height);
            view.measure(childWidthSpec, childHeightSpec);

            // Margins count toward the item's footprint in the grid, so a 100px view with 8px side
            // margins occupies 116px.
            measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
            measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
            final Rect decoration = new Rect();

            // Fills decoration with the combined insets that every ItemDecoration adds around this
            // child.
            calculateItemDecorationsForChild(view, decoration);//通过此方法获得decoration大小,相对子view

            measuredDimension[0] += decoration.left;
            measuredDimension[0] += decoration.right;
            measuredDimension[1] += decoration.top;
            measuredDimension[1] += decoration.bottom;

            //进行回收再利用
            recycler.recycleView(view);
        }
    }

}
