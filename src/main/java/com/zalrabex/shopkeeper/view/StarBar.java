/*
 * Draws a row of rating stars. Each slot gets the empty-star drawable, then the fill bitmap is
 * painted over the slots up to the mark, with the last star cut to its fraction. init reads the
 * size, spacing, count and both images from the RatingBar attributes. setStarMark rounds the
 * value, notifies the listener and redraws. With touch enabled, finger down and move turn the x
 * position into a mark through the same method.
 */
package com.zalrabex.shopkeeper.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zalrabex.shopkeeper.R;

/**
 * 一个简单的高度可自定义的自定义RatingBar。
 */
public class StarBar extends View {

    /**
     * 每一个星形之间的距离。
     */
    private int starDistance = 0;
    /**
     * 星星图片大小。
     */
    private int starSize;
    /**
     * 星星总数
     */
    private int starCount = 5;
    /**
     * 当前的星级
     */
    private float starMark = 0.0f;
    /**
     * 背景，空星图
     */
    private Drawable starEmptyDrawable;
    /**
     * 前景，实星图
     */
    private Bitmap starFillBitmap;
    /**
     * 画笔
     */
    private Paint paint;
    /**
     * 是否按整颗星处理（向上取整）。
     */
    private boolean integerMark = false;
    /**
     * 是否可以通过手指滑动改变
     */
    private boolean isTouch = false;
    /**
     * 监听器
     */
    private OnStarChangeListener onStarChangeListener;

    public StarBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * starSize must be read before the fill is converted, because drawableToBitmap sizes its
     * bitmap from it. The fill lives in a BitmapShader on the paint, so each drawRect in onDraw
     * paints the matching part of the star image. setClickable(true) makes View.onTouchEvent claim
     * the gesture, so MOVE events keep arriving after DOWN.
     */
    private void init(Context context, AttributeSet attrs) {
        setClickable(true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);
        starDistance = (int) a.getDimension(R.styleable.RatingBar_starDistance, 0.0f);
        starSize = (int) a.getDimension(R.styleable.RatingBar_starSize, 20.0f);
        starCount = a.getInteger(R.styleable.RatingBar_starCount, 5);
        starEmptyDrawable = a.getDrawable(R.styleable.RatingBar_starEmpty);
        starFillBitmap = drawableToBitmap(a.getDrawable(R.styleable.RatingBar_starFill));
        a.recycle();
        paint = new Paint();
        paint.setAntiAlias(true);
        if (starFillBitmap != null) {
            BitmapShader bitmapShader = new BitmapShader(starFillBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint.setShader(bitmapShader);
        }
    }

    /**
     * 设置是否为整数，进行取舍。
     */
    public void setIntegerMark(boolean integerMark) {
        this.integerMark = integerMark;
    }

    /**
     * @return 返回是否可以通过手指滑动进行改变星级。
     */
    public boolean isTouch() {
        return isTouch;
    }

    /**
     * 设置是否可通过手指滑动进行改变星级，前提是onTouchEvent方法在有效的情况下。
     * @param touch 是否可通过手指滑动进行改变星级
     */
    public void setTouch(boolean touch) {
        isTouch = touch;
    }

    /**
     * 设置星级
     * @param mark 星级
     */
    public void setStarMark(float mark) {
        // With integerMark any fraction rounds up, so 2.3 becomes 3. Otherwise the value is
        // rounded to one decimal, so 2.34 gives round(23.4) = 23 and then 2.3. The listener hears
        // every call, even one that leaves the value unchanged.
        if (integerMark) {
            starMark = (int) Math.ceil(mark);
        } else {
            starMark = ((float) Math.round(mark * 10)) * 1.0f / 10;
        }
        if (onStarChangeListener != null) onStarChangeListener.onStarChange(starMark);
        invalidate();
    }

    /**
     * @return 返回星级
     */
    public float getStarMark() {
        return starMark;
    }

    /**
     * 设置监听器
     */
    public void setOnStarChangeListener(OnStarChangeListener onStarChangeListener) {
        this.onStarChangeListener = onStarChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The result ignores the parent's measure specs. For example, starSize 20, starCount 5 and
        // starDistance 4 give 5*20 + 4*4 = 116 by 20 pixels.
        setMeasuredDimension(starSize * starCount + starDistance * (starCount - 1), starSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn unless both the empty drawable and the fill bitmap were given.
        if (starFillBitmap != null && starEmptyDrawable != null) {
            for (int i = 0; i < starCount; i++) {
                starEmptyDrawable.setBounds((starDistance + starSize) * i, 0, (starDistance + starSize) * i + starSize, starSize);
                starEmptyDrawable.draw(canvas);
            }
            // The canvas is translated one slot at a time so the shader lines up with each star.
            // For mark 3.4 the first star is drawn, then the loop runs for i = 1 and 2 (while i <
            // 2.4), then the next slot is filled to 0.4 of its width. Mark 3.0 takes the
            // whole-number branch: i = 1 and 2, giving three full stars.
            if (starMark > 1) {
                canvas.drawRect(0, 0, starSize, starSize, paint);
                if (starMark - ((int) starMark) == 0) {
                    for (int i = 1; i < starMark; i++) {
                        canvas.translate(starDistance + starSize, 0);
                        canvas.drawRect(0, 0, starSize, starSize, paint);
                    }
                } else {
                    for (int i = 1; i < starMark - 1; i++) {
                        canvas.translate(starDistance + starSize, 0);
                        canvas.drawRect(0, 0, starSize, starSize, paint);
                    }
                    canvas.translate(starDistance + starSize, 0);
                    canvas.drawRect(0, 0, starSize * (((float) Math.round((starMark - ((int) starMark)) * 10)) * 1.0f / 10), starSize, paint);
                }
            } else {
                // A mark up to 1 only covers the first slot, by starMark of its width; a mark of 0
                // draws a zero-width rectangle.
                canvas.drawRect(0, 0, starSize * starMark, starSize, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isTouch) {
            // x is clamped to [0, measured width] and divided by the width per star, spacing
            // included. Width 116 and 5 stars give 23.2 per star, so x = 58 yields 2.5. Actions
            // other than DOWN and MOVE leave the mark unchanged.
            int x = (int) event.getX();
            if (x < 0) {
                x = 0;
            }
            if (x > getMeasuredWidth()) {
                x = getMeasuredWidth();
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    setStarMark(x * 1.0f / ((getMeasuredWidth() * 1.0f / starCount)));
                    break;
                case MotionEvent.ACTION_MOVE:
                    setStarMark(x * 1.0f / ((getMeasuredWidth() * 1.0f / starCount)));
                    break;
            }
            invalidate();
        }
        return super.onTouchEvent(event);
    }

    private Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = null;
        // A missing drawable yields null, which onDraw treats as no fill. Bitmap.createBitmap
        // throws when starSize is not positive.
        if (drawable == null) {
            return bitmap;
        }

        int width = starSize;
        int height = starSize;
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public interface OnStarChangeListener {
        void onStarChange(float mark);
    }

}
