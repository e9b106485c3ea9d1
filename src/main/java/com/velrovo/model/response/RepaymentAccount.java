/*
 * Holds one monthly repayment summary for a platform and orders records by time through compareTo.
 * It has only the implicit no-argument constructor, so iyear and imonth are filled in one of three
 * ways: set directly, set by setMonth splitting month on "-", or derived by the getters when still
 * null. Unlike the totals in PrincipalAccount, getTotalPrincical and getTotalRepayment here return
 * null when the field was never set.
 */
package com.velrovo.model.response;

public class RepaymentAccount implements Comparable<RepaymentAccount>{

    private String iyear;
    private String imonth;
    private String usn;
    private String month;
    private String platformCode;
    private String totalPrincical;
    private String totalRepayment;
    private String platformName;
    private String platformLogoImg;
    private String platformRoundLogoImg;
    private int count;
    private String dataSource;
	private boolean containsEncourage;
	
	public boolean isContainsEncourage() {
		return containsEncourage;
	}

	public void setContainsEncourage(boolean containsEncourage) {
		this.containsEncourage = containsEncourage;
	}

	public void setIyear(String iyear) {
        this.iyear = iyear;
    }
    
    public void setImonth(String imonth) {
        this.imonth = imonth;
    }
    
    public void setUsn(String usn) {
        this.usn = usn;
    }
    
    public void setMonth(String month) {
        this.month = month;
        // The part before the first "-" becomes iyear and the next part becomes imonth. A month
        // with no "-" makes tmp[1] throw ArrayIndexOutOfBoundsException. By then month and iyear
        // are already updated, while imonth keeps its old value.
        String[] tmp = month.split("-");
        setIyear(tmp[0]);
        setImonth(tmp[1]);
    }
    
    public void setPlatformCode(String platformCode) {
    	this.platformCode = platformCode;
    }
    
    public void setTotalPrincical(String totalPrincical) {
    	this.totalPrincical = totalPrincical;
    }
    
    public void setTotalRepayment(String totalRepayment) {
    	this.totalRepayment = totalRepayment;
    }
    
    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }
    
    public void setPlatformLogoImg(String platformLogoImg) {
        this.platformLogoImg = platformLogoImg;
    }
    
    public void setPlatformRoundLogoImg(String platformRoundLogoImg) {
    	this.platformRoundLogoImg = platformRoundLogoImg;
    }
    
    public void setCount(int count) {
        this.count = count;
    }
    
    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public String getIyear() {
	// The value derived from month is cached in iyear, so later calls return it without reading
	// month again. With both iyear and month null, the split throws NullPointerException.
	iyear = iyear == null ? month.split("-")[0] : iyear;
	return iyear;
    }
    
    public String getImonth() {
	imonth = imonth == null ? month.split("-")[1] : imonth;
	return imonth;
    }

    public String getUsn() {
        return usn;
    }
    
    public String getMonth() {
        return month;
    }
    
    public String getPlatformCode() {
        return platformCode;
    }
    
    public String getTotalPrincical() {
        return totalPrincical;
    }
    
    public String getTotalRepayment() {
        return totalRepayment;
    }
    
    public String getPlatformName() {
        return platformName;
    }
    
    public String getPlatformLogoImg() {
        return platformLogoImg;
    }
    
    public String getPlatformRoundLogoImg() {
    	return platformRoundLogoImg;
    }
    
    public int getCount() {
        return count;
    }
    
    public String getDataSource() {
        return dataSource;
    }

    @Override
    public int compareTo(RepaymentAccount o) {
	// Orders by year, then by month number. Throws NumberFormatException if iyear or imonth is
	// not an integer.
	int byYear = Integer.valueOf(getIyear()).compareTo(Integer.valueOf(o.getIyear()));
	return byYear != 0 ? byYear : Integer.valueOf(getImonth()).compareTo(Integer.valueOf(o.getImonth()));
    }

}
