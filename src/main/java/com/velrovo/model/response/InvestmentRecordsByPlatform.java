/*
 * Groups one platform's investments: a list of InvestmentRecord plus a count and a total amount
 * kept as Strings. The setter stores the caller's list reference and the getter hands back that
 * same reference, so later changes to the list show through. Nothing here recomputes investCount
 * or sumMoney from the list.
 */
package com.velrovo.model.response;

import java.util.List;

public class InvestmentRecordsByPlatform {

    public InvestmentRecordsByPlatform(){

    }

    public void setSumMoney(String sumMoney) {
        this.sumMoney = sumMoney;
    }

    public void setInvestCount(String investCount) {
        this.investCount = investCount;
    }

    public void setInvests(List<InvestmentRecord> invests) {
        this.invests = invests;
    }

    public String getSumMoney() {
        return sumMoney;
    }

    public String getInvestCount() {
        return investCount;
    }

    public List<InvestmentRecord> getInvests() {
        return invests;
    }

    /** 对应平台投资列表*/
    private List<InvestmentRecord> invests;
    /** 对应平台投资总数量*/
    private String investCount;
    /** 对应平台投资总金额*/
    private String sumMoney;
}
