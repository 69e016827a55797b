/*
 * Sets up the application on start: it runs the HTTP and dialog setup hooks around ToastUtil.init,
 * which is given this application object.
 */
package com.galrevik.common.activities.base;

import android.app.Application;

import com.galrevik.common.utils.ToastUtil;

public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        initHttp();
        ToastUtil.init(this);
        initDialog();
    }

    private void initDialog() {
    }

    /**
     * 初始化网络操作
     */
    private void initHttp() {
    }

    /**
     * 初始化内存泄露检测
     */
    private void initLeakCanary() {
    }
}
