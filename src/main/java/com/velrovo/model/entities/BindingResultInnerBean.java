/*
 * Holds one read-only valid flag, kept as a string rather than a boolean.
 */
package com.velrovo.model.entities;

public class BindingResultInnerBean {
    private String valid;

    public String getValid() {
        return valid;
    }
}
