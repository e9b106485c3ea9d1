/*
 * Holds one monthly principal and repayment total for a platform, keyed by usn, month and
 * platformCode, and orders records by time through compareTo. The full constructor and setMonth
 * split the month string on "-" into iyear and imonth. If those are still null, the getters derive
 * them from month on demand. Totals are stored as strings, and their getters return "0.00" in
 * place of null, so callers get a non-null amount.
 */
package com.velrovo.model.response;

public class PrincipalAccount implements Comparable<PrincipalAccount>{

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

	public PrincipalAccount() {
	}
    
    public PrincipalAccount(String usn, String month, String platformCode, String totalPrincical, String totalRepayment,
	    String platformName, String platformLogoImg, String platformRoundLogoImg, int count, String dataSource) {
	super();
	this.usn = usn;
	this.month = month;
	this.platformCode = platformCode;
	this.totalPrincical = totalPrincical;
	this.totalRepayment = totalRepayment;
	this.platformName = platformName;
	this.platformLogoImg = platformLogoImg;
	this.platformRoundLogoImg = platformRoundLogoImg;
	this.count = count;
	this.dataSource = dataSource;
	// String.split treats "-" as a regex and drops trailing empty parts, so "a-b-c" gives iyear
	// "a" and imonth "b". A month with no "-", or one ending in "-", leaves one element, and
	// tmp[1] throws ArrayIndexOutOfBoundsException. A null month throws NullPointerException at
	// the split.
	String[] tmp = month.split("-");
	setIyear(tmp[0]);
	setImonth(tmp[1]);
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
    
    /**
     * Calling setMonth overwrites any iyear or imonth set directly before it. Setting iyear or
     * imonth afterwards makes them disagree with month, and compareTo then follows iyear and
     * imonth.
     */
    public void setMonth(String month) {
	this.month = month;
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
	// The derived value is written back into iyear, so later calls skip the split. If both iyear
	// and month are null, the call throws NullPointerException.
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
	return totalPrincical == null ? "0.00" : totalPrincical;
    }
    
    public String getTotalRepayment() {
	return totalRepayment == null ? "0.00" : totalRepayment;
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
    public int compareTo(PrincipalAccount o) {
	// Compares the numeric year first, then the numeric month. "07" and "7" both parse to 7 and
	// compare equal. A non-numeric year or month throws NumberFormatException.
	int byYear = Integer.valueOf(getIyear()).compareTo(Integer.valueOf(o.getIyear()));
	return byYear != 0 ? byYear : Integer.valueOf(getImonth()).compareTo(Integer.valueOf(o.getImonth()));
    }

}
