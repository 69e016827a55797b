/*
 * Cycles a list of caller-supplied views in a ViewFlipper every 2000 ms with the marquee in and
 * out animations, and reports each tap with the tapped view's index.
 */
package com.zalrabex.shopkeeper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.zalrabex.shopkeeper.R;

import java.util.List;

public class UPMarqueeView extends ViewFlipper {
	private Context mContext;
	private boolean isSetAnimDuration = false;
	private int interval = 2000;
	private int animDuration = 500;
	private OnItemClickListener onItemClickListener;

	public UPMarqueeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}

	private void init(Context context, AttributeSet attrs, int defStyle) {
		mContext = context;
		setFlipInterval(interval);
		Animation animIn = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_in);
		// isSetAnimDuration is false and nothing here changes it, so both animations keep the
		// durations from their resources.
		if (isSetAnimDuration) animIn.setDuration(animDuration);
		setInAnimation(animIn);
		Animation animOut = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_out);
		if (isSetAnimDuration) animOut.setDuration(animDuration);
		setOutAnimation(animOut);
	}

	/**
	 * 设置循环滚动的View组件数组
	 */
	public void setViews(final List<View> views) {
		// A null or empty list keeps the current children and the flipping state.
		if (views == null || views.size() == 0) return;
		removeAllViews();
		for (int i = 0; i < views.size(); i++) {
			final int position = i;
			// Each listener captures its own index and looks the view up in the list when tapped.
			views.get(i).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					if (onItemClickListener != null) {
						onItemClickListener.onItemClick(position, views.get(position));
					}
				}
			});
			ViewGroup parent = (ViewGroup) views.get(i).getParent();
			// A view that still has a parent cannot be added again, so its old parent is emptied
			// first; this also removes that parent's other children.
			if (parent != null) parent.removeAllViews();
			addView(views.get(i));
		}
		startFlipping();
	}

	/**
	 * 点击事件监听
	 */
	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	public interface OnItemClickListener {
		void onItemClick(int position, View view);
	}
}
