/*
 * Pairs a message-type list with a count string. A null count reads as "" rather than "0", and a
 * null list as a new empty list.
 */
package com.zalrabex.shopkeeper.http.data;

import com.zalrabex.shopkeeper.entity.store.MessageTypeEntity;

import java.util.ArrayList;
import java.util.List;

public class MessageTypeListData {

    private String count;
    private List<MessageTypeEntity> list;

    public String getCount() {
        return count == null?"":count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<MessageTypeEntity> getList() {
        return list == null?new ArrayList<MessageTypeEntity>():list;
    }

    public void setList(List<MessageTypeEntity> list) {
        this.list = list;
    }


}
