/*
 * Maps a JSON reply with a numeric result code, an untyped value and two flags. Every field
 * carries @Expose, so a Gson instance that excludes fields without that annotation still reads
 * them all.
 */
package com.velrovo.model.entities;

import com.google.gson.annotations.Expose;

public class VCodeDataResponse {


    /**
     * result : 200
     * value : null
     * succeed : true
     * fail : false
     */
    @Expose
    private Integer result;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON it meets, for example a map
     * for a JSON object.
     */
    @Expose
    private Object value;
    /**
     * Wrapper types read null when a key is absent. Nothing keeps succeed and fail opposite to
     * each other.
     */
    @Expose
    private Boolean succeed;
    @Expose
    private Boolean fail;

    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public Boolean getSucceed() {
        return succeed;
    }

    public void setSucceed(Boolean succeed) {
        this.succeed = succeed;
    }

    public Boolean getFail() {
        return fail;
    }

    public void setFail(Boolean fail) {
        this.fail = fail;
    }
}
