/*
 * Pairs one PlatformInfo with the list of BuildPlatformPage products for a platform page. Both
 * start null, and the setters keep the given references without copying.
 */
package com.velrovo.model.response;

import java.util.List;

public class BuildPlatformPageData {

	private PlatformInfo platformInfo;
	private List<BuildPlatformPage> products;

	public PlatformInfo getPlatformInfo() {
		return platformInfo;
	}

	public void setPlatformInfo(PlatformInfo platformInfo) {
		this.platformInfo = platformInfo;
	}
	
	public void setProducts(List<BuildPlatformPage> products) {
		this.products = products;
	}
	public List<BuildPlatformPage> getProducts() {
		return products;
	}
}
