/*
 * Serializable holder for one web-view button's settings: its label, image URL, forward type and
 * implementation, target URL and order. All of them are plain strings with simple getters and
 * setters, and no defaults or checks. Any field added later must also be serializable for the
 * whole object to serialize.
 */
package com.velrovo.model.response;

import java.io.Serializable;

public class WebViewButtonData implements Serializable {

    private String buttonLabel;
    private String imgUrl;
    private String forwardType;
    private String forwardTypeImpl;
    private String forwardUrl;
    /**
     * Held as text, not a number, so comparing two orders as strings puts "10" before "9".
     */
    private String buttonOrder;

    public String getButtonLabel() {
        return buttonLabel;
    }

    public void setButtonLabel(String buttonLabel) {
        this.buttonLabel = buttonLabel;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getForwardType() {
        return forwardType;
    }

    public void setForwardType(String forwardType) {
        this.forwardType = forwardType;
    }

    public String getForwardTypeImpl() {
        return forwardTypeImpl;
    }

    public void setForwardTypeImpl(String forwardTypeImpl) {
        this.forwardTypeImpl = forwardTypeImpl;
    }

    public String getForwardUrl() {
        return forwardUrl;
    }

    public void setForwardUrl(String forwardUrl) {
        this.forwardUrl = forwardUrl;
    }

    public String getButtonOrder() {
        return buttonOrder;
    }

    public void setButtonOrder(String buttonOrder) {
        this.buttonOrder = buttonOrder;
    }

}
