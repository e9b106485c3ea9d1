/*
 * Holds a title, an image value and a url, each with a getter and a setter, so an instance can be
 * built and changed freely after construction.
 */
package com.velrovo.model.response;

public class FunctionInner {
    private String title;
    private String img;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
