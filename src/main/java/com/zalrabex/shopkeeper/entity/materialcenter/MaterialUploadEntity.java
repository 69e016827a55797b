/*
 * Describes one entry in an upload list: a flag for video, an image path, a video path and an
 * isAdd marker. Fields start as false, "" and "no", and the one-argument constructor only changes
 * isAdd.
 */
package com.zalrabex.shopkeeper.entity.materialcenter;

public class MaterialUploadEntity {
    private boolean video = false;
    private String path = "";
    private String videoPath = "";
    private String isAdd= "no";

    public MaterialUploadEntity() {
    }

    public MaterialUploadEntity(String isAdd) {
        this.isAdd = isAdd;
    }

    /**
     * Leaves isAdd at its default "no".
     */
    public MaterialUploadEntity(boolean video, String path, String videoPath) {
        this.video = video;
        this.path = path;
        this.videoPath = videoPath;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    /**
     * Getters map null to "", so setPath(null) reads back as an empty string.
     */
    public String getPath() {
        return path==null?"":path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getVideoPath() {
        return videoPath==null?"":videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getIsAdd() {
        return isAdd==null?"":isAdd;
    }

    public void setIsAdd(String isAdd) {
        this.isAdd = isAdd;
    }
}
