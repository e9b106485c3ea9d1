/*
 * Fetches a URL prefix on a background thread when the device is online. If the reply text
 * contains "result", the "url" field of its JSON is stored under the setting urlPre.
 */
package com.lorrevik.velrovo.fruits.core.coreservice;

import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.HttpUrlClient;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

public class LoadPHPUrlPrefix {

    public static void loadUrlPrefix() {


        // The call returns at once, so code that reads urlPre right afterwards may still see the
        // old value.
        new Thread(() -> {
            try {
                if (Misc.isNetworkOnline()) {
                    String urlResult = HttpUrlClient.getPhpUrl();

                    if (urlResult != null && urlResult.contains("result")) {
                        Object url = NBSJSONObjectInstrumentation.init(urlResult).get("url");
                        Settings.set("urlPre", url);
                    }
                }


            } catch (Exception ex) {

                // Failures are only printed, and urlPre is left unchanged.
                ex.printStackTrace();

            }
        }).start();

    }
}
