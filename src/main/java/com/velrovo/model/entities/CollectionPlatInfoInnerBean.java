/*
 * Groups one platform's collection data: its platformId, a count, a FavoritesDataBean, a
 * PlatformHeatBean and a list of Product entries. Each is set and read independently, and no value
 * is derived from another.
 */
package com.velrovo.model.entities;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 收藏组合
 */
public class CollectionPlatInfoInnerBean implements Serializable {
	/**
	 * platformId
	 */
	private String platformId;

	/**
	 * count is a String and is not tied to the size of productList; nothing updates it when the
	 * list changes.
	 */
	private String count;

	/**
	 * favoritesData
	 */
	private FavoritesDataBean favoritesData;

	/**
	 * platformHeat
	 */
	private PlatformHeatBean platformHeat;

	/**
	 * productList
	 */
	private ArrayList<Product> productList;

	public FavoritesDataBean getFavoritesData() {
		return favoritesData;
	}

	public void setFavoritesData(FavoritesDataBean favoritesData) {
		this.favoritesData = favoritesData;
	}

	public PlatformHeatBean getPlatformHeat() {
		return platformHeat;
	}

	public void setPlatformHeat(PlatformHeatBean platformHeat) {
		this.platformHeat = platformHeat;
	}

	/**
	 * Typed as ArrayList rather than List, so the setter accepts only an ArrayList, and callers
	 * holding another List implementation must copy it first.
	 */
	public ArrayList<Product> getProductList() {
		return productList;
	}

	public void setProductList(ArrayList<Product> productList) {
		this.productList = productList;
	}

	/**
	 * @return the platformId
	 */
	public String getPlatformId() {
		return platformId;
	}

	/**
	 * @param platformId
	 *            the platformId to set
	 */
	public void setPlatformId(String platformId) {
		this.platformId = platformId;
	}

	/**
	 * @return the count
	 */
	public String getCount() {
		return count;
	}

	/**
	 * @param count
	 *            the count to set
	 */
	public void setCount(String count) {
		this.count = count;
	}
}
