/*
 * Holds one button: an image, the same three forward fields that HomeItem carries, and an order.
 * buttonOrder is a string, so ordering buttons needs parsing. Nothing here checks that the forward
 * URL fits the forward type.
 */
package com.velrovo.model.request;

import java.io.Serializable;

public class HomeItemButton implements Serializable {
    String imgUrl;
    String forwardType;
    String forwardTypeImpl;
    String forwardUrl;
    String buttonOrder;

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
