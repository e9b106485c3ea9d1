/*
 * Serializable value holder for one share request: callers fill it through setters and read fields
 * back through getters, with no checks in between. The desc, extMsg and web URL getters substitute
 * an empty string for null, while title, content, image URL and share type come back as stored,
 * possibly null.
 */
package com.lorrevik.onekeyshare.content;

import com.lorrevik.onekeyshare.ShareType;

import java.io.Serializable;

public class ShareContent implements Serializable {
    public static final String Tag = "ShareContent";

    /** 页面标题 */
    private String title;
    /** 完整内容 */
    private String content;
    /** 访问链接 */
    private String webUrl;
    /** 图片链接 */
    private String imgUrl;
    /** 分享到的平台 */
    private String shareType;

    /** 本地图片资源id */
    private int imgResId;

    /** 描述 */
    private String desc;
    /** 附加信息 */
    private String extMsg;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getWebUrl() {
        // An unset or null URL reads as an empty string, so callers can concatenate it or check
        // its length without a null test.
        return webUrl == null ? "" : webUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setShareType(ShareType shareType) {
        // Keeps only the enum's getName() string, so getShareType returns a String; passing null
        // throws NullPointerException here.
        this.shareType = shareType.getName();
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExtMsg(String extMsg) {
        this.extMsg = extMsg;
    }

    public void setImgResId(int imgResId) {
        this.imgResId = imgResId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getShareType() {
        return shareType;
    }

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public String getExtMsg() {
        return extMsg == null ? "" : extMsg;
    }

    public int getImgResId() {
        return imgResId;
    }
}
