/*
 * Base for screens: onCreate checks and sets the layout, registers the activity with AppManager,
 * binds views, reads colours and styles the status bar, then calls initData followed by initView.
 * Subclasses record request URLs with addRequest, and onDestroy cancels each of them through
 * RxApiManager, finishes the activity via AppManager and dismisses any loading dialog. Navigation,
 * toast and loading-dialog helpers sit alongside this lifecycle for subclasses to call.
 */
package com.galrevik.common.activities.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.coder.zzq.smartshow.dialog.LoadingDialog;
import com.coder.zzq.smartshow.dialog.SmartDialog;
import com.galrevik.common.R;
import com.galrevik.common.utils.LogUtil;
import com.galrevik.common.utils.ToastUtil;
import com.jaeger.library.StatusBarUtil;
import com.tamic.novate.RxApiManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseActivity extends AppCompatActivity {

    public Context mContext;
    public String mTag;
    private Unbinder mUnbinder;
    private SmartDialog mLoadingDialog;
    public Dialog mDialog;
    //app颜色
    public int mainColor;
    public int white;

    /**
     * Request URLs keyed by the activity's simple class name; filled by addRequest and read back
     * in onDestroy.
     */
    protected Map<String, List<String>> requestMap = new HashMap<>();

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A zero layout id stops creation here, before setContentView or any registration happens.
        if (getLayoutId() == 0)
            throw new RuntimeException("请设置加载的布局");
        setContentView(getLayoutId());
        AppManager.getInstance().addActivity(this);
        ButterKnife.setDebug(false);
        mUnbinder = ButterKnife.bind(this);
        mContext = this;
        mTag = this.getClass().getSimpleName();
        //初始化颜色
        mainColor = ContextCompat.getColor(this, R.color.app_color);
        //状态栏
        white = ContextCompat.getColor(this, R.color.white);
        StatusBarUtil.setLightMode(this);
        // The white colour is applied together with light mode set just above.
        StatusBarUtil.setColor(this, white, 0);
        //调用抽象方法初始化
        initData(savedInstanceState);
        initView();
    }

    /**
     * 获取布局
     *
     * @return
     */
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

    /**
     * 跳转
     *
     * @param clazz  需要跳转的activity
     * @param isExit 是否关闭当前的activity
     */
    public void toNewActivity(Class clazz, boolean isExit) {
        //栈顶已是目标activity时不跳转
        if (AppManager.getInstance().currentActivity().getClass() == clazz) {
            // The match is against the activity AppManager reports as current, so a second copy of
            // that screen is not started.
            LogUtil.d(mTag, "当前栈顶的activity是需要跳转的activity,所以不需要跳转");
            return;
        }
        Intent intent = new Intent(mContext, clazz);
        // isExit only adds the extra isExit with value "1"; this method itself does not finish the
        // current activity.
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
        // isExit defaults to true here.
        toNewActivity(clazz, true);

    }

    //短提示
    public void showShortToast(String msg) {
        ToastUtil.show(msg);
    }

    //短提示
    public void showFail(String msg) {
        ToastUtil.showFail(msg);
    }

    public void showShortToast(int msg) {
        ToastUtil.show(msg);
    }

    public void addRequest(String url) {
        // The first call for this tag creates the list; later calls append without a duplicate
        // check, so the same URL can be stored twice.
        if (requestMap.get(mTag) != null)
            requestMap.get(mTag).add(url);
        else {
            List<String> urlList = new ArrayList<>();
            if (!urlList.contains(url))
                urlList.add(url);
            requestMap.put(mTag, urlList);
        }
    }

    /**
     * 显示对话框
     */
    public void showLoadingDialog() {
        if (mLoadingDialog != null)
            mLoadingDialog.dismiss();
        // Any previous dialog is dismissed first, so the field only tracks the dialog now shown.
        mLoadingDialog = new LoadingDialog().large().withMsg(true).message("加载中……");
        mLoadingDialog.showInActivity(this);
    }

    /**
     * 销毁对话框
     */
    public void dismissLoadingDialog() {
        if (mLoadingDialog != null)
            mLoadingDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消网络请求
        if (requestMap.containsKey(mTag) && requestMap.get(mTag) != null) {
            List<String> urlList = requestMap.get(mTag);
            for (String url : urlList) {
                RxApiManager.get().cancel(url);
            }
        }
        AppManager.getInstance().finishActivity(this);
        dismissLoadingDialog();
    }
}
