/*
 * PopupWindow that inflates the goods-detail layout and keeps references to its confirm, price,
 * choice and spec views, along with a ShopGoodDetailEntity held for callers.
 */
package com.zalrabex.shopkeeper.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrabex.shopkeeper.R;
import com.zalrabex.shopkeeper.entity.shop.ShopGoodDetailEntity;
import com.tamic.novate.config.ConfigLoader;

/**
 * PopupWindow for a goods detail. The constructor sets dialog_good_detail as its content view.
 */
public class GoodDetailDialog extends PopupWindow {
    private TextView tvEnsure;
    private TextView tvPrice,tvChoose;
    private ImageView ivPic;
    private RecyclerView rvSpec;

    private ShopGoodDetailEntity mEntity;
    private boolean isClickNumber=false;

    public GoodDetailDialog(Context context) {
        super(context);
        initView();
    }

    private void initView(){
        // The layout is inflated from the context returned by ConfigLoader.getContext, not the one
        // given to the constructor, so its views take that context's theme.
        View contentView = LayoutInflater.from(ConfigLoader.getContext()).inflate(R.layout.dialog_good_detail, null);
        tvEnsure = contentView.findViewById(R.id.tv_ensure);
        rvSpec = contentView.findViewById(R.id.rv_spec);
        tvChoose = contentView.findViewById(R.id.tv_choose);
        tvPrice = contentView.findViewById(R.id.tv_price);
        rvSpec = contentView.findViewById(R.id.rv_spec);
        setContentView(contentView);
    }

    public ShopGoodDetailEntity getmEntity() {
        return mEntity;
    }

    /**
     * Only stores the entity; nothing in this class copies it into the views.
     */
    public void setmEntity(ShopGoodDetailEntity mEntity) {
        this.mEntity = mEntity;
    }
}
