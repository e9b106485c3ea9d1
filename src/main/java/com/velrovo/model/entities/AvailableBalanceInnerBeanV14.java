/*
 * Has the same shape as AvailableBalanceInnerBean, a String total plus a list of
 * AvailableBalanceBean entries kept by reference; the two classes share no supertype, so one
 * cannot be passed where the other is expected.
 */
package com.velrovo.model.entities;

import java.io.Serializable;
import java.util.List;

public class AvailableBalanceInnerBeanV14 implements Serializable {

	private String totalAvailableBalance;

	private List<AvailableBalanceBean> accountBalances;

	public String getTotalAvailableBalance() {
		return totalAvailableBalance;
	}

	public void setTotalAvailableBalance(String totalAvailableBalance) {
		this.totalAvailableBalance = totalAvailableBalance;
	}

	public List<AvailableBalanceBean> getAccountBalances() {
		return accountBalances;
	}

	public void setAccountBalances(List<AvailableBalanceBean> accountBalances) {
		this.accountBalances = accountBalances;
	}
}
