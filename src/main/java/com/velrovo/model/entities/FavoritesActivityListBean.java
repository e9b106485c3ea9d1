/*
 * Serializable getter-only pair of an activity description and an activity image string.
 */
package com.velrovo.model.entities;

import java.io.Serializable;

public class FavoritesActivityListBean implements Serializable {
    private String activityDescribe;
    private String activityImg;

    public String getActivityDescribe() {
        return activityDescribe;
    }

    public String getActivityImg() {
        return activityImg;
    }
}
