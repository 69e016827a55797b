/*
 * Holds the province list, built from a JSONObject by wrapping each element of its province array
 * in an AreaItemEntity.
 */
package com.zalrabex.shopkeeper.entity.me;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProvinceListEntity implements Serializable {

    private ArrayList<AreaItemEntity> province = new ArrayList<>();

    public ProvinceListEntity() {
    }

    public ProvinceListEntity(JSONObject jsonObject){
        try {
            // Without a province key the list stays empty.
            if(jsonObject.has("province")){
                JSONArray jsonArray =  jsonObject.getJSONArray("province");
                for (int i =0;i<jsonArray.length();i++){
                    province.add(new AreaItemEntity(jsonArray.getJSONObject(i)));
                }

                setProvince(province);
            }
        } catch (JSONException e) {
            // On a JSONException parsing stops and the list keeps the items added before the
            // failure.
            e.printStackTrace();
        }

    }

    public ArrayList<AreaItemEntity> getProvince() {
        return province;
    }

    public void setProvince(ArrayList<AreaItemEntity> province) {
        this.province = province;
    }
}
