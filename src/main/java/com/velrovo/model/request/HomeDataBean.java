/*
 * Describes one home-page channel: an id, a title and subtitle, an int order, a channel type
 * string and the HomeItem list shown in it. The sample above has the type PLATFORM_RECOMMEND, the
 * same name that marks the block of platform fields in HomeItem. The class is Serializable and
 * keeps every value exactly as set.
 */
package com.velrovo.model.request;

import java.io.Serializable;
import java.util.List;

public class HomeDataBean implements Serializable{

    /**
     * title : null
     * subtitle : null
     * titleOrder : 0
     * channelType : PLATFORM_RECOMMEND
     * items : [{"platformCode":"yxd","tips":"1月标","imgUrl":"","forwardType":"EXTERNAL_WEBVIEW","forwardTypeImpl":"BUILT_IN","itemOrder":1}]
     */

    private String channelId;
    String title;
    String subtitle;
    /**
     * A primitive int, so a missing value reads 0. Nothing here sorts channels by it.
     */
    int titleOrder;
    String channelType;
    /**
     * Kept as set. Each item's own itemOrder is a string, so ordering the items needs parsing
     * first.
     */
    List<HomeItem> items;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitleOrder(int titleOrder) {
        this.titleOrder = titleOrder;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setItems(List<HomeItem> items) {
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getTitleOrder() {
        return titleOrder;
    }

    public String getChannelType() {
        return channelType;
    }

    public List<HomeItem> getItems() {
        return items;
    }
}
