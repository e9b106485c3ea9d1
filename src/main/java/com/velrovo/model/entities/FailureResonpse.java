/*
 * Getter-only holder for a single failure string.
 */
package com.velrovo.model.entities;

public class FailureResonpse {
    private String failure;

    public String getFailure() {
        return failure;
    }
}
