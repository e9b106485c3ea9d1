/*
 * Maps one platform code to its raiseInterstRate; both are kept as strings and exposed through
 * getters only.
 */
package com.velrovo.model.response;

public class RaiseInterstRules {
    private String platformCode;
    private String raiseInterstRate;

    public String getPlatformCode() {
        return platformCode;
    }

    public String getRaiseInterstRate() {
        return raiseInterstRate;
    }
}
