/* Stand-in for Novate (com.tamic.novate), which is not served: hands out the context the last
 * Novate.Builder was given. Written from how the project calls it, not from the library's source. */
package com.tamic.novate.config;

import android.content.Context;

public class ConfigLoader {
    private static Context context;

    /**
     * Called by Novate.Builder(Context).
     */
    public static void setContext(Context context) {
        ConfigLoader.context = context;
    }

    public static Context getContext() {
        return context;
    }
}
