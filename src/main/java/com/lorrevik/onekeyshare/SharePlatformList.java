/*
 * Fixed set of platform names that OneKeyShare compares with the name passed to share; the private
 * constructor keeps these four instances the only ones.
 */
package com.lorrevik.onekeyshare;

/**
 * 
 * 支持的分享路径
 */
public class SharePlatformList {
	public static final String Tag=SharePlatformList.class.getSimpleName();
	public static final SharePlatformList QQ=new SharePlatformList("QQ");
	public static final SharePlatformList Wechat=new SharePlatformList("Wechat");
	public static final SharePlatformList WechatMoments=new SharePlatformList("WechatMoments");
	public static final SharePlatformList SinaWeibo=new SharePlatformList("SinaWeibo");
	private String name;
	private SharePlatformList(String name) {
		this.name=name;
	}
	public String getName() {
		return name;
	}
	
}
