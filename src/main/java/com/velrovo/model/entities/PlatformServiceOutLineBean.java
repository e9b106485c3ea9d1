/*
 * Getter-only wrapper pairing an int result with a list of PlatformServiceBean values.
 */
package com.velrovo.model.entities;

import java.util.List;

public class PlatformServiceOutLineBean {
    private int result;
    private List<PlatformServiceBean> value;

    public int getResult() {
        return result;
    }

    public List<PlatformServiceBean> getValue() {
        return value;
    }
}
