/*
 * Holds a sucess string and a code string, both exposed through getters only; sucess is text, not
 * a boolean.
 */
package com.velrovo.model.response;

public class AddRechargeWithdrawalResponse {
    private String sucess;
    private String code;

    public String getSucess() {
        return sucess;
    }

    public String getCode() {
        return code;
    }
}
