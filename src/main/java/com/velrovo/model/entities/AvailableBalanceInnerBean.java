/*
 * Groups a total available balance with the per-platform AvailableBalanceBean entries behind it;
 * the total is stored as given and is never recomputed from the list, so the two can disagree.
 */
package com.velrovo.model.entities;

import java.io.Serializable;
import java.util.List;

public class AvailableBalanceInnerBean implements Serializable {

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
