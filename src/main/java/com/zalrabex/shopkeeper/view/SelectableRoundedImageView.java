/*
 * Image view that clips its drawing to a rounded rectangle the size of the view, with the corner
 * radius fixed in pixels at construction.
 */
package com.zalrabex.shopkeeper.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片：绘制时按圆角矩形裁剪。
 */
public class SelectableRoundedImageView extends AppCompatImageView {

    //圆角半径（dp）
    private static final float DEFAULT_RADIUS_DP = 5;

    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private float mRadius;

    public SelectableRoundedImageView(Context context) {
        this(context, null);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // e.g. 5dp at density 3 gives a 15px radius.
        mRadius = DEFAULT_RADIUS_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPath.reset();
        // The path is rebuilt on every draw from the current size, so a resized view still clips
        // to its own bounds.
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        // Restoring to the saved count after drawing keeps the clip off anything drawn later on
        // this canvas.
        int count = canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restoreToCount(count);
    }
}
