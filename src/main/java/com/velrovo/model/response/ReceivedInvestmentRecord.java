/*
 * Holds one return entry of an investment: ids, a return date, interest, principal and repayment
 * amounts as strings, and state fields. All accessors pass values through unchanged except
 * getReturnDate, which never returns null.
 */
package com.velrovo.model.response;

public class ReceivedInvestmentRecord {
    
    private String id;
    private String returnDate;
    private String interest;
    private String principal;
    private String repayment;
    private String isSeparate;
    private String investmentId;
    private String state;
    private String diplay;
    
    public String getId() {
	return id;
    }

    public void setId(String id) {
	this.id = id;
    }

    public String getReturnDate() {
	// A null returnDate reads back as the literal "#-#-#" rather than null or "", so callers
	// checking for a missing date must compare against that string. A set value, even "", is
	// returned as is.
	return returnDate == null ? "#-#-#" : returnDate;
    }
    
    public void setReturnDate(String returnDate) {
	this.returnDate = returnDate;
    }
    
    public String getInterest() {
	return interest;
    }
    
    public void setInterest(String interest) {
	this.interest = interest;
    }
    
    public String getPrincipal() {
	return principal;
    }
    
    public void setPrincipal(String principal) {
	this.principal = principal;
    }
    
    public String getRepayment() {
	return repayment;
    }
    
    public void setRepayment(String repayment) {
	this.repayment = repayment;
    }
    
    public String getIsSeparate() {
	return isSeparate;
    }
    
    public void setIsSeparate(String isSeparate) {
	this.isSeparate = isSeparate;
    }

    public String getInvestmentId() {
	return investmentId;
    }

    public void setInvestmentId(String investmentId) {
	this.investmentId = investmentId;
    }

    public String getState() {
	return state;
    }

    public void setState(String state) {
	this.state = state;
    }

    public String getDiplay() {
	return diplay;
    }

    public void setDiplay(String diplay) {
	this.diplay = diplay;
    }

}
