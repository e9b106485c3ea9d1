/*
 * Holds usn, state and dimension Strings alongside nested State and Arg enums. The enums are
 * separate from the fields, and no setter checks that a value matches a constant.
 */
package com.velrovo.model.request;

public class PostRepaymentAccount {
    private String usn;
    private String state;
    private String dimension;

    public String getUsn() {
        return usn;
    }

    public String getState() {
        return state;
    }

    public String getDimension() {
        return dimension;
    }

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setDimension(String dimension) {
        this.dimension = dimension;
    }

    /**
     * These constant names have no underscores, unlike PostPrincipalAccount.State; name() gives
     * "HAVEREPAY" or "WAITREPAY".
     */
    public enum State {
        HAVEREPAY, WAITREPAY
    }

    public enum Arg {
        MONTH, PLATFORM
    }

}
