/*
 * Runs as an IntentService that fetches a splash-ad list from a JSON endpoint and preloads the
 * first entry's Android image through ImageLoader. The URL of the last image that finished loading
 * is kept in Settings under imgurl. A new load starts only when the server's URL differs from it,
 * and the URL is saved only when loading completes, so a failed or cancelled load is tried again
 * on the next run. The Retrofit call is asynchronous, so onHandleIntent returns before the
 * response arrives.
 */
package com.lorrevik.velrovo.fruits.service;

import android.app.IntentService;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.HttpRequestIntercepter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.velrovo.core.ApiFactoryAgent;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.http.GET;

public class WelComeImageDownloadService extends IntentService {

    public static final String Tag = "WelComeImageService";

    /**
     * The void return with a Callback parameter makes Retrofit run this GET asynchronously.
     */
    private interface SplashADApi {

        @GET("/api/json/loading_json.html")
        void getSplashAd(Callback<List<SplashBean>> response);
    }

    public WelComeImageDownloadService() {
        super("WelComeImageDownloadService");
        Log.i(Tag, "=>WelComeImageDownloadService");
    }

    /**
     * 下载图片
     *
     * @param intent 描述启动服务的Intent。
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        //下载图片
        final String imgUrl = Settings.get("imgurl");
        // Builds the API against this base URL with the request interceptor; the path declared in
        // SplashADApi is appended to it.
        SplashADApi mApi = ApiFactoryAgent.createApi("http://api.example", SplashADApi.class, new HttpRequestIntercepter(this));
        mApi.getSplashAd(new Callback<List<SplashBean>>() {
            @Override
            public void success(List<SplashBean> splashBeans, Response response) {
                // A null or empty list changes nothing, and only the first entry is ever used.
                if (splashBeans != null && splashBeans.size() > 0) {
                    SplashBean bean = splashBeans.get(0);
                    final String img_android = bean.getImg_android();
                    // Skips the download when the image field is null or equals the saved URL; if
                    // both hold the same string, nothing is loaded.
                    if (null != img_android && !img_android.equals(imgUrl)) {
                        // Only onLoadingComplete records the URL. Any other effect of the load comes
                        // from the ImageLoader configuration.
                        ImageLoader.getInstance().loadImage(img_android, new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String s, View view) {
                            }


                            @Override
                            public void onLoadingFailed(String s, View view, FailReason failReason) {
                            }

                            @Override
                            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                                //将下载地址保存到本地
                                Settings.set("imgurl", img_android);
                            }


                            @Override
                            public void onLoadingCancelled(String s, View view) {
                            }
                        });
                    }
                }
            }

            // Network or parse failures leave the saved URL unchanged, so the next run tries
            // again.
            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    /**
     * Holds one splash entry; only img_android is read by this service.
     */
    public class SplashBean {
        private String title;
        private String img_android;
        private String time;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setImg_android(String img_android) {
            this.img_android = img_android;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getTitle() {
            return title;
        }

        public String getImg_android() {
            return img_android;
        }

        public String getTime() {
            return time;
        }
    }
}
