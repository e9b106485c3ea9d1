/*
 * Serializable entry for one platform's name, phone and customer service time, all read-only, plus
 * a sortLetters key that callers may set afterwards.
 */
package com.velrovo.model.entities;

import java.io.Serializable;

public class PlatformServiceBean implements Serializable {
    private String platformName;
    private String phone;
    private String customerServiceTime;
    /**
     * The only writable field; a new instance holds null here until setSortLetters is called.
     */
    private String sortLetters;

    public String getPlatformName() {
        return platformName;
    }

    public String getPhone() {
        return phone;
    }

    public String getCustomerServiceTime() {
        return customerServiceTime;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
