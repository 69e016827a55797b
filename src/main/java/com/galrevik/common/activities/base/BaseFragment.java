/*
 * Base for fragments: onCreateView stores the context, tag and app colour, and when getLayoutId is
 * positive inflates that layout and binds views to it. initData and initView then run in
 * onActivityCreated, after the view exists, and onDestroyView releases the binding. Navigation,
 * loading-dialog and failure-toast helpers follow the activity base but work through the host
 * activity.
 */
package com.galrevik.common.activities.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.coder.zzq.smartshow.dialog.LoadingDialog;
import com.coder.zzq.smartshow.dialog.SmartDialog;
import com.fengchen.uistatus.UiStatusController;
import com.galrevik.common.R;
import com.galrevik.common.utils.LogUtil;
import com.galrevik.common.utils.ToastUtil;

public abstract class BaseFragment extends Fragment {

    public Context mContext;
    public String mTag;
    protected View mRootView;
    protected UiStatusController mUiStatusController;
    private SmartDialog mLoadingDialog;
    private Unbinder mUnbinder;
    //app颜色
    public int mainColor;
    public int lineHeight = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The context is the host activity, so it is only set while the fragment is attached.
        mContext = getActivity();
        mTag = this.getClass().getSimpleName();//初始化tag
        mainColor = ContextCompat.getColor(getActivity(), R.color.app_color);//初始化颜色
        // A layout id of zero or less skips inflation and falls back to Fragment's default view,
        // leaving mRootView and mUnbinder null.
        if (getLayoutId() > 0) {
            mRootView = inflater.inflate(getLayoutId(), container, false);
            mUnbinder = ButterKnife.bind(this, mRootView);
            return mRootView;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 跳转
     *
     * @param clazz  需要跳转的activity
     * @param isExit 是否关闭当前的activity
     */
    public void toNewActivity(Class clazz, boolean isExit) {
        //栈顶已是目标activity时不跳转
        if (AppManager.getInstance().currentActivity().getClass() == clazz) {
            // The class AppManager reports as current may be this fragment's own host activity.
            LogUtil.d(mTag, "当前栈顶的activity是需要跳转的activity,所以不需要跳转");
            return;
        }
        Intent intent = new Intent(mContext, clazz);
        // As in the activity base, isExit only sets the extra; nothing here finishes an activity.
        if (isExit)
            intent.putExtra("isExit", "1");
        startActivity(intent);
    }


    /**
     * 跳转
     *
     * @param clazz 需要跳转的activity
     */
    public void toNewActivity(Class clazz) {
        toNewActivity(clazz, true);
    }

    /**
     * 显示对话框
     */
    public void showLoadingDialog() {
        if (mLoadingDialog != null)
            mLoadingDialog.dismiss();
        mLoadingDialog = new LoadingDialog().large().withMsg(true).message("加载中……");
        // The dialog is shown in the host activity rather than in this fragment's view.
        mLoadingDialog.showInActivity(getActivity());
    }

    /**
     * 销毁对话框
     */
    public void dismissLoadingDialog() {
        if (mLoadingDialog != null)
            mLoadingDialog.dismiss();
    }

    public abstract int getLayoutId();

    /**
     * 初始化默认数据
     */
    public abstract void initData(Bundle savedInstanceState);

    /**
     * 初始化view
     */
    public void initView() {
    }

    //短提示
    public void showFail(String msg) {
        ToastUtil.showFail(msg);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtil.e(mTag, "onActivityCreated=>");
        // Runs once the host activity is created, so the inflated view and its bindings are ready.
        initData(savedInstanceState);
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when no layout was inflated, hence the check.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
