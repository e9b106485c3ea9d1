/*
 * Carries six string lists of search choices. Each one starts as an empty ArrayList, so callers
 * can add to it at once without a null check. Setters swap in the caller's list, so passing null
 * makes the getter return null, and a later add through it would throw.
 */
package com.velrovo.model.request;

import java.util.ArrayList;
import java.util.List;

public class GetSearchResultData {
    //周期
    private List<String> zhouqi=new ArrayList<>();
    //收益方式
    private List<String> shouyifangshi=new ArrayList<>();
    //利率
    private List<String> ll=new ArrayList<>();
    //排序
    private List<String> px=new ArrayList<>();

    private List<String> platformID=new ArrayList<>();
    public List<String> getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(List<String> platformCode) {
        this.platformCode = platformCode;
    }

    /**
     * This field is declared after its accessors. Field initializers still run during
     * construction, before any method can be called, so getPlatformCode always sees the empty list
     * unless a setter has replaced it.
     */
    private List<String> platformCode=new ArrayList<>();



    public List<String> getPlatformID() {
        return platformID;
    }

    public void setPlatformID(List<String> platformID) {
        this.platformID = platformID;
    }





    public List<String> getZhouqi() {
        return zhouqi;
    }

    public void setZhouqi(List<String> zhouqi) {
        this.zhouqi = zhouqi;
    }

    public List<String> getShouyifangshi() {
        return shouyifangshi;
    }

    public void setShouyifangshi(List<String> shouyifangshi) {
        this.shouyifangshi = shouyifangshi;
    }

    public List<String> getLl() {
        return ll;
    }

    public void setLl(List<String> ll) {
        this.ll = ll;
    }

    public List<String> getPx() {
        return px;
    }

    public void setPx(List<String> px) {
        this.px = px;
    }
}
