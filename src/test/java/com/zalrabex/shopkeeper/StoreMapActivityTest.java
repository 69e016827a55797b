package com.zalrabex.shopkeeper;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.zalrabex.shopkeeper.activities.me.StoreMapActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StoreMapActivityTest extends AppTestCase {

    @Test
    public void mapModeShowsTheLocatedCitysStores() {
        locate(30.27, 120.15, "浙江省", "杭州市");
        StoreMapActivity activity = Robolectric.buildActivity(StoreMapActivity.class).setup().get();
        TextView city = activity.findViewById(R.id.tv_city);
        waitUntil(() -> activity.findViewById(R.id.ll_bottom_navibar).isShown());
        assertEquals("杭州市", city.getText().toString());
        MapView map = activity.findViewById(R.id.bmapView);
        System.out.println(((TextView) activity.findViewById(R.id.tv_name)).getText());
        System.out.println(((TextView) map.findViewById(R.id.tv_name)).getText());
    }
}
