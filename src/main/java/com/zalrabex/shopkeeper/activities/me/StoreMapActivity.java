/*
 * Shows stores on a Baidu map or in a paged list, filtered by province, city and a search term.
 * initData creates the location client, geocoder and sensor manager, and initView wires the map,
 * the city picker, the search box and the refresh layout before starting location. The first
 * location fix sets the province and city and requests map data. A successful map response is
 * geocoded, and onGetGeoCodeResult draws the markers and moves the camera. The mMode string
 * chooses between map ("0") and list ("1"), and the two modes share the province, city and search
 * text. Position and accuracy are saved in onDestroy and restored in initView.
 */
package com.zalrabex.shopkeeper.activities.me;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galrevik.common.activities.base.BaseActivity;
import com.galrevik.common.utils.DynamicTimeFormat;
import com.zalrabex.shopkeeper.R;
import com.zalrabex.shopkeeper.adapter.me.StoreListAdapter;
import com.zalrabex.shopkeeper.entity.me.ExpStoreEntity;
import com.zalrabex.shopkeeper.entity.me.ExpStoreList1Entity;
import com.zalrabex.shopkeeper.entity.me.ExpStoreListEntity;
import com.zalrabex.shopkeeper.http.BaseAPI;
import com.zalrabex.shopkeeper.http.callback.IHttpResultCallBack;
import com.zalrabex.shopkeeper.reactnative.RNLogin;
import com.zalrabex.shopkeeper.util.SharedPreferenceUtils;
import com.zalrabex.shopkeeper.util.Utils;
import com.zalrabex.shopkeeper.view.popwindow.AddressListPopWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Receives orientation events to turn the location marker, and geocoding results from the GeoCoder
 * that initData registers.
 */
