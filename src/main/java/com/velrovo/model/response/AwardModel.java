/*
 * Groups two lists for one award block: RedEnvelops entries and RaiseInterstRules entries. Both
 * are null until set, and each setter keeps the caller's own list rather than a copy.
 */
package com.velrovo.model.response;

import java.util.List;

public class AwardModel {
	private List<RedEnvelops> redEnvelops;
	private List<RaiseInterstRules> raiseInterstRules;
	
	
	public void setRedEnvelops(List<RedEnvelops> redEnvelops) {
		this.redEnvelops = redEnvelops;
	}
	public List<RedEnvelops> getRedEnvelops() {
		return redEnvelops;
	}
	public void setRaiseInterstRules(List<RaiseInterstRules> raiseInterstRules) {
		this.raiseInterstRules = raiseInterstRules;
	}
	public List<RaiseInterstRules> getRaiseInterstRules() {
		return raiseInterstRules;
	}
	
	
}
