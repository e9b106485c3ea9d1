/*
 * Getter-only holder for one valid value kept as a string.
 */
package com.velrovo.model.entities;

public class ResponseBindChangeInnerBean {
    private String valid;

    public String getValid() {
        return valid;
    }
}
