/*
 * Carries the product type, platform code, user and product id used to query one product's
 * details, each a String stored as given.
 */
package com.velrovo.model.request;

public class RequestQueryProductInfo {
    private String productType;
    private String platformCode;
    private String usn;
    private String productId;

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public String getUsn() {
        return usn;
    }


    public void setUsn(String usn) {
        this.usn = usn;
    }

    public String getProductId() {
        return productId;
    }
    public void setProductId(String productId) {
        this.productId = productId;
    }
}
