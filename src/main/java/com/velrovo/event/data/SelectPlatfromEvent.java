/*
 * Carries the fields of one selected platform: id, name, an int type, remark, code and logo image,
 * each with a getter and setter. The fields are package-private, so classes in this package can
 * also read and write them directly. type starts at 0 and the strings start null.
 */
package com.velrovo.event.data;

public class SelectPlatfromEvent {
    String id;
    String platfromName;
    int type;
    String remark;
    String platformCode;
    String platformLogoImage;

    public String getPlatformLogoImage() {
        return platformLogoImage;
    }

    public void setPlatformLogoImage(String platformLogoImage) {
        this.platformLogoImage = platformLogoImage;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPlatfromName() {
        return platfromName;
    }

    public void setPlatfromName(String platfromName) {
        this.platfromName = platfromName;
    }
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