public class StoreMapActivity extends BaseActivity implements SensorEventListener, OnGetGeoCoderResultListener {
    @BindView(R.id.bmapView)
    MapView bmapView;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_select_city)
    LinearLayout llSelectCity;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.pv_certificate)
    PhotoView pvCertificate;
    @BindView(R.id.ll_switch)
    LinearLayout llSwitch;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_map)
    RelativeLayout llMap;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.iv_switch)
    ImageView ivSwitch;
    @BindView(R.id.ll_navi)
    LinearLayout llNavi;
    @BindView(R.id.ll_bottom_navibar)
    LinearLayout llBottomNavibar;
    //自定义图片
    private BitmapDescriptor bd;
    //定位图层显示方式
    private MyLocationConfiguration.LocationMode mCurrentMode;
    //传感器管理器
    private SensorManager mSensorManager;
    //地图工具
    private BaiduMap mBaiduMap;
    /**
     * Rebuilt for every store in initOverlay, so each marker's extra info holds its own store; the
     * field itself keeps only the last one.
     */
    private static Bundle bundle;
    /**
     * Province/city picker whose selection callback, set in initView, reloads the data for the
     * current mode.
     */
    private AddressListPopWindow popWindow;
    //定位数据
    private MyLocationData locData;
    //上次方向传感器的值
    private Double lastX = 0.0;
    //当前方向
    private int mCurrentDirection = 0;
    //当前的精度
    private float mCurrentAccracy;
    //模式判断
    private String mMode = "";
    //当前纬度
    private double mCurrentLat = 0.0;
    //当前经度
    private double mCurrentLon = 0.0;
    /**
     * Created in initData, then configured and started by initLocationClient; it delivers a fix
     * every 10 seconds until onDestroy stops it.
     */
    public LocationClient mLocationClient;
    /**
     * Limits the one-time work of the first fix to one run even though fixes keep arriving:
     * centring the map, the first store request and creating the list adapter.
     */
    private boolean firstGetLocation = true;
    /**
     * Limits onGetReverseGeoCodeResult to acting on its first successful result only.
     */
    private boolean firstGetExpShopList = true;
    /**
     * Holds the empty BDLocation made in initData until the first fix replaces it; the navigation
     * button reads its coordinates as the route start.
     */
    public static BDLocation mcurLocation;
    /**
     * mStoreList backs the list adapter and grows page by page; mStoreMapList holds one complete
     * map response and is redrawn as markers after each geocode.
     */
    private ArrayList<ExpStoreEntity> mStoreList, mStoreMapList;
    /**
     * Assigned only in the first location callback, so it is null until a fix arrives; a list
     * loaded before then shows when the fix builds it.
     */
    private StoreListAdapter storeListAdapter;
    private GeoCoder mSearch;
    private View rootView;
    private String mProvince = "", mCity = "", mAddress = "", mStoreName = "";
    /**
     * 1-based page number for Store/storeList; load-more raises it before the request and a failed
     * request lowers it again.
     */
    private int mPage;
    /**
     * Zoom level used for every camera move; it is always set to 11 here.
     */
    private float zoom;
    private ClassicsHeader mClassicsHeader;
    //当前导航起点经纬度
    private LatLng naviStart;
    //当前导航终点经纬度
    private LatLng naviEnd;
    /**
     * Set to true by a map-mode search, and to false by a list-mode search or by opening the city
     * picker.
     */
    private boolean mIsSearch = false;
    private View popupView;
    /**
     * Null means no store window is open; initOverlay then opens the first store's window,
     * otherwise it shows this one again.
     */
    private InfoWindow mInfoWindow;
    /**
     * Camera target used when geocoding fails, taken from the first store's coordinates.
     */
    private LatLng ll;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_map;
    }

    /**
     * 初始化参数
     *
     * @param savedInstanceState
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // "0" is map mode and "1" is list mode; the screen always opens in map mode.
        mMode = "0";
        mPage = 1;
        // initLocationClient, called from initView, registers on and starts this client, so it has
        // to exist before initView runs.
        mLocationClient = new LocationClient(mContext);
        // Placeholder so that tapping navigation before any fix reads an existing object instead
        // of null.
        mcurLocation = new BDLocation();
        zoom = 11;
        //实例化传感器管理器
        mSensorManager = (SensorManager) getSystemService(
                Context.SENSOR_SERVICE);
        mSearch = GeoCoder.newInstance();
        // Forward geocode results go to onGetGeoCodeResult and reverse ones to
        // onGetReverseGeoCodeResult.
        mSearch.setOnGetGeoCodeResultListener(this);
        mStoreList = new ArrayList<>();
        mStoreMapList = new ArrayList<>();

    }

    /**
     * 设置Activity布局相关属性
     */
    @SuppressLint("WrongConstant")
    @Override
    public void initView() {
        // Map mode is visible first, so the switch button shows the list icon as the other choice.
        ivSwitch.setImageResource(R.mipmap.store_list);
        rootView = getWindow().getDecorView();
        //自定义图片（门店）
        bd = BitmapDescriptorFactory.fromResource(R.mipmap.store_icon_map);
        //地图初始化
        mBaiduMap = bmapView.getMap();

        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        //设置定位图层显示方式
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        // NORMAL mode keeps the camera from following the fix; true shows the heading and null
        // keeps the default location icon.
        mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration(
                mCurrentMode, true, null));


        initLocationClient();
        // Restores the values onDestroy saved last time. A missing key leaves latitude and
        // longitude at 0.0 and accuracy at 0, so on a first run the map starts at (0, 0), zoom 11,
        // until a fix recentres it.
        mCurrentAccracy = SharedPreferenceUtils.getFloatValue(mContext, "accuracy", 0);
        if (!TextUtils.isEmpty(SharedPreferenceUtils.getStringValue(mContext, "latitude"))) {
            mCurrentLat = Double.parseDouble(SharedPreferenceUtils.getStringValue(mContext, "latitude"));
        }
        if (!TextUtils.isEmpty(SharedPreferenceUtils.getStringValue(mContext, "longitude"))) {
            mCurrentLon = Double.parseDouble(SharedPreferenceUtils.getStringValue(mContext, "longitude"));
        }
        MyLocationData locationData = new MyLocationData.Builder()
                .accuracy(SharedPreferenceUtils.getFloatValue(mContext, "accuracy", 0))
                .latitude(mCurrentLat)
                .longitude(mCurrentLon).build();
        mBaiduMap.setMyLocationData(locationData);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(new LatLng(mCurrentLat, mCurrentLon)).zoom(zoom);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        //覆盖图标（marker）单击监听
        mBaiduMap.setOnMarkerClickListener(marker -> {
            naviEnd = marker.getPosition();
            ExpStoreEntity expStore = marker.getExtraInfo().getParcelable("expStore");
            showOvery(expStore);
            return true;
        });


        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            /**
             * 地图单击事件回调函数
             * @param point 点击的地理坐标
             */
            public void onMapClick(LatLng point) {
                // Clearing mInfoWindow makes the next initOverlay open the first store's window
                // again instead of this one.
                mBaiduMap.hideInfoWindow();
                mInfoWindow = null;
                llBottomNavibar.setVisibility(View.GONE);
            }

            /**
             * 地图内 Poi 单击事件回调函数
             * @param poi 点击的 poi 信息
             */
            public boolean onMapPoiClick(MapPoi poi) {
                // Returning false leaves POI taps to the map's default handling.
                return false;
            }
        });

        // Anchored to rootView, this screen's own window.
        popWindow = new AddressListPopWindow(mContext, rootView);

        // Map mode refetches the markers for the chosen area; list mode starts again from page 1
        // so the old pages are replaced.
        popWindow.setOnSelectedListener((province, city) -> {
            mProvince = province;
            mCity = city;
            tvCity.setText(mCity);
            llBottomNavibar.setVisibility(View.GONE);
            if (mMode.equals("0")) {
                getStoreMapData(mProvince, mCity);
            } else {
                mPage = 1;
                getStoreListData(mProvince, mCity);
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. Empty text shows a toast asking for a store
                // name or phone number, and other text reloads the current mode with the box
                // contents as the "name" parameter.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索到门店列表列表
                    if (etSearch.getText().toString().equals("")) {
                        showShortToast("请输入你想找的门店名称/电话");
                    } else {
                        hideSoftInput();
                        llBottomNavibar.setVisibility(View.GONE);
                        if (mMode.equals("0")) {
                            mIsSearch = true;
                            // Clearing the open window makes initOverlay show the first result's
                            // window after the new markers are drawn.
                            mInfoWindow = null;
                            getStoreMapData(mProvince, mCity);
                        } else {
                            mIsSearch = false;
                            mPage = 1;
                            getStoreListData(mProvince, mCity);
                        }

                    }

                    // Returns false in every case, so the action also goes to default handling.
                    return false;
                }
                return false;
            }
        });


        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(manager);

        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        // The pull-down header shows its last update time in this format; getStoreListData sets
        // that time on each non-null response.
        mClassicsHeader.setTimeFormat(new DynamicTimeFormat("更新于 %s"));
        //加载下拉刷新数据
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number rises before the request, and a failed request puts it back.
                // Pull-to-refresh stays disabled until loadListData or an error callback enables
                // it again.
                mPage = mPage + 1;
                getStoreListData(mProvince, mCity);
                refreshLayout.setEnableRefresh(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-down always reloads from page 1; loadListData clears the old rows when
                // page 1 returns data.
                mPage = 1;
                getStoreListData(mProvince, mCity);

            }
        });
    }

    /**
     * Fills both the floating window and the bottom bar with this store and shows them. The caller
     * must set naviEnd first, because the window is anchored there and the navigation button uses
     * it as the destination.
     */
    public void showOvery(ExpStoreEntity expStore) {
        mBaiduMap.hideInfoWindow();
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
        // A new view is inflated on each call, so listeners from an earlier window are never
        // reused.
        popupView = inflater.inflate(R.layout.infowindow_storeinfo, null);
        TextView tv_tel = popupView.findViewById(R.id.tv_tel);
        TextView tv_name = popupView.findViewById(R.id.tv_name);
        LinearLayout ll_certification = popupView.findViewById(R.id.ll_certification);
        LinearLayout ll_tel = popupView.findViewById(R.id.ll_tel);
        tv_tel.setText(expStore.getExptel());
        tv_name.setText(expStore.getExpname());
        tvName.setText(expStore.getExpname());
        tvAddress.setText(expStore.getAddress());
        tvTel.setText("咨询电话：" + expStore.getExptel());
        ll_tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(tv_tel.getText().toString())) {
                    // Hyphens are removed before dialling, so "12-34" becomes "tel:1234"; the
                    // dialler only opens with the number filled in, no call is placed.
                    Uri uri = Uri.parse("tel:" + tv_tel.getText().toString().replace("-", ""));
                    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                } else {
                    showFail("暂无联系电话");
                }
            }
        });
        //动态布局设置，如果资质证书为空则隐藏查看证书的按钮
        if (TextUtils.isEmpty(expStore.getCertificate())) {
            ll_certification.setVisibility(View.GONE);
        } else {
            ll_certification.setVisibility(View.VISIBLE);
            ll_certification.setOnClickListener(view -> {
                Toast.makeText(mContext, "查看资质证书", Toast.LENGTH_SHORT).show();
                pvCertificate.enable();
                pvCertificate.setVisibility(View.VISIBLE);
                String certificate = expStore.getCertificate();
                Glide.with(mContext)
                        .load(certificate)
                        .apply(new RequestOptions().dontTransform()
                                .placeholder(R.mipmap.goods_default)
                                .error(R.mipmap.good_error_picture))
                        .into(pvCertificate);
            });
        }

        llBottomNavibar.setVisibility(View.VISIBLE);
        // The window sits at the store's position with a y offset of -80.
        mInfoWindow = new InfoWindow(popupView, naviEnd, -80);
        mBaiduMap.showInfoWindow(mInfoWindow);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        //MiniMap Map View
        bmapView.onResume();
        super.onResume();
        //为系统的方向传感器注册监听器
        mSensorManager.registerListener(this,
                mSensorManager.getDefaultSensor(
                        Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onPause() {
        //miniMap Map View
        bmapView.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        //取消注册传感器监听
        mSensorManager.unregisterListener(this);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Saves the last position and accuracy so the next initView can show them before any fix
        // arrives.
        SharedPreferenceUtils.saveFloatValue(mContext, "accuracy", mCurrentAccracy);
        SharedPreferenceUtils.saveStringValue(mContext, "latitude", String.valueOf(mCurrentLat));
        SharedPreferenceUtils.saveStringValue(mContext, "longitude", String.valueOf(mCurrentLon));
        BaiduMapNavigation.finish(this);
        //关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        //miniMap Map View
        bmapView.onDestroy();
        // Releases the geocoder and stops the repeating fixes that initLocationClient started.
        mSearch.destroy();
        mLocationClient.stop();
        super.onDestroy();
    }

    // 隐藏软件盘
    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * 获取地图模式门店信息
     *
     * @param province
     * @param city
     */
    private void getStoreMapData(String province, String city) {
        // The loading dialog is dismissed in each of the four callbacks, so any outcome closes it.
        showLoadingDialog();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("province", province);
        paramsMap.put("city", city);
        paramsMap.put("name", etSearch.getText().toString());
        BaseAPI.post(mContext, "Store/storeMap", paramsMap, new IHttpResultCallBack<ExpStoreListEntity>() {
            @Override
            public void onSuccess(ExpStoreListEntity expStoreList) {
                dismissLoadingDialog();
                // A null response falls back to the default province and city only when neither
                // field matches the default. Example: "A"/"B" retries with the defaults; if that
                // also returns null, the province now matches, so it does not retry again.
                if (expStoreList == null) {
                    //地图模式返回数据是null则加载陕西省西安市的门店
                    if (!"陕西省".equals(mProvince) && !"西安市".equals(mCity)) {
                        mProvince = "陕西省";
                        mCity = "西安市";
                        getStoreMapData(mProvince, mCity);
                    }
                } else {
                    // Replaces the previous markers' data, then loadMapData geocodes the area and
                    // the geocode callback draws it.
                    mStoreMapList.clear();
                    mStoreMapList.addAll(expStoreList.getList());
                    loadMapData(mStoreMapList);
                }

            }

            @Override
            public void onTokenLose() {
                dismissLoadingDialog();
                // A lost token opens the login screen instead of showing data.
                toNewActivity(RNLogin.class);
            }

            @Override
            public void onError(Object tag, com.tamic.novate.Throwable ex) {
                super.onError(tag, ex);
                dismissLoadingDialog();
            }

            @Override
            public void onFail(int errId, String errMessage) {
                super.onFail(errId, errMessage);
                dismissLoadingDialog();
            }
        });
    }

    /**
     * 获取门店列表信息
     *
     * @param province
     * @param city
     */
    private void getStoreListData(String province, String city) {
        // No loading dialog here; the refresh layout's animations show progress instead. The page
        // size of "20" must match the full-page check in loadListData.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("province", province);
        paramsMap.put("city", city);
        paramsMap.put("name", etSearch.getText().toString());
        paramsMap.put("pageNo", String.valueOf(mPage));
        paramsMap.put("pageSize", "20");
        BaseAPI.post(mContext, "Store/storeList", paramsMap, new IHttpResultCallBack<ExpStoreList1Entity>() {
            @Override
            public void onSuccess(ExpStoreList1Entity expStoreList) {
                // A null body ends both animations and enables pull-down again, leaving the list
                // unchanged.
                if (expStoreList != null) {
                    mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis()));
                    loadListData(expStoreList);
                } else {
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                    refreshLayout.setEnableRefresh(true);
                }
            }

            @Override
            public void onTokenLose() {
                toNewActivity(RNLogin.class);
            }

            @Override
            public void onError(Object tag, com.tamic.novate.Throwable ex) {
                super.onError(tag, ex);
                // Ends the matching animation, refresh for page 1 and load-more for later pages,
                // whose page number goes back so the next load-more asks for it again. It then
                // re-enables both gestures.
                if (mPage == 1) {
                    refreshLayout.finishRefresh(false);
                } else {
                    mPage = mPage - 1;
                    refreshLayout.finishLoadMore(false);
                }
                refreshLayout.setEnableRefresh(true);
                refreshLayout.setEnableLoadMore(true);
            }

            @Override
            public void onFail(int errId, String errMessage) {
                super.onFail(errId, errMessage);
                // Same recovery as onError: page 1 ends the refresh, and a later page goes back by
                // one so it can be asked for again.
                if (mPage == 1) {
                    refreshLayout.finishRefresh(false);
                } else {
                    mPage = mPage - 1;
                    refreshLayout.finishLoadMore(false);
                }
                refreshLayout.setEnableRefresh(true);
                refreshLayout.setEnableLoadMore(true);
            }
        });
    }

    /**
     * 加载地图模式门店数据
     *
     * @param list
     */

    private void loadMapData(ArrayList<ExpStoreEntity> list) {
        //有门店数据，定位到所选城市
        if (list != null && list.size() > 0 && !TextUtils.isEmpty(mProvince) && !TextUtils.isEmpty(mCity)) {
            // With stores and a known area, the province is geocoded as the city option and the
            // city as the address. The markers are drawn in onGetGeoCodeResult and not here.
            zoom = 11;
            mSearch.geocode(new GeoCodeOption()
                    .city(mProvince)
                    .address(mCity));
        } else {
            // With no stores or a blank area, blanks become the default pair. If either one then
            // matches a default, that area is geocoded even when it has no stores. Otherwise both
            // switch to the defaults and the map data is requested again. Example: an empty result
            // for "A"/"B" refetches the defaults.
            if (TextUtils.isEmpty(mProvince)) {
                mProvince = "陕西省";
            }
            if (TextUtils.isEmpty(mCity)) {
                mCity = "西安市";
            }
            if ("陕西省".equals(mProvince) || "西安市".equals(mCity)) {
                zoom = 11;
                mSearch.geocode(new GeoCodeOption()
                        .city(mProvince)
                        .address(mCity));
            } else {
                mProvince = "陕西省";
                mCity = "西安市";
                getStoreMapData(mProvince, mCity);
            }
        }
    }

    /**
     * 加载门店列表数据
     *
     * @param entity
     */
    private void loadListData(ExpStoreList1Entity entity) {
        // A full page of 20 may have more after it, so load-more stays on; a shorter page ends the
        // list. Example with 45 stores: pages 1 and 2 are full, and page 3 brings 5 and marks no
        // more data. With exactly 40, page 3 comes back empty, keeps the rows and marks no more
        // data.
        if (entity != null) {
            refreshLayout.setEnableRefresh(true);
            if (entity.getList().size() > 0) {
                // Page 1 replaces the rows, while later pages add to them.
                if (mPage == 1) {
                    mStoreList.clear();
                }
                mStoreList.addAll(entity.getList());
                if (entity.getList().size() == 20) {
                    if (mPage == 1) {
                        refreshLayout.finishRefresh(true);
                    } else {
                        refreshLayout.finishLoadMore(true);
                    }
                    refreshLayout.setEnableLoadMore(true);
                } else {
                    if (mPage == 1) {
                        refreshLayout.finishRefresh(true);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                // The empty view only replaces an empty first page; an empty later page keeps the
                // rows already loaded.
                if (mPage == 1) {
                    mStoreList.clear();
                    View noDataView = LayoutInflater.from(mContext).inflate(R.layout.recycler_no_data, null, false);
                    ImageView iv_no_data = noDataView.findViewById(R.id.iv_no_data);
                    iv_no_data.setImageResource(R.mipmap.address_no_data);
                    TextView tv_no_data = noDataView.findViewById(R.id.tv_no_data);
                    tv_no_data.setText("当前地区暂无门店");
                    // The adapter exists only after the first fix, so before that the rows are
                    // stored but not shown.
                    if (storeListAdapter != null) storeListAdapter.setEmptyView(noDataView);
                }
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            if (storeListAdapter != null) storeListAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Coordinates come as strings and are parsed with Double.parseDouble; a bad value throws, and
     * the try in onGetGeoCodeResult catches it. zIndex i draws later stores above earlier ones.
     */
    private void initOverlay(ArrayList<ExpStoreEntity> list) {
        for (int i = 0; i < list.size(); i++) {
            LatLng llB = new LatLng(Double.parseDouble(list.get(i).getLatitude()),
                    Double.parseDouble(list.get(i).getLongitude()));
            bundle = new Bundle();
            bundle.putParcelable("expStore", list.get(i));
            // In map mode, the first store becomes the navigation target so it matches the window
            // opened for it below.
            if (i == 0 && "0".equals(mMode)) {
                naviEnd = llB;
            }
            MarkerOptions ooStore = new MarkerOptions().position(llB)
                    .extraInfo(bundle)
                    .icon(bd)
                    .zIndex(i)
                    .animateType(
                            MarkerOptions.MarkerAnimateType.none);
            mBaiduMap.addOverlay(ooStore);

        }
        // With no window open, the first store's window is shown. Otherwise the kept mInfoWindow
        // is shown again over the redrawn markers.
        if ("0".equals(mMode) && mInfoWindow == null) {
            if (mStoreMapList != null && mStoreMapList.size() > 0 && mStoreMapList.get(0) != null) {
                showOvery(mStoreMapList.get(0));
            }

        } else if (mInfoWindow != null) {
            mBaiduMap.showInfoWindow(mInfoWindow);
        }


    }


    @OnClick({R.id.ll_back, R.id.ll_switch, R.id.ll_select_city, R.id.pv_certificate, R.id.ll_navi})
    public void onViewClicked(View view) {
        // One handler covers the back, mode switch, city picker, certificate and navigation views
        // bound by @OnClick.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_switch:
                hideSoftInput();
                // Going to list mode closes the store window and loads page 1; going back to map
                // mode refetches the markers for the current area and search text.
                if (mMode.equals("0")) {
                    mBaiduMap.hideInfoWindow();
                    mMode = "1";
                    llMap.setVisibility(View.GONE);
                    llList.setVisibility(View.VISIBLE);
                    ivSwitch.setImageResource(R.mipmap.store_map);
                    mPage = 1;
                    getStoreListData(mProvince, mCity);
                } else {
                    mMode = "0";
                    llList.setVisibility(View.GONE);
                    llMap.setVisibility(View.VISIBLE);
                    ivSwitch.setImageResource(R.mipmap.store_list);
                    getStoreMapData(mProvince, mCity);
                }
                break;
            case R.id.ll_navi:
                // The route starts at the latest fix in mcurLocation and ends at naviEnd. It uses
                // the Baidu Map app when that package is installed, and otherwise shows a toast
                // and opens web navigation.
                naviStart = new LatLng(mcurLocation.getLatitude(), mcurLocation.getLongitude());
                if (Utils.isAvilible(mContext, "com.baidu.BaiduMap")) {
                    Utils.startNavi(mContext, naviStart, naviEnd);
                } else {
                    Toast.makeText(mContext, "您没有安装百度地图，现在使用网页进行导航，建议您尽快安装百度地图", Toast.LENGTH_SHORT).show();
                    Utils.startNaviWeb(mContext, naviStart, naviEnd);
                }
                break;
            case R.id.ll_select_city:
                mIsSearch = false;
                // The picker does not open while it has no provinces.
                if (popWindow != null && popWindow.getListProvince().size() == 0) {
                    return;
                }
                hideSoftInput();
                popWindow.showPopupWindow();
                // Clearing the window means the first store's window opens after the new city's
                // markers are drawn.
                mInfoWindow = null;
                break;
            case R.id.pv_certificate:
                // Tapping the certificate image closes it.
                pvCertificate.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 方向改变时的回调函数
     */
    //传感器变化监听
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {

        // DATA_X is the azimuth in degrees. The marker updates only when it moves more than 1
        // degree from the previous event, keeping the last known position and accuracy. The
        // heading is cut to an int, so 359.7 becomes 359.
        double x = sensorEvent.values[SensorManager.DATA_X];
        if (Math.abs(x - lastX) > 1.0) {
            //设置当前方向
            mCurrentDirection = (int) x;
            //封装位置信息
            locData = new MyLocationData.Builder()
                    .accuracy(mCurrentAccracy)
                    .direction(mCurrentDirection)
                    .latitude(mCurrentLat)
                    .longitude(mCurrentLon).build();
            //设置封装信息
            mBaiduMap.setMyLocationData(locData);
        }
        // lastX is updated on every event, not only on updates, so slow turns never pass the
        // threshold. Example: 10.0, 10.6, 11.2 differ by 0.6 each time and cause no update.
        lastX = x;
    }

    //传感器精度变化监听
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    //地理编码中心点变化回调接口
    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        // All overlays are cleared and the markers redrawn from mStoreMapList. The camera then
        // goes to the geocoded point at zoom 11, or, if geocoding failed, is animated to the first
        // store. Any exception, such as an empty list or a coordinate that cannot be parsed, is
        // caught and printed.
        try {
            tvCity.setText(mCity);
            mBaiduMap.clear();
            initOverlay(mStoreMapList);
            if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                ll = new LatLng(Double.parseDouble(mStoreMapList.get(0).getLatitude()),
                        Double.parseDouble(mStoreMapList.get(0).getLongitude()));
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(zoom);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            } else {
                //地理编码获取经纬度成功，直接使用百度地图标准方式进行缩放和定位
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(zoom));
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(geoCodeResult.getLocation()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //只使用正向地理编码获取经纬度
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        // Only the first successful result sets the area and address. A blank province or city
        // requests the default pair and shows the default city name.
        if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
            if (firstGetExpShopList) {
                firstGetExpShopList = false;
                mProvince = reverseGeoCodeResult.getAddressDetail().province;
                mCity = reverseGeoCodeResult.getAddressDetail().city;
                mAddress = reverseGeoCodeResult.getAddress();
                if (!TextUtils.isEmpty(mProvince) && !TextUtils.isEmpty(mCity)) {
                    tvCity.setText(mCity);
                    getStoreMapData(mProvince, mCity);
                } else {
                    tvCity.setText("西安市");
                    getStoreMapData("陕西省", "西安市");
                }
            }


        }
    }

    //定位初始化
    private void initLocationClient() {
        //定位监听
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // Fixes that arrive without a map view are ignored.
                if (bdLocation == null || bmapView == null) {
                    return;
                }
                // Every fix, one every 10 seconds, updates the shared location, the fields saved
                // in onDestroy and the location marker.
                mcurLocation = bdLocation;
                mCurrentLat = mcurLocation.getLatitude();
                mCurrentLon = mcurLocation.getLongitude();
                mCurrentAccracy = mcurLocation.getRadius();
                locData = new MyLocationData.Builder()
                        .accuracy(mcurLocation.getRadius())
                        .direction(mcurLocation.getDirection())
                        .latitude(mcurLocation.getLatitude())
                        .longitude(mcurLocation.getLongitude()).build();
                mBaiduMap.setMyLocationData(locData);
                // The first fix centres the map, starts the first store request and creates the
                // list adapter.
                if (firstGetLocation) {
                    //以当前位置为地图的中心点
                    MapStatus.Builder builder1 = new MapStatus.Builder();
                    builder1.target(new LatLng(mcurLocation.getLatitude(), mcurLocation.getLongitude())).zoom(zoom);
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder1.build()));
                    firstGetLocation = false;
                    // If the fix has no province or city, the default pair is requested, but the
                    // fields stay blank and the city label keeps its text.
                    mProvince = mcurLocation.getProvince();
                    mCity = mcurLocation.getCity();
                    if (!TextUtils.isEmpty(mProvince) && !TextUtils.isEmpty(mCity)) {
                        getStoreMapData(mProvince, mCity);
                        tvCity.setText(mCity);
                    } else {
                        getStoreMapData("陕西省", "西安市");
                    }
                    // The adapter gets this first fix's BDLocation together with mStoreList, the
                    // same list that loadListData fills.
                    storeListAdapter = new StoreListAdapter(mContext, mStoreList, mcurLocation);
                    storeListAdapter.setOnCertificateClick(new StoreListAdapter.OnCertificateClick() {
                        @Override
                        public void onClick(String certificateUrl) {
                            Toast.makeText(mContext, "查看资质证书", Toast.LENGTH_SHORT).show();
                            pvCertificate.enable();
                            pvCertificate.setVisibility(View.VISIBLE);

                            Glide.with(mContext)
                                    .load(certificateUrl)
                                    .apply(new RequestOptions().dontTransform()
                                            .placeholder(R.mipmap.goods_default)
                                            .error(R.mipmap.good_error_picture))
                                    .into(pvCertificate);
                        }
                    });
                    recycler.setAdapter(storeListAdapter);
                }
            }
        });

        LocationClientOption option = new LocationClientOption();
        //设置是否打开GPS
        option.setOpenGps(true);
        //设置坐标类型
        option.setCoorType("bd09ll");
        //设置定位模式
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //设置扫描间隔，10秒定位一次
        option.setScanSpan(10000);
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setNeedDeviceDirect(true);
        // This later call overrides the earlier setIsNeedLocationDescribe(true), so location
        // descriptions are off.
        option.setIsNeedLocationDescribe(false);
        option.setIsNeedLocationPoiList(true);
        option.setIgnoreKillProcess(false);
        option.setProdName(getClass().toString());
        mLocationClient.setLocOption(option);
        // start() begins the updates and requestLocation() asks for a fix right away, without
        // waiting for the first interval.
        mLocationClient.start();
        mLocationClient.requestLocation();

    }
}
