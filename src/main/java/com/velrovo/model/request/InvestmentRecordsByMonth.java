package com.velrovo.model.request;

/**
 * There are no getters or setters, so only reflection-based mapping can fill or read these private
 * fields.
 */
public class InvestmentRecordsByMonth {

    /**
     * tenderRate : 10.500000
     * continueRate : 1.000000
     * extraFee : --
     * totalTerms : 12
     * profitMethods : 按月付息
     * platformCode : ljrc
     * estimateIncome : 443.5000
     * platformLogoImg : null
     * period : 1年
     * manageRate : 0.000000
     * viewField : --
     * offlineRate : 0.000000
     * offlineFee : 0.0000
     * tenderFee : 3500.0000
     * profitMethodsCode : MonthInterestRepay
     * platformRoundLogoImg : null
     * haveRepayment : --
     * startTime :
     * endTime :
     * periodCode : 1年
     * state : 回款中
     * receivedPrincipal : --
     * sumIncome : --
     * manageFee : 0.0000
     * money : --
     * continueFee : 35.0000
     * bearingDate : --
     */

    private String investmentName;
    /**
     * Numeric fields keep their text form, such as 10.500000. The placeholder "--" stands for no
     * value, so parsing must handle it.
     */
    private String tenderRate;
    private String continueRate;
    private String extraFee;
    private String totalTerms;
    private String profitMethods;
    private String platformCode;
    private String estimateIncome;
    private String platformLogoImg;
    private String period;
    private String manageRate;
    private String viewField;
    private String investmentId;
    private String offlineRate;
    private String offlineFee;
    private String tenderFee;
    private String profitMethodsCode;
    private String platformRoundLogoImg;
    private String haveRepayment;
    /**
     * startTime and endTime may arrive as empty strings.
     */
    private String startTime;
    private String endTime;
    private String periodCode;
    private String state;
    private String receivedPrincipal;
    private String sumIncome;
    private String manageFee;
    private String money;
    private String continueFee;
    private String bearingDate;
    private String platformName;
    private String currentTerm;
    private String totalRepayment;
    private String rate;
    private String saperateFlag;
    private String remark;
}
