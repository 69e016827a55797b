/*
 * One province or city entry read from JSON, with a flag for whether it is chosen in a list.
 */
package com.zalrabex.shopkeeper.entity.me;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * 省或市的一项：编码、名称及是否选中。
 */
public class AreaItemEntity implements Serializable {

    private String code;
    private String name;
    //列表中是否选中
    private boolean select;

    public AreaItemEntity() {
    }

    public AreaItemEntity(JSONObject jsonObject) {
        // optString gives "" for a missing key, so the getters' null fallback matters only after
        // the empty constructor.
        code = jsonObject.optString("code");
        name = jsonObject.optString("name");
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
