/*
 * Pairs one SubCurrentFlowHeader, kept under the name aresInvestCurFinRecord, with a list of
 * SubCurrentFlowItem entries held as curFinIncomeLogs. Both start null and are set and read
 * without checks.
 */
package com.velrovo.model.response;

import java.util.List;

public class FatherCurrentFlow {
	public static final String Tag = "FatherCurrentFlow";

	private SubCurrentFlowHeader aresInvestCurFinRecord;
	private List<SubCurrentFlowItem> curFinIncomeLogs;
	
	public void setAresInvestCurFinRecord(SubCurrentFlowHeader aresInvestCurFinRecord) {
		this.aresInvestCurFinRecord = aresInvestCurFinRecord;
	}
	
	public void setCurFinIncomeLogs(List<SubCurrentFlowItem> curFinIncomeLogs) {
		this.curFinIncomeLogs = curFinIncomeLogs;
	}
	
	public SubCurrentFlowHeader getAresInvestCurFinRecord() {
		return aresInvestCurFinRecord;
	}
	
	public List<SubCurrentFlowItem> getCurFinIncomeLogs() {
		return curFinIncomeLogs;
	}
}
