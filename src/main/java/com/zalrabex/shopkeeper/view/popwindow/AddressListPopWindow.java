/*
 * Shows a full-screen popup, anchored at the bottom, where the user picks a province and then a
 * city from lists loaded from the server, and reports both names to a listener on confirm. The
 * constructor inflates the layout, builds the inner PopupWindow, binds two ListViews to
 * AddressListAdapter instances over listProvince and listCity, and then requests the provinces.
 * Tapping a province clears the cities, requests that province's cities by its code and switches
 * to the city list. Tapping a city enables the confirm button. onClick handles switching between
 * the two tabs, dismissing on a backdrop tap, and confirming, and callers display the popup with
 * showPopupWindow.
 */
package com.zalrabex.shopkeeper.view.popwindow;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zalrabex.shopkeeper.R;
import com.zalrabex.shopkeeper.adapter.me.AddressListAdapter;
import com.zalrabex.shopkeeper.entity.me.AreaItemEntity;
import com.zalrabex.shopkeeper.entity.me.CityListEntity;
import com.zalrabex.shopkeeper.entity.me.ProvinceListEntity;
import com.zalrabex.shopkeeper.http.BaseAPI;
import com.zalrabex.shopkeeper.http.callback.IHttpResultCallBack;
import com.zalrabex.shopkeeper.reactnative.RNLogin;
import com.zalrabex.shopkeeper.util.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * description：选择收货地址弹框
 */
public class AddressListPopWindow extends PopupWindow implements View.OnClickListener {

    /**
     * The window that is actually shown and dismissed is this static field, not this object.
     * Because it is static, every new instance replaces it, so showPopupWindow and dismiss act on
     * the most recently built window.
     */
    private static PopupWindow popupWindow;
    private View rootView;
    private RelativeLayout popup_window_layout;
    private TextView tv_province;
    private TextView tv_city;
    private LinearLayout ll_province;
    private LinearLayout ll_city;
    private ListView lv_address_province;
    private ListView lv_address_city;
    /**
     * These lists are cleared and refilled in place, so each adapter keeps seeing the same list
     * object it was constructed with.
     */
    private ArrayList<AreaItemEntity> listProvince;
    private ArrayList<AreaItemEntity> listCity;
    private AddressListAdapter adapterProvince;
    private AddressListAdapter adapterCity;
    private Context context;

    /**
     * These hold the full names picked last. cityName is reset to "" when the province tab is
     * reopened.
     */
    private String provinceName;
    private String cityName;

    /**
     * These static fields keep the last server responses, shared across instances. provinceList is
     * also saved as JSON.
     */
    private static ProvinceListEntity provinceList;
    private static CityListEntity cityList;
    private View view;
    private TextView tv_ok;


    public interface OnSelectedListener {

        /**
         * This receives the full names from the list items, not the shortened labels shown in the
         * tabs.
         */
        void OnSelected(String provinceName,String cityName);
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.mOnSelectedListener = onSelectedListener;
    }

    private OnSelectedListener mOnSelectedListener;

