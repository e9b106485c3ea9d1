/*
 * Groups five platform lists into one serializable payload, each list with a different element
 * type. Setters keep the caller's list reference and getters hand the same list back, so changes
 * made on either side are shared.
 */
package com.velrovo.model.entities;

import com.velrovo.model.dbmodel.PlatformBean;

import java.io.Serializable;
import java.util.List;

public class DiaryInnerBean implements Serializable {

    private List<ZJSGPlatformListBean> zjsgPlatformList;

    /**
     * Elements of qbPlatformList are PlatformBean objects from the dbmodel package rather than
     * from this package.
     */
    private List<PlatformBean> qbPlatformList;

    private List<SGPlatformList> sgPlatformList;

    private List<BDbindingList> bdbindingList;

    /**
     * scPlatformList holds plain strings only. Each of the five lists is null until its setter
     * runs, and no empty default is created.
     */
    private List<String> scPlatformList;

    public List<ZJSGPlatformListBean> getZjsgPlatformList() {
        return zjsgPlatformList;
    }

    public void setZjsgPlatformList(List<ZJSGPlatformListBean> zjsgPlatformList) {
        this.zjsgPlatformList = zjsgPlatformList;
    }

    public List<PlatformBean> getQbPlatformList() {
        return qbPlatformList;
    }

    public void setQbPlatformList(List<PlatformBean> qbPlatformList) {
        this.qbPlatformList = qbPlatformList;
    }

    public List<SGPlatformList> getSgPlatformList() {
        return sgPlatformList;
    }

    public void setSgPlatformList(List<SGPlatformList> sgPlatformList) {
        this.sgPlatformList = sgPlatformList;
    }

    public List<String> getScPlatformList() {
        return scPlatformList;
    }

    public void setScPlatformList(List<String> scPlatformList) {
        this.scPlatformList = scPlatformList;
    }

    public List<BDbindingList> getBdbindingList() {
        return bdbindingList;
    }

    public void setBdbindingList(List<BDbindingList> bdbindingList) {
        this.bdbindingList = bdbindingList;
    }

}
