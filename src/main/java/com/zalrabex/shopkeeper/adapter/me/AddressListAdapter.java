/*
 * Feeds an AdapterView with area entries, one row per AreaItemEntity. Row views are reused through
 * a ViewHolder kept in the view's tag. The name is drawn red when the entry is selected and dark
 * grey otherwise.
 */
package com.zalrabex.shopkeeper.adapter.me;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalrabex.shopkeeper.R;
import com.zalrabex.shopkeeper.entity.me.AreaItemEntity;

import java.util.List;

public class AddressListAdapter extends BaseAdapter {

    private Context context;
    private List<AreaItemEntity> areaItem;

    public AddressListAdapter(Context context, List<AreaItemEntity> areaItem) {
        this.context = context;
        this.areaItem = areaItem;
    }

    @Override
    public int getCount() {
        return areaItem.size();
    }

    @Override
    public AreaItemEntity getItem(int position) {
        return areaItem.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids shift whenever the list changes order or size.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.list_item_area_select, null);
            // the holder attaches itself to the view as its tag
            new ViewHolder(convertView);
        }
        // A reused convertView already carries the holder from when it was first inflated, so this
        // cast relies on every row view being created in the branch above.
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();

        AreaItemEntity areaItemEntity = getItem(position);
        viewHolder.tv_name.setText(areaItemEntity.getName());
        // Both branches set a colour because a reused row keeps whatever colour its previous entry
        // left on it.
        if (areaItemEntity.isSelect()) {
            viewHolder.tv_name.setTextColor(Color.parseColor("#E9362E"));
        } else {
            viewHolder.tv_name.setTextColor(Color.parseColor("#333333"));

        }

        return convertView;
    }

    /**
     * Caches the name TextView so findViewById runs once per inflated row rather than on every
     * bind.
     */
    class ViewHolder {
        TextView tv_name;

        public ViewHolder(View view) {
            tv_name = view.findViewById(R.id.tv_name);
            view.setTag(this);
        }
    }

}
