/*
 * Turns a link URI into an activity launch by reading its "action" query parameter and switching
 * on the value. Most cases call IntentUtil.startActivityByLogin with a target activity, an
 * optional map of string extras and a flag that is true for the account, favorite, bind-platform
 * and today-repayment screens. The productList, platformInfo and newRedpack cases build an Intent
 * themselves and copy query parameters into its extras, and two cases first start
 * LogKnifeProxyActivity with a fixed tag. Every exception raised while handling a link is caught,
 * so a bad link starts nothing further.
 */
package com.lorrevik.velrovo.fruits.ui.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.lorrevik.velrovo.fruits.ui.account.MyAccountFlowActivity;
import com.lorrevik.velrovo.fruits.ui.collection.CollectionListActivity;
import com.lorrevik.velrovo.fruits.ui.combination.GenerateCombinationActivity;
import com.lorrevik.velrovo.fruits.ui.current.CurrentProductActivity;
import com.lorrevik.velrovo.fruits.ui.duein.TodayDueinActivity;
import com.lorrevik.velrovo.fruits.ui.platfrom.PlatformInfoActivity;
import com.lorrevik.velrovo.fruits.ui.platfrom.shopplat.PlatformListActivity;
import com.lorrevik.velrovo.fruits.ui.product.ProductActivity;
import com.lorrevik.velrovo.fruits.ui.product.ProductDetailActivity;
import com.lorrevik.velrovo.fruits.ui.redbag.NewRedBagActivity;
import com.lorrevik.velrovo.fruits.ui.relateaccount.SelectRelatPlatActivity;
import com.lorrevik.velrovo.fruits.ui.tool.proxy.LogKnifeProxyActivity;
import com.lorrevik.velrovo.fruits.utils.IntentUtil;

import java.util.HashMap;

public class Router {
    public static void parserUri(Context context,Uri uri){

        try{
            String action = uri.getQueryParameter("action");
            // Switching on a null String throws NullPointerException, so a URI with no action ends
            // in the outer catch; an action matching no case launches nothing.
            switch (action) {
                case "myAccount":
                    IntentUtil.startActivityByLogin(context,MyAccountFlowActivity.class,null,true);
                    break;
                case "myFavorite":
                    IntentUtil.startActivityByLogin(context, CollectionListActivity.class,null,true);
                    break;
                case "buyPlatform":
                    IntentUtil.startActivityByLogin(context, PlatformListActivity.class,null,false);
                    break;
                // Both parameters go into the map even when absent, so the map can carry null
                // values for either key.
                case "productWithType":{
                    String platformCode = uri.getQueryParameter("platformCode");
                    String productType = uri.getQueryParameter("productType");
                    HashMap<String, String> map = new HashMap<>();
                    map.put("platformCode", platformCode);
                    map.put("productType", productType);
                    IntentUtil.startActivityByLogin(context, ProductDetailActivity.class, map, false);
                }
                    break;
                // All filter values stay strings and are null when their query parameter is
                // absent; only pageType is converted.
                case "productList":{
                    try{
                        String platformCode = uri.getQueryParameter("platformCode");
                        String pmType = uri.getQueryParameter("pmType");
                        String periodType = uri.getQueryParameter("periodType");
                        String profit = uri.getQueryParameter("profit");

                        String keyWord = uri.getQueryParameter("keyWord");
                        String keywordExclude = uri.getQueryParameter("keywordExclude");

                        String redPackageId = uri.getQueryParameter("redPackageId");
                        String pageType = uri.getQueryParameter("pageType");

                        Intent intent = new Intent(context, ProductActivity.class);
                        intent.putExtra("filter_platform_codes", platformCode);
                        intent.putExtra("filter_keyWord", keyWord);
                        intent.putExtra("filter_keywordExclude", keywordExclude);
                        intent.putExtra("filter_profits", profit);
                        intent.putExtra("filter_time", periodType);
                        intent.putExtra("filter_pmTypes", pmType);
                        intent.putExtra("redPackageId", redPackageId);
                        try {
                            // For example, pageType=2 adds filterposition as the int 2, while the
                            // other filters stay string extras.
                            int fp = Integer.parseInt(pageType);
                            intent.putExtra("filterposition", fp);
                        }catch (Exception e){
                            // missing or non-numeric pageType: no filter position
                        }
                        context.startActivity(intent);
                    }catch (Exception e){
                        break;
                    }

                }break;
                case "recommend":
                    IntentUtil.startActivityByLogin(context, GenerateCombinationActivity.class,null,false);
                    break;
                // Starts the proxy activity tagged with a fixed value first, then the platform
                // selection screen; both are started, in that order.
                case "bindAPlatform":{
                    HashMap<String, String> map = new HashMap<>();
                    map.put("tag", "bannerfenxiang");
                    IntentUtil.startIntent(context, LogKnifeProxyActivity.class, map);
                }
                    IntentUtil.startActivityByLogin(context, SelectRelatPlatActivity.class,null,true);
                    break;
                case "splash": IntentUtil.startActivityByLogin(context, SplashActivity.class,null,false);
                    break;
                case "productInfo":{
                    String productId = uri.getQueryParameter("productId");
                    HashMap<String, String> map = new HashMap<>();
                    map.put("productId", productId);
                    IntentUtil.startActivityByLogin(context, ProductDetailActivity.class, map, false);}
                    break;
                // Starts the tagged proxy activity before the platform info screen; intor is
                // passed through unchanged, null if absent.
                case "platformInfo":{
                    try{
                        HashMap<String, String> map = new HashMap<>();
                        map.put("tag", "chanpingoumaipingtai");
                        IntentUtil.startIntent(context, LogKnifeProxyActivity.class, map);
                        Intent mIntent = new Intent(context, PlatformInfoActivity.class);
                        String intor = uri.getQueryParameter("intor");
                        mIntent.putExtra("intor", intor);
                        context.startActivity(mIntent);
                    }catch (Exception e){
                        break;
                    }
                    }
                    break;
                case  "newRedpack":
                    try{

                        // An empty or missing segIndex adds no extra at all rather than an empty
                        // or null one.
                        String segIndex = uri.getQueryParameter("segIndex");
                        Intent mIntent = new Intent(context, NewRedBagActivity.class);
                        if(!TextUtils.isEmpty(segIndex)){
                            mIntent.putExtra("segIndex", segIndex);
                        }
                        context.startActivity(mIntent);
                    }catch (Exception e){
                        break;
                    }
                    break;
                // Both remaining cases go through startActivityByLogin with no extras; only
                // todayRepayment passes true as the flag.
                case "currentProduct":
                    IntentUtil.startActivityByLogin(context,CurrentProductActivity.class,null,false);
                    break;
                case "todayRepayment":
                    IntentUtil.startActivityByLogin(context,TodayDueinActivity.class,null,true);
                    break;
            }

        }catch (Exception e){
            // a missing action or a failed launch is ignored
        }
    }
}
