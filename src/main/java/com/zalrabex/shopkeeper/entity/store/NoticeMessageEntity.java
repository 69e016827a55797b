/*
 * Holds one notice message as six string fields and, being Serializable, can go through Java
 * object serialization. Each getter turns a null field into an empty string, so callers can show
 * or compare values without null checks.
 */
package com.zalrabex.shopkeeper.entity.store;

import java.io.Serializable;

/**
 * 通知信息实体
 */

public class NoticeMessageEntity implements Serializable {
    /**
     * All fields start null until a setter runs; setting null again is allowed and still reads
     * back as "".
     */
    private String id;
    private String title;
    private String mem;
    private String createtime;
    private String path;
    private String img;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMem() {
        return mem == null ? "" : mem;
    }

    public void setMem(String mem) {
        this.mem = mem;
    }

    public String getCreatetime() {
        return createtime == null ? "" : createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getPath() {
        return path == null ? "" : path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
