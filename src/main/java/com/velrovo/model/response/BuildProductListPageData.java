/*
 * Wraps a single list of ResponseBuildListProduct entries, which stays null until setProducts
 * stores the caller's list as is.
 */
package com.velrovo.model.response;

import java.util.List;

public class BuildProductListPageData {
	
	private List<ResponseBuildListProduct> products;
	
	public void setProducts(List<ResponseBuildListProduct> products) {
		this.products = products;
	}
	public List<ResponseBuildListProduct> getProducts() {
		return products;
	}

}
