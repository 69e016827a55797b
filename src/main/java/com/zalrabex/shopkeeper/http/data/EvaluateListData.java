/*
 * Wraps a list of comment entries; when the list is null, each get returns a new empty list
 * instead of null.
 */
package com.zalrabex.shopkeeper.http.data;

import com.zalrabex.shopkeeper.entity.shop.GoodCommentEntity;

import java.util.ArrayList;
import java.util.List;

public class EvaluateListData {

    private List<GoodCommentEntity> list;

    public List<GoodCommentEntity> getList() {
        return list == null?new ArrayList<GoodCommentEntity>():list;
    }

    public void setList(List<GoodCommentEntity> list) {
        this.list = list;
    }
}
