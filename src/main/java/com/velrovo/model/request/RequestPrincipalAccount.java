/*
 * Pairs a code string with a list of PrincipalAccount results, exposed through getters only; the
 * list returned is the field itself.
 */
package com.velrovo.model.request;

import com.velrovo.model.response.PrincipalAccount;

import java.util.List;

public class RequestPrincipalAccount {
    private String code;
    private List<PrincipalAccount> result;

    public String getCode() {
        return code;
    }

    public List<PrincipalAccount> getResult() {
        return result;
    }
}