    public AddressListPopWindow(Context context,View rootView) {
        super(context);
        this.context = context;
        this.rootView = rootView;
        view = LayoutInflater.from(context).inflate(R.layout.popup_window_select_address, null, false);
        // MATCH_PARENT makes popup_window_layout cover the screen, so a tap on it reaches onClick
        // and dismisses the window.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setBackgroundDrawable(getDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popup_window_layout = view.findViewById(R.id.popup_window_layout);
        tv_province = view.findViewById(R.id.tv_province);
        tv_city = view.findViewById(R.id.tv_city);
        tv_ok = view.findViewById(R.id.tv_ok);
        ll_province = view.findViewById(R.id.ll_province);
        ll_city = view.findViewById(R.id.ll_city);
        lv_address_province = view.findViewById(R.id.lv_address_province);
        lv_address_city = view.findViewById(R.id.lv_address_city);
        // Confirm starts disabled and without a listener. Only a city tap turns it on.
        tv_ok.setOnClickListener(null);
        tv_ok.setEnabled(false);
        tv_province.setOnClickListener(this);
        tv_city.setOnClickListener(this);
        popup_window_layout.setOnClickListener(this);
        listProvince = new ArrayList<>();
        listCity = new ArrayList<>();
        adapterProvince = new AddressListAdapter(context, listProvince);
        adapterCity = new AddressListAdapter(context, listCity);
        lv_address_province.setAdapter(adapterProvince);
        lv_address_city.setAdapter(adapterCity);

        lv_address_province.setOnItemClickListener((adapterView, view, i, l) -> {
//            父级页面，请求子级城市列表数据
            listCity.clear();
            adapterCity.notifyDataSetChanged();
            requestAreaData(1, listProvince.get(i).getCode());
//            选中样式
            for (int index = 0; index < listProvince.size(); index++) {
                if (index == i) {
                    listProvince.get(index).setSelect(true);
                } else {
                    listProvince.get(index).setSelect(false);
                }
            }
            adapterProvince.notifyDataSetChanged();

            provinceName = listProvince.get(i).getName();
            // Tab labels keep at most 3 characters. For example, "Guangdong" (9 chars) shows
            // "Gua...", while a 3-char name is shown unchanged.
            if (provinceName.length() > 3) {
                tv_province.setText(provinceName.substring(0, 3) + "...");
            } else {
                tv_province.setText(provinceName);
            }

            // The view switches to the city list right away, which may stay empty until
            // requestAreaData's response arrives.
            lv_address_province.setVisibility(View.GONE);
            lv_address_city.setVisibility(View.VISIBLE);
        });

        lv_address_city.setOnItemClickListener((adapterView, view, i, l) -> {
            for (int index = 0; index < listCity.size(); index++) {
                if (index == i) {
                    listCity.get(index).setSelect(true);
                } else {
                    listCity.get(index).setSelect(false);
                }
            }
            adapterCity.notifyDataSetChanged();
            cityName = listCity.get(i).getName();
            if (cityName.length() > 3) {
                tv_city.setText(cityName.substring(0, 3) + "...");
            } else {
                tv_city.setText(cityName);
            }
            // The tab indicator moves from province to city.
            ll_province.setVisibility(View.INVISIBLE);
            ll_city.setVisibility(View.VISIBLE);
            lv_address_province.setVisibility(View.GONE);
            lv_address_city.setVisibility(View.VISIBLE);
            // This is the only place where confirm is given a listener and enabled.
            tv_ok.setOnClickListener(this);
            tv_ok.setEnabled(true);
        });
        // The initial province fetch. parentId is ignored when flag is 0.
        requestAreaData(0, "");
    }

    /**
     * This returns the live list the listeners use. The empty fallback applies only after
     * setListProvince(null).
     */
    public ArrayList<AreaItemEntity> getListProvince() {
        if (listProvince == null) {
            return new ArrayList<>();
        }
        return listProvince;
    }

    /**
     * This replaces only the field. The adapters still hold the lists given at construction, while
     * the click listeners and request callbacks use this field.
     */
    public void setListProvince(ArrayList<AreaItemEntity> listProvince) {
        this.listProvince = listProvince;
    }

    public ArrayList<AreaItemEntity> getListCity() {
        if (listCity == null) {
            return new ArrayList<>();
        }
        return listCity;
    }

    /**
     * Same as setListProvince: adapterCity keeps the original list object.
     */
    public void setListCity(ArrayList<AreaItemEntity> listCity) {
        this.listCity = listCity;
    }

