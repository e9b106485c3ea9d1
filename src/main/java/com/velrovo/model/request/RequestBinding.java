/*
 * Carries a response envelope whose success and code are Strings rather than a boolean and an int,
 * together with a Binding payload and a list of error messages, all stored and returned as given.
 */
package com.velrovo.model.request;

import java.util.List;

public class RequestBinding {
    private String success;
    private String code;
    private Binding data;

    private List<String> errors;

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(Binding data) {
        this.data = data;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }



    /**
     * Returns the raw String, so callers must compare its text themselves instead of testing a
     * boolean.
     */
    public String getSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public Binding getData() {
        return data;
    }

    public List<String> getErrors() {
        return errors;
    }


}
