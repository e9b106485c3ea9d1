// Stands in for ShareSDK's OnekeyShare (not served): share() hands each platform its data and the
// caller's listener; show() has no platform chooser here, so it shares nothing.
package cn.sharesdk.onekeyshare;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

public class OnekeyShare {
    private PlatformActionListener callback;

    public void setContext(Context context) {
    }

    public void setTitle(String title) {
    }

    public void setText(String text) {
    }

    public void setImageUrl(String imageUrl) {
    }

    public void setUrl(String url) {
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void share(HashMap<Platform, HashMap<String, Object>> shareData) {
        for (Map.Entry<Platform, HashMap<String, Object>> entry : shareData.entrySet()) {
            entry.getKey().setPlatformActionListener(callback);
            entry.getKey().share(new Platform.ShareParams(entry.getValue()));
        }
    }

    public void show(Context context) {
    }
}
