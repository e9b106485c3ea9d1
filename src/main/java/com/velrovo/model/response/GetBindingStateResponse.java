/*
 * Wraps one GetBindingState under data, exposed through a getter only.
 */
package com.velrovo.model.response;

public class GetBindingStateResponse {
    private GetBindingState data;

    public GetBindingState getData() {
        return data;
    }
}
