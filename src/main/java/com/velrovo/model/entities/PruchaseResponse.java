/*
 * Wraps one list of PruchaseBean entries; a new instance starts with an empty list, not null.
 */
package com.velrovo.model.entities;

import java.util.ArrayList;
import java.util.List;

/**
 * 和服务器交互的返回数据BEAN对象
 */

public class PruchaseResponse {

    /**
     * The getter returns this live list, and the setter stores the given reference, which may be
     * null.
     */
    private List<PruchaseBean> platforms = new ArrayList<>();

    public List<PruchaseBean> getPlatforms() {
        return platforms;
    }

    public void setPlatforms(List<PruchaseBean> platforms) {
        this.platforms = platforms;
    }
}
