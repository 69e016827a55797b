/*
 * Wraps a list of message entries; when the field is null, each call returns a new empty list
 * whose changes are not kept.
 */
package com.zalrabex.shopkeeper.http.data;

import com.zalrabex.shopkeeper.entity.store.StoreMessageEntity;

import java.util.ArrayList;
import java.util.List;

public class StoreMessageListData {
    private List<StoreMessageEntity> messages;

    public List<StoreMessageEntity> getMessages() {
        return messages == null?new ArrayList<StoreMessageEntity>():messages;
    }

    public void setMessages(List<StoreMessageEntity> messages) {
        this.messages = messages;
    }

}
