/*
 * Holds one material post: author, text, media paths, counts, flags and audit state, all kept as
 * strings. Most getters turn a null field into "", and getPhotos turns a null list into a new
 * empty list, so callers can use the values without null checks. getSharePath returns its field as
 * stored. getMaterialtype derives its result: any non-empty photo list forces "1", and otherwise
 * the stored value is returned, which may be null.
 */
package com.zalrabex.shopkeeper.entity.materialcenter;

import java.util.ArrayList;
import java.util.List;

public class MaterialCenterEntity
{
    private String id;
    private String dealerid;
    private String name;//姓名
    private String head;//头像
    private String content;//内容
    private String materialtype;//素材类型 1 照片
    private String addtime;//添加时间
    /**
     * Counts are kept as text, and a missing count reads back as "" rather than "0", so code that
     * parses them must handle the empty case.
     */
    private String likenum;//点赞数
    private String forwardnum;//转发数
    private String collectnum;//收藏数
    /**
     * Yes/no flags are also strings; their getters return "" when unset.
     */
    private String ispraised;//是否点赞
    private String iscollect;//是否收藏
    private String ismyself;//是否自己发送的
    private String auditstatus;//审核状态
    private String auditmem;//审核失败原因
    private List<String> photos;//图片路径
    private String videoimg;//视频预览图
    private String videourl;//视频路径
    private String videoid;//视频id
    private String videotime;//视频时间
    private String matefrom;//素材来源
    /**
     * Defaults to "0" until set; setting it to null reads back as "".
     */
    private String isShareOldPhoto="0";
    private String sharePath;

    public String getIsShareOldPhoto() {
        return isShareOldPhoto==null?"":isShareOldPhoto;
    }

    public void setIsShareOldPhoto(String isShareOldPhoto) {
        this.isShareOldPhoto = isShareOldPhoto;
    }

    public String getId() {
        return id==null?"":id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDealerid() {
        return dealerid==null?"":dealerid;
    }

    public void setDealerid(String dealerid) {
        this.dealerid = dealerid;
    }

    public String getName() {
        return name==null?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head==null?"":head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getContent() {
        return content==null?"":content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMaterialtype() {
        // Photos take precedence over the stored type; for example, photos ["a.jpg"] with
        // materialtype "2" returns "1", while a null or empty list falls through.
        if (photos != null && photos.size() != 0) {
            return "1";
        }
        // Unlike the other getters, this one does not turn null into "".
        return materialtype;
    }

    public void setMaterialtype(String materialtype) {
        this.materialtype = materialtype;
    }

    public String getAddtime() {
        return addtime==null?"":addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getLikenum() {
        return likenum ==null?"":likenum;
    }

    public void setLikenum(String likenum) {
        this.likenum = likenum;
    }

    public String getForwardnum() {
        return forwardnum==null?"":forwardnum;
    }

    public void setForwardnum(String forwardnum) {
        this.forwardnum = forwardnum;
    }

    public String getCollectnum() {
        return collectnum==null?"":collectnum;
    }

    public void setCollectnum(String collectnum) {
        this.collectnum = collectnum;
    }

    public String getIspraised() {
        return ispraised==null?"":ispraised;
    }

    public void setIspraised(String ispraised) {
        this.ispraised = ispraised;
    }

    public String getIscollect() {
        return iscollect==null?"":iscollect;
    }

    public void setIscollect(String iscollect) {
        this.iscollect = iscollect;
    }

    public String getIsmyself() {
        return ismyself==null?"":ismyself;
    }

    public void setIsmyself(String ismyself) {
        this.ismyself = ismyself;
    }

    public String getAuditstatus() {
        return auditstatus==null?"":auditstatus;
    }

    public void setAuditstatus(String auditstatus) {
        this.auditstatus = auditstatus;
    }

    public String getAuditmem() {
        return auditmem==null?"":auditmem;
    }

    public void setAuditmem(String auditmem) {
        this.auditmem = auditmem;
    }

    public String getVideoimg() {
        return videoimg==null?"":videoimg;
    }

    public void setVideoimg(String videoimg) {
        this.videoimg = videoimg;
    }

    public String getVideourl() {
        return videourl==null?"":videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public List<String> getPhotos() {
        // When the field is null, each call returns a fresh list, so items added to it are not
        // kept; setPhotos is needed to store a list.
        return photos ==null?new ArrayList<String>():photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public String getVideoid() {
        return videoid==null?"":videoid;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public String getVideotime() {
        return videotime==null?"":videotime;
    }

    public void setVideotime(String videotime) {
        this.videotime = videotime;
    }

    public String getMatefrom() {
        return matefrom==null?"":matefrom;
    }

    public void setMatefrom(String matefrom) {
        this.matefrom = matefrom;
    }

    public String getSharePath() {
        // May return null, unlike the null-to-empty getters around it.
        return sharePath;
    }

    public void setSharePath(String sharePath) {
        this.sharePath = sharePath;
    }
}
