/*
 * Drives the store finder screen (StoreMapActivity) under Robolectric against the shop API server
 * that AppTestCase starts. The tests check what the map, bottom bar, info window, list mode,
 * search, city popup, dialing, navigation and saved position show. Each test first calls open,
 * usually through hangzhou. open sets a location fix and its geocoded place, builds the activity
 * and waits for the bottom bar, because stores arrive from request threads. The helpers then read
 * the screen by view id. Markers are the MapView children tagged with a Marker, and the info
 * window is a last child that is not. List rows come from the RecyclerView's view holders after
 * the main looper is idled.
 */
package com.zalrabex.shopkeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MyLocationData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalrabex.shopkeeper.activities.me.StoreMapActivity;
import com.zalrabex.shopkeeper.adapter.me.StoreListAdapter;
import com.zalrabex.shopkeeper.entity.me.AreaItemEntity;
import com.zalrabex.shopkeeper.entity.me.ExpStoreEntity;
import com.zalrabex.shopkeeper.http.BaseURL;
import com.zalrabex.shopkeeper.util.SharedPreferenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

/** The store finder screen (jobs 1-9) on the shop API stand-in, with its city popup. */
public class StoreMapActivityTest extends AppTestCase {
    /**
     * Name of the first store for the Hangzhou fix: it shows in the bar, in the info window and in
     * row 0 of the list after a refresh.
     */
    private static final String WENSAN = "杭州文三路体验店";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so a test can drive the screen's lifecycle itself, as the saved-position test does with
     * pause, stop and destroy.
     */
    private ActivityController<StoreMapActivity> controller;
    private StoreMapActivity activity;

    @Test
    public void mapModeShowsTheLocatedCitysStores() {
        hangzhou();
        assertEquals("杭州市", text(activity.findViewById(R.id.tv_city)));
        // 25 is the whole Hangzhou store set; list mode shows it as a first page of 20 that grows
        // to 25 after one load-more.
        assertEquals(25, markers().size());
        assertEquals(WENSAN, bar(R.id.tv_name));
        assertEquals("杭州市西湖区文三路259号", bar(R.id.tv_address));
        assertEquals("咨询电话：0571-88210301", bar(R.id.tv_tel));
        // The info window opens on the same store as the bar without any tap.
        assertEquals(WENSAN, text(window().findViewById(R.id.tv_name)));
    }

    @Test
    public void pickingAMarkerShowsItsStoreAndAMapTapDropsIt() {
        hangzhou();
        // Clicking the second marker view switches both the bar and the window to that store; a
        // click on the map itself then drops the window and hides the bar.
        markers().get(1).performClick();
        assertEquals("杭州武林广场体验店", bar(R.id.tv_name));
        assertEquals("0571-87061122", text(window().findViewById(R.id.tv_tel)));
        map().performClick();
        assertNull(window());
        assertFalse(view(R.id.ll_bottom_navibar).isShown());
    }

    @Test
    public void searchFindsMatchingStoresInMapAndListMode() {
        hangzhou();
        search("");
        // An empty query is answered with this prompt toast.
        assertEquals("请输入你想找的门店名称/电话", ShadowToast.getTextOfLatestToast());
        search("0571-88");
        // Waits for the bar again before counting the 7 matching markers, each of whose store
        // phone must contain the query.
        waitUntil(() -> view(R.id.ll_bottom_navibar).isShown());
        assertEquals(7, markers().size());
        for (View marker : markers()) {
            assertTrue(store(marker).getExptel().contains("0571-88"));
        }
        // The search still applies in list mode (7 rows), and a new query typed there narrows the
        // rows to the two asserted, in that order.
        listMode(7);
        search("湖");
        waitUntil(() -> adapter().getData().size() == 2);
        assertEquals("杭州湖滨体验店", adapter().getData().get(0).getExpname());
        assertEquals("杭州湘湖体验店", adapter().getData().get(1).getExpname());
    }

