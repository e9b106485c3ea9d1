package com.lorrevik.onekeyshare;

import java.util.List;

/**
 * Gson target for SharePlatform.json. Fields are filled by reflection, so their names must match
 * the JSON keys "platforms" and "version".
 */
public class PkgSharePlatfrom {
	public static final String Tag=PkgSharePlatfrom.class.getSimpleName();
	private List<SharePlatfrom> platforms;
	private String version;
	/**
	 * @param platforms the platforms to set
	 */
	public void setPlatforms(List<SharePlatfrom> platforms) {
		this.platforms = platforms;
	}
	/**
	 * @param version the version to set
	 */
	public void setVersion(String version) {
		this.version = version;
	}
	/**
	 * @return the platforms
	 */
	public List<SharePlatfrom> getPlatforms() {
		return platforms;
	}
	/**
	 * @return the version
	 */
	public String getVersion() {
		return version;
	}
}
