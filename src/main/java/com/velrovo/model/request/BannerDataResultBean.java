/*
 * Getter-only wrapper around a list of BannerData values from the entities package.
 */
package com.velrovo.model.request;

import com.velrovo.model.entities.BannerData;

import java.util.List;

public class BannerDataResultBean {
    private List<BannerData> value;

    public List<BannerData> getValue() {
        return value;
    }
}
