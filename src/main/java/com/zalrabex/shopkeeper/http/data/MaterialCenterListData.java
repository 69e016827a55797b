/*
 * Carries a material list together with collection and publish counts as strings. The getters
 * never return null: the list falls back to a new empty list and each count to "".
 */
package com.zalrabex.shopkeeper.http.data;

import com.zalrabex.shopkeeper.entity.materialcenter.MaterialCenterEntity;

import java.util.ArrayList;
import java.util.List;

public class MaterialCenterListData {

    /**
     * Both counts start as "", and their getters also map null to "" in case a setter stores null.
     */
    private String collectionNum = "";
    private String publishNum = "";

    private List<MaterialCenterEntity> list;

    public List<MaterialCenterEntity> getList() {
        return list == null?new ArrayList<MaterialCenterEntity>():list;
    }

    public void setList(List<MaterialCenterEntity> list) {
        this.list = list;
    }

    public String getCollectionNum() {
        return collectionNum == null?"":collectionNum;
    }

    public void setCollectionNum(String collectionNum) {
        this.collectionNum = collectionNum;
    }

    public String getPublishNum() {
        return publishNum == null?"":publishNum;
    }

    public void setPublishNum(String publishNum) {
        this.publishNum = publishNum;
    }

}
