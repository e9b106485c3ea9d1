/*
 * Holds one transfer or transaction entry for JSON mapping with Gson, mixing String fields with
 * Integer fields for the product id, the valid flag and the money amounts. Every field carries
 * @Expose, and each accessor reads or assigns one field with no conversion, so the bean holds
 * exactly what deserialization or callers put in.
 */
package com.velrovo.model.entities;

import com.google.gson.annotations.Expose;

public class TransferRecordBean {
    public String getTransactionDetailed () {
        return transactionDetailed;
    }

    public void setTransactionDetailed ( String transactionDetailed ) {
        this.transactionDetailed = transactionDetailed;
    }

    /**
     * Integer, not int: returns null when no value was set or the JSON lacked it, so unboxing the
     * result into an int throws NullPointerException.
     */
    public Integer getValid() {
        return valid;
    }

    public void setValid(Integer valid) {
        this.valid = valid;
    }

    @Expose
    private Integer valid;

    @Expose
    private String transactionDetailed;

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    @Expose
    private String dataSource;
    /**
     * transactionUsn is opaque text; nothing here checks or formats it.
     */
    @Expose
    private String transactionUsn;

    public String getTransactionUsn() {
        return transactionUsn;
    }

    public void setTransactionUsn(String transactionUsn) {
        this.transactionUsn = transactionUsn;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    @Expose
    private String productCode;
    @Expose
    private String platformId;
    /**
     * productId is an Integer while productCode and platformId are Strings, so they read
     * differently from JSON: a quoted numeric string like "42" still reads into productId as 42,
     * but non-numeric text fails.
     */
    @Expose
    private Integer productId;
    /**
     * State and type are strings with no fixed set of values enforced here; matching them against
     * expected codes is left to the caller.
     */
    @Expose
    private String transactionState;


    @Expose
    private String id;
    @Expose
    private String transactionType;
    @Expose
    private String transactionTime;
    @Expose
    private String insertTime;
    /**
     * Typed as Object, so Gson fills it with whatever shape the JSON has, such as a String, a
     * Double for a number, or a map for an object; callers must check the type before casting.
     */
    @Expose
    private Object DAO;
    /**
     * Money and balance are whole-number Integers: a JSON value of 10 reads as 10, while one with
     * a fraction such as 10.5 cannot be read into them and makes Gson fail.
     */
    @Expose
    private Integer transactionMoney;
    @Expose
    private Integer transactionBalance;
    @Expose
    private String productName;


    /**
     * @return The transactionState
     */
    public String getTransactionState() {
        return transactionState;
    }

    /**
     * @param transactionState The transactionState
     */
    public void setTransactionState(String transactionState) {
        this.transactionState = transactionState;
    }

    /**
     * @return The id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return The transactionType
     */
    public String getTransactionType() {
        return transactionType;
    }

    /**
     * @param transactionType The transactionType
     */
    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * @return The transactionTime
     */
    public String getTransactionTime() {
        return transactionTime;
    }

    /**
     * @param transactionTime The transactionTime
     */
    public void setTransactionTime(String transactionTime) {
        this.transactionTime = transactionTime;
    }

    /**
     * @return The insertTime
     */
    public String getInsertTime() {
        return insertTime;
    }

    /**
     * @param insertTime The insertTime
     */
    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    /**
     * @return The DAO
     */
    public Object getDAO() {
        return DAO;
    }

    /**
     * @param DAO The DAO
     */
    public void setDAO(Object DAO) {
        this.DAO = DAO;
    }

    /**
     * @return The transactionMoney
     */
    public Integer getTransactionMoney() {
        return transactionMoney;
    }

    /**
     * @param transactionMoney The transactionMoney
     */
    public void setTransactionMoney(Integer transactionMoney) {
        this.transactionMoney = transactionMoney;
    }

    /**
     * @return The transactionBalance
     */
    public Integer getTransactionBalance() {
        return transactionBalance;
    }

    /**
     * @param transactionBalance The transactionBalance
     */
    public void setTransactionBalance(Integer transactionBalance) {
        this.transactionBalance = transactionBalance;
    }

    /**
     * @return The productName
     */
    public String getProductName() {
        return productName;
    }

    /**
     * @param productName The productName
     */
    public void setProductName(String productName) {
        this.productName = productName;
    }
}
