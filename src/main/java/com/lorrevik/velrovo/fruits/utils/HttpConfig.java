/*
 * Maps the stored host setting to three base URLs: the main API, the PHP service and the H5 web
 * host.
 */
package com.lorrevik.velrovo.fruits.utils;

import com.lorrevik.velrovo.fruits.db.Settings;

// The "host" setting selects which backend environment the app talks to
public class HttpConfig {
    public static String getServerUrl(){
        // The setting is read at each comparison, so a change applies on the next call. "1" and
        // "2" pick their own hosts, while "3" and any other value, including unset, share one.
        if("1".equals(Settings.get("host"))){
            return "http://api3.wealthsite.example";
        }else if("2".equals(Settings.get("host"))){
            return "http://node.grayhost.example";
        }else if("3".equals(Settings.get("host"))){
            return "http://api2.wealthsite.example";
        }else {
            return "http://api2.wealthsite.example";
        }
    }
    public static String getPHPUrl(){
        if("1".equals(Settings.get("host"))){
            return "http://phptest.wealthsite.example";
        }else if("2".equals(Settings.get("host"))){
            return "http://cmsots.grayhost.example";
        }else if("3".equals(Settings.get("host"))){
            return "http://phpapi.wealthsite.example";
        }else {
            return "http://phpapi.wealthsite.example";
        }
    }

    public static String getH5Host(){
                if("1".equals(Settings.get("host"))){
            return "http://phptest.wealthsite.example";
        }else if("2".equals(Settings.get("host"))){
            return "http://ots.grayhost.example";
        }else if("3".equals(Settings.get("host"))){
            // This value ends with a slash and the default does not, unlike the other two methods,
            // where "3" and the default match exactly.
            return "http://www.wealthsite.example/";
        }else {
            return "http://www.wealthsite.example";
        }
    }

}