    @Test
    public void listModePagesByTwentyAndSwitchingBackReloadsTheMap() throws IOException {
        hangzhou();
        listMode(20);
        RecyclerView recycler = view(R.id.recycler);
        SmartRefreshLayout refresh = view(R.id.refreshLayout);
        // Row 19 is the last row of the first page, so the upward drag below asks for more.
        recycler.scrollToPosition(19);
        // The port is bound and then released, so connecting to it fails; this load-more is only
        // awaited until loading stops, and nothing is added.
        ServerSocket closed = new ServerSocket(0, 0, InetAddress.getLoopbackAddress());
        closed.close();
        BaseURL.BASE_URL = "http://127.0.0.1:" + closed.getLocalPort();
        drag(300, 0);
        waitUntil(() -> !refresh.isLoading());
        // With the server restored, the same drag loads the remaining 5 rows, giving 25.
        BaseURL.BASE_URL = server.baseUrl();
        drag(300, 0);
        waitUntil(() -> adapter().getData().size() == 25);
        // At row 24 with all 25 rows loaded, another drag starts no load.
        recycler.scrollToPosition(24);
        drag(300, 0);
        assertFalse(refresh.isLoading());
        recycler.scrollToPosition(0);
        // A pull down from the top refreshes and resets the list to the first page of 20, with
        // WENSAN first.
        drag(0, 600);
        waitUntil(() -> adapter().getData().size() == 20);
        assertEquals(WENSAN, adapter().getData().get(0).getExpname());
        // Switching back to the map reloads it: the info window returns and all 25 markers show.
        view(R.id.ll_switch).performClick();
        waitUntil(() -> window() != null);
        assertEquals(25, markers().size());
    }

    @Test
    public void choosingACityReloadsItsStores() {
        hangzhou();
        View popup = popup();
        // The province order as listed; province 0 and then city 1 choose 宝鸡市, and OK reloads the
        // map for it with 2 stores.
        assertEquals("[陕西省, 浙江省, 广东省]", pick(popup, R.id.lv_address_province, 0));
        assertEquals("[西安市, 宝鸡市]", pick(popup, R.id.lv_address_city, 1));
        popup.findViewById(R.id.tv_ok).performClick();
        waitUntil(() -> view(R.id.ll_bottom_navibar).isShown());
        assertEquals("宝鸡市", text(view(R.id.tv_city)));
        assertEquals("宝鸡经二路体验店", bar(R.id.tv_name));
        assertEquals(2, markers().size());
    }

