/*
 * Holds six lists of platform data for one user so they can move between layers as one object.
 * Each setter keeps the list it is given, not a copy, and each getter returns that same list, so a
 * change made through either side shows on the other. Every list stays null until its setter runs.
 */
package com.velrovo.model.entities;

import com.velrovo.model.dbmodel.PlatformBean;

import java.util.List;

public class UserOftenPlatform {

    List<PlatformBean> qubdPlatformList;      //曲别单个值
    List<ZJSGPlatformListBean> zjoftenPlatformList;//经常浏览值
    /**
     * Package-private like every field here, so classes in com.velrovo.model.entities can read or
     * replace it without using the accessors.
     */
    List<PlatformBean> czPlatformList;
    List<PlatformBean> txBindingPlatformList;
    /**
     * Unlike the other five lists, this one holds plain strings rather than bean objects.
     */
    List<String> scPlatformList;
    List<BDbindingList> bdbindingList;

    public void setQubdPlatformList(List<PlatformBean> qubdPlatformList) {
        this.qubdPlatformList = qubdPlatformList;
    }

    public void setZjoftenPlatformList(List<ZJSGPlatformListBean> zjoftenPlatformList) {
        this.zjoftenPlatformList = zjoftenPlatformList;
    }

    public void setCzPlatformList(List<PlatformBean> czPlatformList) {
        this.czPlatformList = czPlatformList;
    }

    public void setTxBindingPlatformList(List<PlatformBean> txBindingPlatformList) {
        this.txBindingPlatformList = txBindingPlatformList;
    }

    public void setScPlatformList(List<String> scPlatformList) {
        this.scPlatformList = scPlatformList;
    }

    public void setBdbindingList(List<BDbindingList> bdbindingList) {
        this.bdbindingList = bdbindingList;
    }

    public List<PlatformBean> getQubdPlatformList() {
        return qubdPlatformList;
    }

    public List<ZJSGPlatformListBean> getZjoftenPlatformList() {
        return zjoftenPlatformList;
    }

    public List<PlatformBean> getCzPlatformList() {
        return czPlatformList;
    }

    public List<PlatformBean> getTxBindingPlatformList() {
        return txBindingPlatformList;
    }

    public List<String> getScPlatformList() {
        return scPlatformList;
    }

    public List<BDbindingList> getBdbindingList() {
        return bdbindingList;
    }
}
