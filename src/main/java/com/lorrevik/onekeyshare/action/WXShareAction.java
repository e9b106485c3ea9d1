/*
 * Builds a WeChat message from share content and sends it through the WeChat SDK to either a chat
 * or the timeline.
 */
package com.lorrevik.onekeyshare.action;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.Toast;

import com.lorrevik.onekeyshare.SharePlatfrom;
import com.lorrevik.onekeyshare.ShareType;
import com.lorrevik.onekeyshare.content.ShareContent;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXTextObject;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXShareAction {
	public static final String Tag=WXShareAction.class.getSimpleName();

	/**
	 * Appends the current millisecond time to the type: "webpage" at 1000 ms gives "webpage1000",
	 * and a null type gives the time alone.
	 */
	private static String buildTransaction(final String type) {
		return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
	}
	
	/**
	 * Registers the platform's app id, then stops with a toast if WeChat is missing or
	 * unsupported. Web page content wraps its URL; any other share type sends the content text.
	 */
	public static void share(Context mContext,SharePlatfrom sp,ShareContent sc) {
		// 通过WXAPIFactory工厂，获取IWXAPI的实例
		IWXAPI api = WXAPIFactory.createWXAPI(mContext, sp.getAppId());
		api.registerApp(sp.getAppId());
		if(api.isWXAppInstalled()==false || api.isWXAppSupportAPI()==false){
			Toast.makeText(mContext, "---微信客户端未安装或是不支持分享功能---", Toast.LENGTH_SHORT).show();
			return;
		}
		// 用WXWebpageObject或WXTextObject对象初始化一个WXMediaMessage对象
		WXMediaMessage msg=null;
		if(ShareType.WEB_PAGE.getName().equals(sc.getShareType())){
			WXWebpageObject webpage =new WXWebpageObject();
			webpage.webpageUrl=sc.getWebUrl();
			msg=new WXMediaMessage(webpage);
		}else{
			WXTextObject textObj = new WXTextObject();
			textObj.text = sc.getContent();
			msg=new WXMediaMessage(textObj);
		}
		msg.title = sc.getTitle();
		msg.description =sc.getDesc();
		msg.messageExt = sc.getExtMsg();
		Bitmap thumb=null;
		if(TextUtils.isEmpty(sc.getImgUrl())==false){
		    thumb = ImageLoader.getInstance().loadImageSync(sc.getImgUrl());
		}
		// Falls back to the drawable resource when there is no image URL or the synchronous load
		// returns null.
		if(thumb==null)
			thumb = NBSBitmapFactoryInstrumentation.decodeResource(mContext.getResources(), sc.getImgResId());
		msg.setThumbImage(thumb);
		// 构造一个Req
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction(ShareType.WEB_PAGE.getName().equals(sc.getShareType())?"webpage":"text"); // transaction字段用于唯一标识一个请求
		req.message = msg;
		// Picks the timeline only when "WechatMoments" ends with the platform's name:
		// "WechatMoments" selects the timeline, while "Wechat" does not and goes to a chat
		// session.
		req.scene = "WechatMoments".endsWith(sp.getName())?SendMessageToWX.Req.WXSceneTimeline:SendMessageToWX.Req.WXSceneSession;
		// 调用api接口发送数据到微信
		api.sendReq(req);
	}
	
	
}
