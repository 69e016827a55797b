/*
 * Wraps an already inflated product-detail view in a PopupWindow, looking up its confirm, spec
 * list, choose and price views. It fills the price text when an entity is set.
 */
package com.zalrabex.shopkeeper.view.popwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrabex.shopkeeper.R;
import com.zalrabex.shopkeeper.entity.shop.ShopGoodDetailEntity;

/**
 * description：商品详情弹窗
 */
public class GoodDetailPopwindow extends PopupWindow {

    private ImageView ivPic;
    private RecyclerView rvSpec;
    private TextView tvEnsure , tvChoose , tvPrice;
    private boolean mIsClickNumber = false;
    private ShopGoodDetailEntity mEntity;

    /**
     * rootview becomes the content view directly, so it must contain tv_ensure, rv_spec, tv_choose
     * and tv_price.
     */
    public GoodDetailPopwindow(View rootview, int h, int w) {
        initView(rootview);
    }

    private void initView(View rootview) {
        tvEnsure = rootview.findViewById(R.id.tv_ensure);
        rvSpec = rootview.findViewById(R.id.rv_spec);
        tvChoose = rootview.findViewById(R.id.tv_choose);
        tvPrice = rootview.findViewById(R.id.tv_price);
        rvSpec = rootview.findViewById(R.id.rv_spec);

        setContentView(rootview);
    }

    public ShopGoodDetailEntity getmEntity() {
        return mEntity;
    }

    /**
     * A null entity is stored but leaves the price text unchanged. For example, a selfprice of
     * 12.5 shows "价格:￥12.5".
     */
    public void setmEntity(ShopGoodDetailEntity entity) {
        this.mEntity = entity;
        if(entity != null){
            tvPrice.setText("价格:￥"+entity.getSelfprice());

        }
    }
}
