/*
 * Holds a usn plus states and dimension Strings, and declares two nested enums, State and Arg. The
 * enums are not referenced by the fields, so this class does not check that states or dimension
 * match any constant.
 */
package com.velrovo.model.request;

public class PostPrincipalAccount {

    private String usn;
    private String states;
    private String dimension;

    public String getUsn() {
        return usn;
    }

    public String getStates() {
        return states;
    }

    public String getDimension() {
        return dimension;
    }

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public void setStates(String states) {
        this.states = states;
    }

    public void setDimension(String dimension) {
        this.dimension = dimension;
    }

    /**
     * name() of these constants gives strings such as "REPAYMENT", if callers choose to fill the
     * String fields that way.
     */
    public enum State {
        ALL, REPAYMENT, INVEST_END
    }

    public enum Arg {
        MONTH, PLATFORM
    }

}
