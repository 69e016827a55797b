package com.zalrabex.shopkeeper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: runs the app as its host does (MainApplication and the manifest's launcher screen
 * under Robolectric), on the shop API stand-in and a location fix, and prints what the screen
 * shows. Run by `mvn -q test -Dtest=AppStart`; -Dlat, -Dlng, -Dprovince and -Dcity set the fix.
 */
public class AppStart extends AppTestCase {

    @Test
    public void start() throws Exception {
        locate(Double.parseDouble(System.getProperty("lat", "30.274")),
                Double.parseDouble(System.getProperty("lng", "120.155")),
                System.getProperty("province", "浙江省"), System.getProperty("city", "杭州市"));
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        waitUntil(() -> activity.findViewById(R.id.ll_bottom_navibar).isShown());
        View bar = activity.findViewById(R.id.ll_bottom_navibar);
        System.out.println("城市: " + text(activity.findViewById(R.id.ll_select_city), R.id.tv_city));
        System.out.println("门店: " + text(bar, R.id.tv_name));
        System.out.println("地址: " + text(bar, R.id.tv_address));
        System.out.println(text(bar, R.id.tv_tel));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
