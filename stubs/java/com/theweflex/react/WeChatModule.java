// Stand-in for react-native-wechat's com.theweflex.react.WeChatModule; its JS side is not here, so the
// intent it is handed is only logged.
package com.theweflex.react;

import android.content.Intent;
import android.util.Log;

public class WeChatModule {

    public static final String TAG = "WeChatModule";

    public static void handleIntent(Intent intent) {
        Log.i(TAG, "handleIntent: " + intent);
    }
}
