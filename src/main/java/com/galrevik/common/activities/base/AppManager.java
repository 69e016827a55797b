/*
 * Keeps one shared stack of activities in the order they were added, so callers can get the most
 * recent one or remove a given activity and finish it. The instance is created on the first
 * getInstance call, and every method works on that one stack.
 */
package com.galrevik.common.activities.base;

import android.app.Activity;

import java.util.Stack;

/**
 * activity 栈管理：BaseActivity 在 onCreate 时入栈，在 onDestroy 时出栈。
 */
public class AppManager {

    private static AppManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    /**
     * 单例
     */
    public static AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 添加 activity 到栈顶
     */
    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 当前 activity（最后入栈且仍在栈中的那个），栈为空时返回 null
     */
    public Activity currentActivity() {
        if (activityStack.isEmpty()) {
            return null;
        }
        return activityStack.lastElement();
    }

    /**
     * 将 activity 移出栈，尚未结束时结束它
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            // Checking isFinishing avoids a second finish call on an activity that is already
            // closing.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
