/*
 * Getter-only holder of a count kept as a string, not a number.
 */
package com.velrovo.model.entities;

public class RewardNumberResponse {
    private String count;

    public String getCount() {
        return count;
    }
}
