/*
 * Sends one wake-up request when the app comes back after leaving the foreground. onStop clears
 * isActive once the app is no longer in the foreground. The next onResume with a non-empty usn
 * sets it again and calls ActionApi.appWakeUp with the default interceptor. Both callbacks ignore
 * the result.
 */
package com.velrovo.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.velrovo.api.ActionApi;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class WakeUpAgent {

	private final static String TAG = "WAKEUPAGENT";

	/**
	 * Starts true, so the first onResume after launch sends nothing until onStop has cleared it.
	 */
	private static boolean isActive = true;

	/**
	 * Sends one wake-up with a fixed usn and ignores the result.
	 */
	public static void main(String[] args){
		ActionApi api = ApiFactoryAgent.createApi("http://api.wakeup.example", ActionApi.class, null);
		api.appWakeUp("1243124", new Callback<String>() {
			@Override
			public void success(String s, Response response) {

			}
			@Override
			public void failure(RetrofitError error) {
			}
		});
	}

	public static void onResume(final Context context, final String usn){
		if(context!=null){
			// isActive is set before the usn check, so an empty usn still uses up this wake-up.
			if(!isActive){
				isActive = true;
				if(!TextUtils.isEmpty(usn)){

					ActionApi api = ApiFactoryAgent.createApi("http://api.wakeup.example", ActionApi.class, null);
					api.appWakeUp(usn, new Callback<String>() {
						@Override
						public void success(String s, Response response) {

						}

						@Override
						public void failure(RetrofitError error) {
						}
					});
				}
			}
		}
		else{
			Log.e(TAG, "onResume method,arg0:context is null");
		}
	}


	public static void onStop(Context context){
		if(context!=null){
			// If the app is still in the foreground, for example when moving between its own
			// screens, the flag stays set.
			if(!Check.isAppOnForeground(context)){
				isActive = false;
			}
		}
		else{
			Log.e(TAG, "onStop method,arg0:context is null");
		}
	}

}
