/*
 * Wraps one list of GetIndexDataItems, which stays null until setItems stores the caller's list.
 */
package com.velrovo.model.response;

import java.util.List;

public class GetIndexData {
	
	private List<GetIndexDataItems> items;

	public void setItems(List<GetIndexDataItems> items) {
		this.items = items;
	}

	public List<GetIndexDataItems> getItems() {
		return items;
	}
}
