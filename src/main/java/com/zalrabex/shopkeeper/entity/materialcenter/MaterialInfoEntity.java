/*
 * Carries a video's play URL, preview image URL, expiry date and id; its getters return the fields
 * unchanged, so any of them may be null.
 */
package com.zalrabex.shopkeeper.entity.materialcenter;

public class MaterialInfoEntity {
    private String videoPlayUrl;
    private String videoPhotoUrl;
    /**
     * Kept as unparsed text; no date format is enforced here.
     */
    private String expiryDate;
    private String videoId;

    public String getVideoPlayUrl() {
        return videoPlayUrl;
    }

    public void setVideoPlayUrl(String videoPlayUrl) {
        this.videoPlayUrl = videoPlayUrl;
    }

    public String getVideoPhotoUrl() {
        return videoPhotoUrl;
    }

    public void setVideoPhotoUrl(String videoPhotoUrl) {
        this.videoPhotoUrl = videoPhotoUrl;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