    @Test
    public void callingAStoreDialsItsNumber() {
        hangzhou();
        window().findViewById(R.id.ll_tel).performClick();
        // The dial URI keeps only the digits: 0571-88210301 becomes tel:057188210301.
        assertDial("tel:057188210301");
        // The third marker's store has no phone, so the call button toasts instead of dialing.
        markers().get(2).performClick();
        window().findViewById(R.id.ll_tel).performClick();
        assertEquals("暂无联系电话", ShadowToast.getTextOfLatestToast());
        listMode(20);
        row(1).findViewById(R.id.tv_mobile).performClick();
        assertDial("tel:057187061122");
        // Cleared so the next toast check cannot pass on the toast left from the marker case.
        ShadowToast.reset();
        row(2).findViewById(R.id.tv_mobile).performClick();
        assertEquals("暂无联系电话", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void navigationUsesTheWebWithoutBaiduMapAndTheAppWithIt() {
        hangzhou();
        // With no Baidu Map package installed, navigation toasts and opens a web directions URL
        // from the 30.27,120.15 fix to the store's coordinates.
        view(R.id.ll_navi).performClick();
        assertEquals("您没有安装百度地图，现在使用网页进行导航，建议您尽快安装百度地图",
                ShadowToast.getTextOfLatestToast());
        String web = next().getDataString();
        assertTrue(web, web.startsWith("https://api.map.baidu.com/direction?origin=latlng:30.27,120.15|"));
        assertTrue(web, web.contains("destination=latlng:30.278912,120.135467|"));
        PackageInfo baiduMap = new PackageInfo();
        baiduMap.packageName = "com.baidu.BaiduMap";
        shadowOf(app.getPackageManager()).installPackage(baiduMap);
        listMode(20);
        row(1).findViewById(R.id.ll_navi).performClick();
        Intent intent = next();
        assertEquals("com.baidu.BaiduMap", intent.getPackage());
        assertTrue(intent.getDataString().startsWith("baidumap://map/direction?origin=latlng:30.27,120.15|"));
        assertTrue(intent.getDataString().contains("destination=latlng:30.271548,120.16432|"));
    }

    @Test
    public void certificateShowsAndATapHidesIt() {
        hangzhou();
        // The certificate view opens from the info window and, further down, from a list row's
        // icon; a click on the image hides it.
        window().findViewById(R.id.ll_certification).performClick();
        ImageView certificate = view(R.id.pv_certificate);
        assertTrue(certificate.isShown());
        assertNotNull(certificate.getDrawable());
        certificate.performClick();
        assertFalse(certificate.isShown());
        listMode(20);
        row(0).findViewById(R.id.iv_certificate).performClick();
        assertTrue(certificate.isShown());
    }

    @Test
    public void lastPositionIsSavedOnCloseAndRestoredOnOpen() {
        hangzhou();
        // Closing the screen saves the fix: latitude and longitude as strings, and accuracy as a
        // float.
        controller.pause().stop().destroy();
        assertEquals("30.27", SharedPreferenceUtils.getStringValue(app, "latitude"));
        assertEquals("120.15", SharedPreferenceUtils.getStringValue(app, "longitude"));
        assertEquals(25f, SharedPreferenceUtils.getFloatValue(app, "accuracy", 0), 0);
        // With no last known location, a new screen can take its location data and map centre only
        // from the saved values.
        shadowOf(app.getSystemService(LocationManager.class))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        activity = Robolectric.buildActivity(StoreMapActivity.class).setup().get();
        MyLocationData restored = map().getMap().getLocationData();
        assertEquals(30.27, restored.latitude, 0);
        assertEquals(120.15, restored.longitude, 0);
        assertEquals(25f, restored.accuracy, 0);
        assertEquals(30.27, map().getMap().getMapStatus().target.latitude, 0);
    }

    /** Faults: a located city without stores falls back to 陕西省/西安市; the list shows it empty. */
    @Test
    public void cityWithoutStoresFallsBackOnTheMapAndShowsEmptyInTheList() {
        open(29.87, 121.55, "浙江省", "宁波市");
        assertEquals("西安市", text(view(R.id.tv_city)));
        assertEquals("西安钟楼体验店", bar(R.id.tv_name));
        assertEquals(4, markers().size());
        listMode(4);
        View popup = popup();
        // Province 1 and then city 1 give a city whose list has no stores.
        pick(popup, R.id.lv_address_province, 1);
        pick(popup, R.id.lv_address_city, 1);
        popup.findViewById(R.id.tv_ok).performClick();
        // The wait needs both an empty adapter and a row 0, because the empty list still renders
        // one row that holds the no-data text.
        waitUntil(() -> adapter().getData().isEmpty() && row(0) != null);
        assertEquals("当前地区暂无门店", text(row(0).findViewById(R.id.tv_no_data)));
    }

    /** Faults: the popup's OK stays off until a city is picked, and again after going back. */
    @Test
    public void cityPopupOkNeedsACity() {
        hangzhou();
        View popup = popup();
        View ok = popup.findViewById(R.id.tv_ok);
        assertFalse(ok.isEnabled());
        ok.performClick();
        pick(popup, R.id.lv_address_province, 0);
        assertFalse(ok.isEnabled());
        pick(popup, R.id.lv_address_city, 1);
        assertTrue(ok.isEnabled());
        popup.findViewById(R.id.tv_province).performClick();
        assertFalse(ok.isEnabled());
        // With OK off again after going back to provinces, a click leaves the popup showing and
        // the city unchanged.
        ok.performClick();
        assertTrue(shadowOf(app).getLatestPopupWindow().isShowing());
        assertEquals("杭州市", text(view(R.id.tv_city)));
    }

    /** Faults: a fix without a place whose fallback finds no store still falls back to 陕西省/西安市. */
    @Test
    public void fixWithoutAPlaceFallsBackWhenTheFallbackFindsNoStore() {
        // Null province and city, so the geocoder names no place for this fix.
        locate(34.26, 108.94, null, null);
        LocationManager manager = app.getSystemService(LocationManager.class);
        Location fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        // The fix is removed before the screen opens, so setup starts without a location; it is
        // restored only after the search text is set.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        activity = Robolectric.buildActivity(StoreMapActivity.class).setup().get();
        EditText search = view(R.id.et_search);
        // A query that matches no store, so the fallback lookup made after the location request
        // finds nothing.
        search.setText("无此门店");
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        activity.mLocationClient.requestLocation();
        // Waits until a dialog has been shown and then closed.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        // The query is cleared so that list mode is not filtered by it.
        search.setText("");
        listMode(4);
        assertEquals("西安钟楼体验店", adapter().getData().get(0).getExpname());
    }

    private void hangzhou() {
        open(30.27, 120.15, "浙江省", "杭州市");
    }

    /** Opens the screen on a fix at the place and waits for the first store on the map. */
    private void open(double lat, double lng, String province, String city) {
        locate(lat, lng, province, city);
        // The controller is kept so a test can end the screen's lifecycle later.
        controller = Robolectric.buildActivity(StoreMapActivity.class).setup();
        activity = controller.get();
        waitUntil(() -> view(R.id.ll_bottom_navibar).isShown());
    }

    /**
     * Generic, so callers get the view type they assign to without a cast.
     */
    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private String bar(int id) {
        return text(view(R.id.ll_bottom_navibar).findViewById(id));
    }

    private MapView map() {
        return view(R.id.bmapView);
    }

    /**
     * Collects the direct MapView children whose tag is a Marker, in child order; markers().get(1)
     * relies on that order to pick a store.
     */
    private List<View> markers() {
        List<View> markers = new ArrayList<>();
        for (int i = 0; i < map().getChildCount(); i++) {
            if (map().getChildAt(i).getTag() instanceof Marker) {
                markers.add(map().getChildAt(i));
            }
        }
        return markers;
    }

    private static ExpStoreEntity store(View marker) {
        // The store rides on the marker's extra-info Bundle under the key expStore.
        return ((Marker) marker.getTag()).getExtraInfo().getParcelable("expStore");
    }

    /** The info window: the map's last child when it is no marker. */
    private View window() {
        // getChildAt returns null for index -1 when the map has no children, and that also yields
        // null here.
        View last = map().getChildAt(map().getChildCount() - 1);
        return last == null || last.getTag() instanceof Marker ? null : last;
    }

    private void search(String query) {
        EditText search = view(R.id.et_search);
        search.setText(query);
        // Fires the search as the keyboard's search key would; setting the text alone does not
        // search.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private void listMode(int stores) {
        // ButterKnife drops a click in the same looper turn as the one before
        shadowOf(Looper.getMainLooper()).idle();
        view(R.id.ll_switch).performClick();
        // Waits for an adapter, the exact row count and a bound row 0, since the data loads off
        // the main thread.
        waitUntil(() -> adapter() != null && adapter().getData().size() == stores && row(0) != null);
    }

    private StoreListAdapter adapter() {
        return (StoreListAdapter) ((RecyclerView) view(R.id.recycler)).getAdapter();
    }

    private View row(int position) {
        // Idles first so that pending layout has bound the holder; the result is null when the
        // position is not laid out.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = ((RecyclerView) view(R.id.recycler))
                .findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** A finger from y0 to y1 on the list. */
    private void drag(float y0, float y1) {
        shadowOf(Looper.getMainLooper()).idle();
        View refresh = view(R.id.refreshLayout);
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_UP};
        // Down, two moves and up: drag(300, 0) sends y 300, 150, 0, 0 (an upward swipe that loads
        // more), and drag(0, 600) sends 0, 300, 600, 600 (a pull-down refresh).
        float[] ys = {y0, (y0 + y1) / 2, y1, y1};
        for (int i = 0; i < actions.length; i++) {
            // Each event's time is its step index, and x stays at 100.
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, i, actions[i], 100, ys[i], 0));
        }
    }

    private Intent next() {
        // Each call takes the next started intent from the queue, so a second call sees the
        // following one.
        return shadowOf(activity).getNextStartedActivity();
    }

    private void assertDial(String uri) {
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(uri, dial.getDataString());
    }

    /** Opens the city popup once its provinces have come, and gives its view. */
    private View popup() {
        waitUntil(() -> {
            // The click is repeated inside the wait because the popup shows only after its
            // provinces have loaded.
            view(R.id.ll_select_city).performClick();
            PopupWindow shown = shadowOf(app).getLatestPopupWindow();
            return shown != null && shown.isShowing();
        });
        return shadowOf(app).getLatestPopupWindow().getContentView();
    }

    /** Picks an item of the popup's list once it has come, and gives the list's names. */
    private static String pick(View popup, int list, int position) {
        ListView listView = popup.findViewById(list);
        waitUntil(() -> listView.getCount() > position);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < listView.getCount(); i++) {
            // Names are read before the click, so the returned list is the list as it was when
            // picked; the clicked position also serves as the id.
            names.add(((AreaItemEntity) listView.getItemAtPosition(i)).getName());
        }
        listView.performItemClick(null, position, position);
        return names.toString();
    }
}
