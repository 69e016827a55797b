/*
 * Binds store entries into RecyclerView rows through BaseQuickAdapter. Each row shows an image,
 * name, phone, address, an optional certificate icon and a navigation button. Tapping the phone
 * opens the dialer. Tapping navigation routes from the location held in a static field to the
 * store's coordinates, through the Baidu Maps app if it is installed or a web page if not.
 * Certificate taps are passed to a listener registered with setOnCertificateClick.
 */
package com.zalrabex.shopkeeper.adapter.me;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrevik.common.utils.GlideUtil;
import com.zalrabex.shopkeeper.R;
import com.zalrabex.shopkeeper.entity.me.ExpStoreEntity;
import com.zalrabex.shopkeeper.util.Utils;
import com.zalrabex.shopkeeper.view.SelectableRoundedImageView;

import java.util.List;

public class StoreListAdapter extends BaseQuickAdapter<ExpStoreEntity, BaseViewHolder> {
    /**
     * Static, so all instances share one location, and the three-argument constructor replaces it
     * for every adapter already created.
     */
    private static BDLocation bdLocation;
private Context context;
    /**
     * Optional; while it is null, tapping a certificate icon does nothing.
     */
    private OnCertificateClick onCertificateClick;

    public void setOnCertificateClick(OnCertificateClick onCertificateClick) {

        this.onCertificateClick = onCertificateClick;

    }

    /**
     * Leaves the shared location untouched, so navigation from these rows uses whatever location
     * the three-argument constructor last stored, or null if it never ran.
     */
    public StoreListAdapter(Context context, int layoutResId, @Nullable List<ExpStoreEntity> data) {
        super(layoutResId, data);
        this.context=context;

    }


    public StoreListAdapter(Context context, @Nullable List<ExpStoreEntity> data, BDLocation bdLocation) {
        super(R.layout.recycler_item_store, data);
        this.context=context;
        StoreListAdapter.bdLocation = bdLocation;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ExpStoreEntity item) {
        SelectableRoundedImageView sri_img = helper.getView(R.id.sri_img);

        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_mobile = helper.getView(R.id.tv_mobile);
        TextView tv_address = helper.getView(R.id.tv_address);
        LinearLayout ll_navi = helper.getView(R.id.ll_navi);
        ImageView iv_certificate = helper.getView(R.id.iv_certificate);

      // A null or empty certificate hides the icon with GONE, which also removes its space from
      // the layout.
      if (TextUtils.isEmpty(item.getCertificate())){
          iv_certificate.setVisibility(View.GONE);
      }else { iv_certificate.setVisibility(View.VISIBLE);
          // The listener is attached only when the icon is shown, and it reports the certificate
          // string itself to the callback.
          iv_certificate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (null != onCertificateClick) {
                    onCertificateClick.onClick(item.getCertificate());
                }

            }
        });}


        GlideUtil.loadImageView(getContext(),item.getImgpath(),sri_img, R.mipmap.store_default,R.mipmap.store_err);

        tv_name.setText(item.getExpname());
        tv_mobile.setText(item.getExptel());
        tv_address.setText(item.getAddress());


        tv_mobile.setOnClickListener((View view)->{
            if (!TextUtils.isEmpty(item.getExptel())) {
                // Dashes are stripped before building the URI; for example "0571-8888" becomes
                // "tel:05718888".
                Uri telUri = Uri.parse("tel:" + item.getExptel().replace("-",""));
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);// 设置动作
                intent.setData(telUri);
                // NEW_TASK lets startActivity run when the context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);// 启动意图
            } else {
                Toast.makeText(getContext(), "暂无联系电话", Toast.LENGTH_SHORT).show();
            }
        });


        ll_navi.setOnClickListener((View view)->{
            // Reads the shared static location at tap time, not at bind time.
            LatLng startLatlng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
            // The entity's latitude and longitude are strings and must be numeric, because
            // Double.parseDouble throws on null or non-numeric text.
            LatLng endLatlng = new LatLng(Double.parseDouble(item.getLatitude()), Double.parseDouble(item.getLongitude()));
            // The package name checked here decides between the installed-app route and the web
            // route.
            if (Utils.isAvilible(getContext(),"com.baidu.BaiduMap")) {
                Utils.startNavi(getContext(), startLatlng, endLatlng);
            } else {
                Toast.makeText(getContext(), "您没有安装百度地图，现在使用网页进行导航，建议您尽快安装百度地图", Toast.LENGTH_SHORT).show();
                Utils.startNaviWeb(getContext(), startLatlng, endLatlng);
            }
        });

    }

    public interface OnCertificateClick {
        void onClick(String certificate);
    }
}
