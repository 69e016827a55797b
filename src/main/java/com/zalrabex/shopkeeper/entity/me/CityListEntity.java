/*
 * Wraps a list of AreaItemEntity stored in the field city, exposed by getAreaList and setAreaList;
 * it starts as an empty list.
 */
package com.zalrabex.shopkeeper.entity.me;

import java.io.Serializable;
import java.util.ArrayList;

public class CityListEntity implements Serializable {

    private ArrayList<AreaItemEntity> city = new ArrayList<>();

    public ArrayList<AreaItemEntity> getAreaList() {
        return city;
    }

    public void setAreaList(ArrayList<AreaItemEntity> city) {
        this.city = city;
    }
}
