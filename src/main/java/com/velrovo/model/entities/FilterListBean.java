/*
 * Holds a FilterBean list as one object; the list stays null until setBeans is called.
 */
package com.velrovo.model.entities;

import java.util.List;

public class FilterListBean {

    private List<FilterBean> beans;

    public List<FilterBean> getBeans() {
        return beans;
    }

    public void setBeans(List<FilterBean> beans) {
        this.beans = beans;
    }
}
