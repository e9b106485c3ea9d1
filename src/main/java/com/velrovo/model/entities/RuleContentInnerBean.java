/*
 * Getter-only pair of an sts string and a content string.
 */
package com.velrovo.model.entities;

public class RuleContentInnerBean {
    private String sts;
    private String content;

    public String getSts() {
        return sts;
    }

    public String getContent() {
        return content;
    }
}
