/*
 * Holds an object id, a usn and a platform code as unchecked strings. No field here tells adding
 * from removing, so that choice has to be made outside this object.
 */
package com.velrovo.model.request;

/**
 * 添加/删除收藏
 */

public class PostCollectionData {
    private String objectId;
    private String usn;
    private String  platformCode;

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getUsn() {
        return usn;
    }

    public void setUsn(String usn) {
        this.usn = usn;
    }
}
