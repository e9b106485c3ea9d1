/*
 * Holds a success flag and an AuthorizedNewResponse payload, both readable through getters only.
 */
package com.velrovo.model.response;

public class P2PAuthorizedResponse {
    private boolean success;
    private AuthorizedNewResponse data;

    public boolean isSuccess() {
        return success;
    }

    public AuthorizedNewResponse getData() {
        return data;
    }
}
