/*
 * Looks up one platform's settings by name in the SharePlatform.json asset.
 */
package com.lorrevik.onekeyshare;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Utils {
	public static final String Tag=Utils.class.getSimpleName();
	
	/**
	 * Reads and parses the whole asset on every call and returns the first platform whose name
	 * equals the argument. An unknown name gives null, and so does any caught failure, such as a
	 * missing asset, bad JSON or a null platform list.
	 */
	public static SharePlatfrom getSharePlatfrom(Context mContext,String name){
		SharePlatfrom platfrom=null;
		try {
			String json=readTextFile(mContext.getAssets().open("SharePlatform.json"));
			Gson mGson=new Gson();
			PkgSharePlatfrom psp=NBSGsonInstrumentation.fromJson(mGson,json,PkgSharePlatfrom.class);
			if (psp != null) {
				for (SharePlatfrom sp : psp.getPlatforms()) {
					if(sp.getName().equals(name)){
						platfrom=sp;
						break;
					}
				}
			}
			if (platfrom == null) {
				Log.e(Tag,"不存在该平台『"+name+"』");
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(Tag,"Assets目录下不存在『SharePlatform.json』文件或是SharePlatform.json内容有误...");
			platfrom=null;
		}
		return platfrom;
	}
	
	 /**
	  * Copies the stream in 1024-byte chunks and decodes it with the default charset. An
	  * IOException gives null, and getSharePlatfrom then finds no platform.
	  */
	 private static String readTextFile(InputStream inputStream) {  
	        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();  
	        byte buf[] = new byte[1024];  
	        int len;  
	        try {  
	            while ((len = inputStream.read(buf)) != -1) {  
	                outputStream.write(buf, 0, len);  
	            }  
	            outputStream.close();  
	            inputStream.close();
	        } catch (IOException e) {  
	            return null;
	        }  
	        return outputStream.toString();  
	    }  
}
