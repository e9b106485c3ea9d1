/*
 * Carries one platform entry as a mutable, Java-serializable bean: an id, a checked flag, three
 * int resource references, and string details such as name, logo, code, type and account URL.
 * Nothing here parses or validates input. Each field is set and read only through plain accessors,
 * and none is derived from another.
 */
package com.velrovo.model.entities;

import java.io.Serializable;

public class AddAutoPlatBean implements Serializable {

    /**
     * Primitive int, so it is 0, not null, until the two-argument constructor or setId assigns it.
     */
    private int id;
    /**
     * Exposed as isChecked()/setChecked(), so bean introspection names the property checked; it
     * starts false.
     */
    private boolean isChecked;
    /**
     * Like the two int fields after it, this reads 0 when never set, which is the only sign that
     * no value was assigned.
     */
    private int backgroundResId;
    private int leftDrawableResId;
    private int rightDrawableResId;
    private String platformName;
    private String logoImg;
    private String platformLogoRound;
    /**
     * A String rather than a boolean, so its state is read by comparing text; it is null until
     * set.
     */
    private String isBinding;
    private String platformCode;
    private String type;
    private String accountUrl;

    public AddAutoPlatBean() {
    }

    /**
     * Fills only id and platformName; every other field keeps its default of null, 0 or false.
     */
    public AddAutoPlatBean(int id, String platformName) {
        this.id = id;
        this.platformName = platformName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getBackgroundResId() {
        return backgroundResId;
    }

    public void setBackgroundResId(int backgroundResId) {
        this.backgroundResId = backgroundResId;
    }

    public int getLeftDrawableResId() {
        return leftDrawableResId;
    }

    public void setLeftDrawableResId(int leftDrawableResId) {
        this.leftDrawableResId = leftDrawableResId;
    }

    public int getRightDrawableResId() {
        return rightDrawableResId;
    }

    public void setRightDrawableResId(int rightDrawableResId) {
        this.rightDrawableResId = rightDrawableResId;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getLogoImg() {
        return logoImg;
    }

    public void setLogoImg(String logoImg) {
        this.logoImg = logoImg;
    }

    public String getPlatformLogoRound() {
        return platformLogoRound;
    }

    public void setPlatformLogoRound(String platformLogoRound) {
        this.platformLogoRound = platformLogoRound;
    }

    public String getIsBinding() {
        return isBinding;
    }

    public void setIsBinding(String isBinding) {
        this.isBinding = isBinding;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public String getAccountUrl() {
        return accountUrl;
    }

    public void setAccountUrl(String accountUrl) {
        this.accountUrl = accountUrl;
    }
}
