/*
 * Builds the parameter Bundle for a QQ share and passes it, with the caller's listener, to the
 * Tencent SDK.
 */
package com.lorrevik.onekeyshare.action;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorrevik.onekeyshare.content.ShareContent;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

public class QQShareAction {
	
	public static final String Tag=QQShareAction.class.getSimpleName();

	public static void share(Activity mContext,Tencent tencent,ShareContent sc,IUiListener listener) {
		Bundle params=new Bundle();
		params.putInt("req_type", 1);
		params.putString("title", sc.getTitle());
		params.putString("summary", sc.getContent());
		params.putString("targetUrl", sc.getWebUrl());
		params.putString("appName", "示例应用"); 
		// With no image URL, a fixed logo address is sent under imageLocalUrl; otherwise the
		// content's URL goes under imageUrl.
		if (TextUtils.isEmpty(sc.getImgUrl())) {
			params.putString("imageLocalUrl", "http://www.share-logo.example/ll/app/logo/logo_new_120.png"); 
		}else {
			params.putString("imageUrl", sc.getImgUrl()); 
		}
		tencent.shareToQQ(mContext, params, listener);
	}
}
