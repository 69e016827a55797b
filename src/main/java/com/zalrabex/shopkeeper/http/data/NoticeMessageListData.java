/*
 * Holds a list of notice entries; when it is null, each get returns a new empty list rather than
 * null.
 */
package com.zalrabex.shopkeeper.http.data;

import com.zalrabex.shopkeeper.entity.store.NoticeMessageEntity;

import java.util.ArrayList;
import java.util.List;

public class NoticeMessageListData {
    private List<NoticeMessageEntity> list;

    public List<NoticeMessageEntity> getList() {
        return list == null?new ArrayList<NoticeMessageEntity>():list;
    }

    public void setList(List<NoticeMessageEntity> list) {
        this.list = list;
    }

}
