/*
 * Sends share content to the Weibo client through the Weibo SDK. share first checks that the
 * client is installed and recent enough. sendMultiMessage then puts the image object from
 * getImageObj and the web page object from getWebpageObj into one request. A failed check shows a
 * toast and sends nothing.
 */
package com.lorrevik.onekeyshare.action;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.Toast;

import com.lorrevik.onekeyshare.content.ShareContent;
import com.lorrevik.velrovo.fruits.R;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMessage;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.utils.Utility;

public class WBShareAction {
    public static final String Tag=WBShareAction.class.getSimpleName();

    /**
     * A missing or unsupported client is tested first. Only an installed client reporting API
     * level 10351 or higher reaches sendMultiMessage; a lower level only gets a toast.
     */
    public static void share(Activity context,IWeiboShareAPI mWeiboShareAPI,ShareContent sc) {
        if(mWeiboShareAPI.isWeiboAppSupportAPI()==false || mWeiboShareAPI.isWeiboAppInstalled()==false){
            Toast.makeText(context, "---您还没有安装新浪微博客户端---", Toast.LENGTH_SHORT).show();
        }else if(mWeiboShareAPI.getWeiboAppSupportAPI()>=10351){
            sendMultiMessage(context, mWeiboShareAPI, sc);
        }else {
            Toast.makeText(context, "---SDK版本太低---", Toast.LENGTH_SHORT).show();
        }
    }
    
    

    /**
     * Prefers the image at the content's URL, loaded synchronously, so the calling thread blocks
     * until the load ends. An empty URL or a null result falls back to decoding the content's
     * drawable resource id.
     */
    private static ImageObject getImageObj(Activity context,ShareContent sc) {
        ImageObject imageObject = new ImageObject();
        Bitmap thumb=null;
        if(TextUtils.isEmpty(sc.getImgUrl())==false){
            thumb = ImageLoader.getInstance().loadImageSync(sc.getImgUrl());
        }
        if(thumb==null){
            thumb= NBSBitmapFactoryInstrumentation.decodeResource(context.getResources(), sc.getImgResId()); 
        }
        imageObject.setImageObject(thumb);
        return imageObject;
    }



    /**
     * 第三方应用发送请求消息到微博，唤起微博分享界面。
     * @see {@link #sendMultiMessage} 或者 {@link #sendSingleMessage}
     */
    private static void sendMultiMessage(Activity context,IWeiboShareAPI mWeiboShareAPI,ShareContent sc) {
        
        // 1. 初始化微博的分享消息
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        new TextObject();
        weiboMessage.imageObject = WBShareAction.getImageObj(context,sc);
        weiboMessage.mediaObject =getWebpageObj(context, sc);
        // 2. 初始化从第三方到微博的消息请求
        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        // 用transaction唯一标识一个请求
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = weiboMessage;
        // The transaction is the current time in milliseconds, so it only tells apart requests
        // made in different milliseconds.
        mWeiboShareAPI.sendRequest(context, request);
    }
    /**
     * 第三方应用发送请求消息到微博，唤起微博分享界面。注意：当
     * {@link IWeiboShareAPI#getWeiboAppSupportAPI()} >= 10351 时，支持同时分享多条消息，
     * 同时可以分享文本、图片以及其它媒体资源（网页、音乐、视频、声音中的一种）。
     * 
     * @see {@link #sendMultiMessage}
     */
    private static void sendSingleMessage(Activity context,IWeiboShareAPI mWeiboShareAPI,ShareContent sc) {

        // 1. 初始化微博的分享消息
        WeiboMessage weiboMessage = new WeiboMessage();
        TextObject textObject = new TextObject();
        textObject.text = "  ";
        weiboMessage.mediaObject = textObject;
        weiboMessage.mediaObject = WBShareAction.getImageObj(context,sc);
        weiboMessage.mediaObject = getWebpageObj(context, sc);
        
        // 2. 初始化从第三方到微博的消息请求
        SendMessageToWeiboRequest request = new SendMessageToWeiboRequest();
        // 用transaction唯一标识一个请求
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.message = weiboMessage;
        mWeiboShareAPI.sendRequest(context, request);
    }
    
    /**
     * 创建多媒体（网页）消息对象。
     * 
     * @return 多媒体（网页）消息对象。
     */
    private static WebpageObject getWebpageObj(Activity context,ShareContent sc) {
        // Unlike getImageObj, this thumbnail always comes from the resource id, never from the
        // URL. The title is the content, four spaces, then the template string; for example,
        // content "Hello" gives "Hello" plus four spaces plus the template text.
        WebpageObject mediaObject = new WebpageObject();
        // Each call gets a fresh GUID as the object's identifier.
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = sc.getContent()+"    "+context.getString(R.string.weibosdk_share_template);
        mediaObject.description = sc.getDesc();
        
        Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeResource(context.getResources(), sc.getImgResId());
        mediaObject.setThumbImage(bitmap);
        mediaObject.actionUrl = sc.getWebUrl();
        mediaObject.defaultText = sc.getContent();
        return mediaObject;
    }
}