    /**
     * 接口 获取 省 或 市 列表数据
     *
     * @param flag     标记，0 为省，其他为市
     * @param parentId 父级编码
     */
    private void requestAreaData(int flag, String parentId) {
        // A flag of 0 fetches the provinces, and any other value fetches the cities under
        // parentId.
        if (flag == 0) {
            BaseAPI.get(context, "Store/getProvince", new IHttpResultCallBack<ProvinceListEntity>() {
                @Override
                public void onSuccess(ProvinceListEntity provinceListEntity) {
                    provinceList = provinceListEntity;
                    // The whole response is stored as Gson JSON under the key
                    // "province_data_list".
                    SharedPreferenceUtils.saveStringValue(context, "province_data_list", toJson(provinceList));
                    listProvince.clear();
                    listProvince.addAll(provinceListEntity.getProvince());
                    adapterProvince.notifyDataSetChanged();
                }

                @Override
                public void onTokenLose() {
//                    登陆过期，跳转登录页
                    Intent intent = new Intent(context, RNLogin.class);
                    // This sends the login screen to RNLogin with an isExit extra of "1" after a
                    // lost token.
                    intent.putExtra("isExit", "1");
                    context.startActivity(intent);
                }

                @Override
                public void onError(Object error, com.tamic.novate.Throwable e) {
                    // Errors and failures fall through to the default callback handling, and the
                    // lists stay as they were.
                    super.onError(error, e);
                }

                @Override
                public void onFail(int errCode, String errMsg) {
                    super.onFail(errCode, errMsg);
                }
            });
        } else {
            Map<String, Object> map = new HashMap<>();
            // The server receives the province code under the key "code".
            map.put("code",parentId);

            BaseAPI.get(context, "Store/getCity", map, new IHttpResultCallBack<CityListEntity>() {
                @Override
                public void onSuccess(CityListEntity cityListEntity) {
                    // Each response replaces the whole city list. If several province taps
                    // overlap, the list shows whichever response arrives last.
                    listCity.clear();
                    cityList = cityListEntity;
                    listCity.addAll(cityList.getAreaList());
                    adapterCity.notifyDataSetChanged();
                }

                @Override
                public void onTokenLose() {
//                    登陆过期，跳转登录页
                    Intent intent = new Intent(context, RNLogin.class);
                    intent.putExtra("isExit", "1");
                    context.startActivity(intent);
                }

                @Override
                public void onError(Object error, com.tamic.novate.Throwable e) {
                    super.onError(error, e);
                }

                @Override
                public void onFail(int errCode, String errMsg) {
                    super.onFail(errCode, errMsg);
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks are dispatched by view id.
        switch (view.getId()) {
            case R.id.popup_window_layout:
                popupWindow.dismiss();
                break;
            // Reopening the province tab discards the city choice and disables confirm again, so a
            // new city must be picked before confirming.
            case R.id.tv_province:
//                显示省
                lv_address_province.setVisibility(View.VISIBLE);
                lv_address_city.setVisibility(View.GONE);
                ll_province.setVisibility(View.VISIBLE);
                ll_city.setVisibility(View.INVISIBLE);
                tv_city.setText("");
                cityName = "";
                tv_ok.setOnClickListener(null);
                tv_ok.setEnabled(false);
                break;
            // The city tab keeps cityName but still disables confirm until a city item is tapped
            // again.
            case R.id.tv_city:
//                显示市
                lv_address_province.setVisibility(View.GONE);
                lv_address_city.setVisibility(View.VISIBLE);
                ll_province.setVisibility(View.INVISIBLE);
                ll_city.setVisibility(View.VISIBLE);
                tv_ok.setOnClickListener(null);
                tv_ok.setEnabled(false);
                break;
            case R.id.tv_ok:
                // The window is dismissed before the listener runs. The listener is skipped if
                // none is set.
                popupWindow.dismiss();
                if (mOnSelectedListener != null) {
                    mOnSelectedListener.OnSelected(provinceName,cityName);
                }
                break;
            default:
                break;
        }
    }
    /**
     * 在根视图底部显示弹窗
     */
    public void showPopupWindow(){
        // This anchors the popup at the bottom of rootView's window with zero offsets.
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        popupWindow.update();
    }

    private Drawable getDrawable() {
        // A transparent oval is used as the background, so the drawable itself paints nothing
        // visible.
        ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
        drawable.getPaint().setColor(context.getResources().getColor(android.R.color.transparent));
        return drawable;
    }


    private String toJson(Object src) {
        // Each call makes a new Gson instance.
        return new Gson().toJson(src);
    }
}
