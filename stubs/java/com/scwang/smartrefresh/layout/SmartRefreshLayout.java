/* Stand-in for SmartRefreshLayout 1.x (served builds need Jetifier): a vertical LinearLayout whose
 * ClassicsHeader child shows while pulling or refreshing. A drag of 60dp down at the top of the
 * content refreshes; a drag of 60dp up at its bottom loads more. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private final float threshold;
    private final int touchSlop;
    private OnRefreshLoadMoreListener listener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private float downY;
    private final Runnable hideHeader = () -> {
        if (!refreshing && getHeader() != null) {
            getHeader().setVisibility(GONE);
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        threshold = 60 * getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof ClassicsHeader) {
            child.setVisibility(GONE);
        }
    }

    @Override
    public View getRefreshHeader() {
        return getHeader();
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        refreshing = false;
        if (success) {
            noMoreData = false;
        }
        ClassicsHeader header = getHeader();
        if (header != null && header.getVisibility() == VISIBLE) {
            header.setStateText(success ? ClassicsHeader.TEXT_FINISH : ClassicsHeader.TEXT_FAILED);
            removeCallbacks(hideHeader);
            postDelayed(hideHeader, 300);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        // Only the flag is cleared, since this stub has no footer; the library shows a footer
        // while loading more and closes it here.
        loading = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public boolean isLoading() {
        return loading;
    }

    // The content (a RecyclerView) asks not to be intercepted once it drags or flings; the layout
    // still watches every drag and takes it only at the content's edges.
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(disallow);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            return (dy > touchSlop && canRefresh()) || (dy < -touchSlop && canLoadMore());
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        ClassicsHeader header = getHeader();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only the header's visibility and text change while pulling; the library moves
                // the header and the content down with the finger.
                if (dy > 0 && header != null && canRefresh()) {
                    removeCallbacks(hideHeader);
                    header.setVisibility(VISIBLE);
                    header.setStateText(dy >= threshold ? ClassicsHeader.TEXT_RELEASE : ClassicsHeader.TEXT_PULLING);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dy >= threshold && canRefresh()) {
                    refreshing = true;
                    if (header != null) {
                        header.setVisibility(VISIBLE);
                        header.setStateText(ClassicsHeader.TEXT_REFRESHING);
                    }
                    if (listener != null) {
                        listener.onRefresh(this);
                    }
                } else {
                    hideHeader.run();
                    if (-dy >= threshold && canLoadMore()) {
                        loading = true;
                        if (listener != null) {
                            listener.onLoadMore(this);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                hideHeader.run();
                break;
        }
        return true;
    }

    private boolean canRefresh() {
        View content = getContent();
        return enableRefresh && !refreshing && (content == null || !content.canScrollVertically(-1));
    }

    private boolean canLoadMore() {
        View content = getContent();
        return enableLoadMore && !loading && !noMoreData && (content == null || !content.canScrollVertically(1));
    }

    private ClassicsHeader getHeader() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ClassicsHeader) {
                return (ClassicsHeader) getChildAt(i);
            }
        }
        return null;
    }

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            if (!(getChildAt(i) instanceof ClassicsHeader)) {
                return getChildAt(i);
            }
        }
        return null;
    }
}
