/*
 * Describes one index item: a title, a modeid, a FunctionModel content block and a HomeDataBean
 * from the request package.
 */
package com.velrovo.model.response;

import com.velrovo.model.request.HomeDataBean;

public class GetIndexDataItems {
	
	private String title;
	private String modeid;
	private FunctionModel content;

	
	public void setTitle(String title) {
		this.title = title;
	}
	public String getTitle() {
		return title;
	}
	
	public void setModeid(String modeid) {
		this.modeid = modeid;
	}
	public String getModeid() {
		return modeid;
	}
	
	public FunctionModel getContent() {
		return content;
	}

	public void setContent(FunctionModel content) {
		this.content = content;
	}
	
	private HomeDataBean hPageChannelModel;
	/**
	 * The accessors use HPageChannelModel, and bean introspection keeps both leading capitals.
	 * Accessor-based tools therefore see HPageChannelModel, while field-based ones see
	 * hPageChannelModel.
	 */
	public void setHPageChannelModel(HomeDataBean hPageChannelModel) {
		this.hPageChannelModel = hPageChannelModel;
	}
	public HomeDataBean getHPageChannelModel() {
		return hPageChannelModel;
	}
}
