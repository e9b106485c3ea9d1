// Stands in for ShareSDK's ShortMessage (SMS) platform (not served): its name and share parameters.
package cn.sharesdk.system.text;

import cn.sharesdk.framework.Platform;

public class ShortMessage {
    public static final String NAME = "ShortMessage";

    public static class ShareParams extends Platform.ShareParams {
        public void setText(String text) {
            params.put("text", text);
        }

        public void setAddress(String address) {
            params.put("address", address);
        }
    }
}
