/*
 * Setter-only request with usn, a platformIds string list, a type integer list and int start and
 * size.
 */
package com.velrovo.model.request;

import java.util.List;

public class PostBusinessLogData {
    private String usn;
    private List<String> platformIds;
    private List<Integer> type;
    /**
     * The int fields default to 0 when their setters are never called, while the lists stay null.
     */
    private int start;
    private int size;

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public void setPlatformIds(List<String> platformIds) {
        this.platformIds = platformIds;
    }

    public void setType(List<Integer> type) {
        this.type = type;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
