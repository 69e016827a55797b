/*
 * Wraps a list of media entries; a null field reads as a fresh empty list that is not kept.
 */
package com.zalrabex.shopkeeper.http.data;

import com.zalrabex.shopkeeper.entity.store.MediaEntity;

import java.util.ArrayList;
import java.util.List;

public class MediaEntityData {

    private List<MediaEntity> list;

    public List<MediaEntity> getList() {
        return list == null?new ArrayList<MediaEntity>():list;
    }

    public void setList(List<MediaEntity> list) {
        this.list = list;
    }
}
