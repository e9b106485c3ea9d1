/*
 * Carries a flag named sucess, which defaults to false, and a list of RewardAdvertise entries,
 * which stays null until set.
 */
package com.velrovo.model.response;

import java.util.List;

public class GetAllMyRewardingAdvertiseResponse {
	private boolean sucess;
	private List<RewardAdvertise> data;
	
	public void setSucess(boolean sucess) {
		this.sucess = sucess;
	}
	public boolean getSucess() {
		return sucess;
	}
	public void setData(List<RewardAdvertise> data) {
		this.data = data;
	}
	public List<RewardAdvertise> getData() {
		return data;
	}
	
}
