/*
 * Carries a response envelope with a success flag, an integer code, an error list and a data
 * payload holding a binding id and a refresh cooling time. Callers read the envelope's fields
 * first and the payload through getData, which is null until setData is called.
 */
package com.velrovo.model.request;

import java.util.List;

public class Refreshs {
    private boolean success;
    private int code;
    private Refresh data;

    private List<String> errors;

    public void setSuccess(boolean success) {
        this.success = success;
    }
    public void setCode(int code) {
        this.code = code;
    }
    public void setData(Refresh refresh) {
        this.data = refresh;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public Refresh getData() {
        return data;
    }

    public List<String> getErrors() {
        return errors;
    }

    /**
     * A non-static inner class, so in Java each Refresh instance is tied to an enclosing Refreshs
     * object and cannot be created without one.
     */
    public class Refresh {
        private String bindingId;
        private int refreshCoolingTime;

        public void setBindingId(String bindingId) {
            this.bindingId = bindingId;
        }
        /**
         * The parameter is named refresh but is stored as the cooling time; the value is kept as
         * given, with no range check.
         */
        public void setRefreshCoolingTime(int refresh) {
            this.refreshCoolingTime = refresh;
        }

        public String getBindingId() {
            return bindingId;
        }

        public int getRefreshCoolingTime() {
            return refreshCoolingTime;
        }
    }
}
