/*
 * Holds splash screen content: an image reference, title, time, url, a recommended image and a
 * status flag. Only the status getter changes what it returns.
 */
package com.velrovo.model.response;

public class SplashBean {

    private String img_android;
    private String title;
    private String time;
    private String url;
    private String f_status;

    private String recommend_img;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRecommend_img() {
        return recommend_img;
    }

    public void setRecommend_img(String recommend_img) {
        this.recommend_img = recommend_img;
    }

    public String getF_status() {
        // A null or empty f_status reads as "0", and any other value is returned unchanged: "1"
        // stays "1", and even a single space " " stays " " because only the exact empty string is
        // matched. The field itself is left as it was set.
        return (f_status ==null ||f_status.equals(""))?"0":f_status;
    }

    public void setF_status(String f_status) {
        this.f_status = f_status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImg_android(String img_android) {
        this.img_android = img_android;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public String getImg_android() {
        return img_android;
    }

    public String getTime() {
        return time;
    }
}
