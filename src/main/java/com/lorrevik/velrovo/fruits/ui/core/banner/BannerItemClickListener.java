/*
 * Handles taps on home banner items by opening a web page, either directly or after a token-based
 * authorization flow with a partner platform. Items whose isUseToken is not "1" open
 * CommWebviewActivity at once with a rewritten URL. Items marked "1" enter a chain of messages to
 * xHandler and asynchronous Rx calls. That chain checks authorization and shows a one-key register
 * dialog when the phone number is not bound. Once authorized, it fetches a user token and opens a
 * URL built from appId, usn and the token. The steps share the fetched appId, the current dialog
 * and the agree flag, and the Context must be an Activity because dialog setup and event logging
 * cast it.
 */
package com.lorrevik.velrovo.fruits.ui.core.banner;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.LogKnife;
import com.lorrevik.velrovo.fruits.api.ProductApi;
import com.lorrevik.velrovo.fruits.api.TokenApi;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.persistence.Constant;
import com.lorrevik.velrovo.fruits.ui.webview.CommWebviewActivity;
import com.lorrevik.velrovo.fruits.ui.webview.LocalUrlWebviewActivity;
import com.lorrevik.velrovo.fruits.utils.HttpConfig;
import com.lorrevik.velrovo.fruits.utils.IntentUtil;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.utils.Tools;
import com.lorrevik.velrovo.fruits.view.BannerLayout;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.velrovo.model.entities.BannerData;
import com.velrovo.model.entities.P2PGetUserResponse;
import com.velrovo.model.entities.P2PTokenResponse;
import com.velrovo.model.entities.PlatformCode;
import com.velrovo.model.entities.UserToken;
import com.velrovo.model.request.PostAuthorizeStatus;

import java.io.Serializable;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BannerItemClickListener implements BannerLayout.OnBannerItemClickListener {
	public static final String Tag = "BannerItemClickListener";
	private static final int UPDATEAUTHORIZATION = 1;
	private static final int GETAPPID = 3;
	private static final int GETTOKEN = 2;
	private static final int VERIFYAUTHORIZATION = 0;
	/**
	 * Created with the no-argument constructor, so it binds to the Looper of the thread that
	 * constructs this listener; construction must happen on a thread with a Looper, normally the
	 * main thread. Every message sent here must carry a BannerData under the key "BannerData",
	 * because handleMessage reads it before the switch and would fail on null.
	 */
	Handler xHandler = new Handler() {
		private BannerData mBannerData = null;
		private String mPlatformCode = null;

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			mBannerData = (BannerData) msg.getData().getSerializable("BannerData");
			mPlatformCode = mBannerData.getPlatformCode();
			final BannerData bannerData = mBannerData;
			switch (msg.what) {
			// Fires two independent requests, the authorization check and the platform appid
			// lookup. Their results arrive separately, and the appid only lands in the appId
			// field, which the final token URL reads later.
			case VERIFYAUTHORIZATION:
				mTokenApi.getIsAuthorized(
						Settings.get("usn"),
						mPlatformCode)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(token -> {
							verifyAuthorization(bannerData, token);
						}, e -> {
							handleFailure("VERIFYAUTHORIZATION", e);
						});

				// Schedulers.immediate() subscribes on the calling thread instead of the io pool
				// used by the other requests; results are still observed on the main thread.
				mProductApi.getPlatformAppid(mBannerData.getPlatformCode())
						.subscribeOn(Schedulers.immediate())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(appid -> {
							handlerApplicationID(appid);
						}, e -> {
							handleFailure("GETAPPID", e);
						});


				break;
			// Reached from verifyAuthorization or handlerUserBound once the user is known to be
			// authorized for the platform.
			case GETTOKEN:
				getUserTokenFromHttp(mBannerData);
				break;

			default:
				break;
			}
		}
	};
	private Context mContext;
	ProductApi mProductApi;
	TokenApi mTokenApi;

	/**
	 * The field initializer for xHandler runs as part of this construction, so the thread calling
	 * this constructor decides which Looper the handler uses.
	 */
	public BannerItemClickListener(Context context) {
		mContext = context;
		mTokenApi = ApiFactory.createApi(mContext, TokenApi.class);
		mProductApi = ApiFactory.createApi(mContext, ProductApi.class);
	}

	/**
	 * Only logs the failure with the step label; the user sees nothing and the flow stops at that
	 * step.
	 */
	final void handleFailure(String cmd, Throwable throwable) {
		Log.e(Tag, "---------------->" + Tools.getLineInfo() + "------>cmd:" + cmd
				+ "------>" + throwable.getMessage());
	}

	/**
	 * Filled asynchronously by the appid response; it stays null if that request fails or returns
	 * null, and the token URL reads it as it stands.
	 */
	private String appId = null;

	/**
	 * A null response is ignored, so any appId stored earlier is kept.
	 */
	final void handlerApplicationID(PlatformCode mPlatformCode) {
		if (mPlatformCode != null) {
			appId = mPlatformCode.getAppid();
		}
	}

	/**
	 * mDialog holds the most recent register dialog, mView its inflated layout, and agree the
	 * checkbox state read when the register button is tapped.
	 */
	private Dialog mDialog;
	private View mView;
	private boolean agree = true;

	/**
	 * Three outcomes: data false means the phone is not bound, so the register dialog is shown;
	 * success with TOKEN_STATUS_OK posts GETTOKEN; anything else shows a toast for the response
	 * code. The response must not be null here.
	 */
	final void verifyAuthorization(BannerData bannerData, P2PTokenResponse response) {
		if (!response.isData()) {// 手机号没有绑定
			initDialogParm(R.layout.dialog_one_key_register, bannerData);
			mDialog.show();
		} else {
			if (response.isSuccess() && (response.getCode() == Constant.TOKEN_STATUS_OK)) {
				// Goes back through xHandler with a fresh bundle, since handleMessage needs
				// BannerData in every message.
				Message msg = xHandler.obtainMessage(GETTOKEN);
				Bundle mBundle = new Bundle();
				mBundle.putSerializable("BannerData", bannerData);
				msg.setData(mBundle);
				msg.sendToTarget();
			} else {
				Log.e(Tag, Tools.getFileName() + Tools.getMethodName() + Tools.getLineInfo());
				handlerErrorCode(mContext, response.getCode());
			}
		}
	}

	/**
	 * Posts status "1" for this platform and the stored usn; handlerUserBound continues the flow
	 * on the main thread.
	 */
	private void updateAuthorizeStatusByPlatformCode(BannerData bannerData) {
		PostAuthorizeStatus postAuthorizeStatus = new PostAuthorizeStatus();
		postAuthorizeStatus.setPlatformCode(bannerData.getPlatformCode());
		postAuthorizeStatus.setStatus("1");
		postAuthorizeStatus.setUsn(Settings.get("usn"));

		mTokenApi.updateAuthorizeStatus(postAuthorizeStatus)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(token -> {
					handlerUserBound(bannerData, token);
				}, e -> {
					handleFailure("UPDATEAUTHORIZATION", e);
				});
	}

	/**
	 * A null response is silently ignored. Success needs both isSuccess and isData, unlike
	 * verifyAuthorization, which compares the status code.
	 */
	private void handlerUserBound(BannerData bannerData, P2PTokenResponse response) {
		if (response != null) {
			if (response.isSuccess() && response.isData()) {
				Message msg = xHandler.obtainMessage(GETTOKEN);
				Bundle mBundle = new Bundle();
				mBundle.putSerializable("BannerData", bannerData);
				msg.setData(mBundle);
				msg.sendToTarget();
			} else {
				Log.e(Tag, Tools.getFileName() + Tools.getMethodName() + Tools.getLineInfo());
				handlerErrorCode(mContext, response.getCode());
			}
		}
	}

	final void getUserTokenFromHttp(BannerData mBannerData) {
		mTokenApi.getUserToken(
				Settings.get("usn"),
				mBannerData.getPlatformCode())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
					handlerUserTokenFromHttp(mBannerData, response);
				}, e -> {
					handleFailure("GETTOKEN", e);
				});
	}

	/**
	 * Success here means isSuccess with code 0. The data object is turned back into text with
	 * toString and parsed as a UserToken, so this relies on that text being JSON.
	 */
	private void handlerUserTokenFromHttp(BannerData mBannerData, P2PGetUserResponse response) {
		if (response != null) {
			if (response.isSuccess() && response.getCode() == 0) {
				Gson mGson = new Gson();
				String s = response.getData().toString();
				UserToken mUserToken = NBSGsonInstrumentation.fromJson(mGson, s, UserToken.class);
				Intent mIntent = new Intent(mContext, CommWebviewActivity.class);
				mIntent.putExtra("buttons", (Serializable) mBannerData.getButtons());
				mIntent.putExtra("custom_button", true);
				// Example: forward URL F, appId A, usn U and token T give F/A/U/T; if appId is
				// still null, Java string concatenation inserts the word null.
				String url = mBannerData.getForwardUrl() + "/" + appId + "/"
						+ Settings.get("usn") + "/"
						+ mUserToken.getAccess_token();
				Log.e(Tag, Tools.getLineInfo() + "------------->" + mBannerData.getForwardUrl());
				mIntent.putExtra("url", url);
				mIntent.putExtra("source", "HomeBanner");
				mIntent.putExtra("hasShareBtn", true);
				// A missing target activity is only printed; no toast follows.
				try {
					mContext.startActivity(mIntent);
				} catch (ActivityNotFoundException e) {
					e.printStackTrace();
				}
			} else {
				Log.e(Tag, Tools.getFileName() + Tools.getMethodName() + Tools.getLineInfo());
				handlerErrorCode(mContext, response.getCode());
			}
		}
	}

	/**
	 * Maps each known token status code to a toast message; unknown codes and the null-parameter
	 * code show the same generic text.
	 */
	private void handlerErrorCode(Context mContext, int ErrorCode) {
		switch (ErrorCode) {
		case Constant.TOKEN_STATUS_CANSHU_NULL:
			ToastUtil.showMediumTime(mContext, "未知错误");
			break;
		case Constant.TOKEN_STATUS_NO_BIND:
			ToastUtil.showMediumTime(mContext, "手机号没有绑定");
			break;
		case Constant.TOKEN_STATUS_NO_REGISTER:
			ToastUtil.showMediumTime(mContext, "手机号没有在 P2P 平台注册");
			break;
		case Constant.TOKEN_STATUS_NO_AUTH:
			ToastUtil.showMediumTime(mContext, "平台不授权");
			break;
		case Constant.TOKEN_STATUS_DUIDENGWANGLUO:
			ToastUtil.showMediumTime(mContext, "用户对等网络");
			break;
		case Constant.TOKEN_STATUS_BINDED:
			ToastUtil.showMediumTime(mContext, "用户已绑定");
			break;
		case Constant.TOKEN_STATUS_QUERY_ERROR:
			ToastUtil.showMediumTime(mContext, "查询用户错误");
			break;
		case Constant.TOKEN_STATUS_GET_TOKEN_ERROR:
			ToastUtil.showMediumTime(mContext, "获取用户 token 错误");
			break;
		case Constant.TOKEN_STATUS_REGISTER_USER_ERROR:
			ToastUtil.showMediumTime(mContext, "注册用户错误");
			break;
		case Constant.TOKEN_STATUS_REFRESH_TOKEN_ERROR:
			ToastUtil.showMediumTime(mContext, "刷新 token 错误");
			break;
		default:
			ToastUtil.showMediumTime(mContext, "未知错误");
			break;
		}
		;
	}

	@SuppressWarnings("deprecation")
	private void initDialogParm(int resId, BannerData mBannerData) {
		agree = true;
		mView = ((Activity) mContext).getLayoutInflater().inflate(resId, null);
		mDialog = new Dialog(mContext, R.style.DialogStyle);
		final Dialog dialog = mDialog;
		mDialog.setContentView(mView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		// 调整dialog背景大小
		Window window = mDialog.getWindow();
		WindowManager.LayoutParams wl = window.getAttributes();
		wl.x = 0;// 这两句设置了对话框的位置.0为中间
		// Sets the vertical offset to the display height in pixels while width and height fill the
		// parent.
		wl.y = ((Activity) mContext).getWindowManager().getDefaultDisplay().getHeight();
		wl.width = ViewGroup.LayoutParams.FILL_PARENT;
		wl.height = ViewGroup.LayoutParams.FILL_PARENT;
		wl.dimAmount = 0.55f;
		// Pushes the edited attributes to the dialog window.
		mDialog.onWindowAttributesChanged(wl);
		mDialog.setCanceledOnTouchOutside(true);
		mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		TextView oneKeyRegisterTv = (TextView) mView.findViewById(R.id.oneKeyRegisterTv);
		LinearLayout layout = (LinearLayout) mView.findViewById(R.id.agreeLl);
		ImageView agreeIv = (ImageView) mView.findViewById(R.id.agreeIv);
		TextView tvAgree = (TextView) mView.findViewById(R.id.tv_agree);
		TextView tvXieyi = (TextView) mView.findViewById(R.id.tv_xieyi);

		LinearLayout llClose = (LinearLayout) mView.findViewById(R.id.ll_close);
		LinearLayout llAgree = (LinearLayout) mView.findViewById(R.id.ll_agree);

		tvXieyi.setText(mBannerData.getPlatformName() + "服务协议");
		tvXieyi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				Intent intent = new Intent(mContext, LocalUrlWebviewActivity.class);
				String phpUrl = HttpConfig.getPHPUrl();
				// The agreement page path is the PHP base URL plus the platform code; for code P
				// it ends in /summary/html/ptxy/P.html.
				intent.putExtra("url", phpUrl + "/summary/html/ptxy/" + mBannerData.getPlatformCode() + ".html");
				intent.putExtra("title", mBannerData.getPlatformName() + "协议");
				mContext.startActivity(intent);
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		agreeIv.setImageResource(R.drawable.ic_checked_small_checkbox);
		oneKeyRegisterTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				// Proceeds only when the checkbox is checked. The reference check clears mDialog
				// only if no newer dialog has replaced it since this one was built.
				if (agree) {
					dialog.dismiss();
					if (mDialog == dialog) {
						mDialog = null;
					}
					updateAuthorizeStatusByPlatformCode(mBannerData);
				} else {
					ToastUtil.showShortTime(mContext, "请先同意服务协议!");
				}
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		// Toggles agree together with the checkbox image and label so the three stay in step.
		llAgree.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				if (agree) {
					agree = false;
					agreeIv.setImageResource(R.drawable.ic_normal_small_checkbox);
					tvAgree.setText("我不同意");
				} else {
					agree = true;
					agreeIv.setImageResource(R.drawable.ic_checked_small_checkbox);
					tvAgree.setText("我已同意");
				}
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		// Closing only dismisses; no authorization update is sent and the flow ends here.
		llClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				dialog.dismiss();
				if (mDialog == dialog) {
					mDialog = null;
				}
				NBSEventTraceEngine.onClickEventExit();
			}
		});
	}

	@Override
	public void onItemClick(BannerData datum) {
		doWork(datum);
	}

	/**
	 * Any value other than "1", including null, takes the direct path because the constant is
	 * compared first; the else-if is only reached for "1".
	 */
	private void doWork(BannerData datum) {
		if (!"1".equals(datum.getIsUseToken())) {
			String xusn = Settings.get("usn");
			HashMap<String, String> map = new HashMap<>();
			map.put("version", "3");
			map.put("usn", xusn);
			// Adds version 3 and the usn as parameters to the forward URL; an empty result opens
			// nothing.
			String url = IntentUtil.getRewriteURL(datum.getForwardUrl(), map);
			if (!TextUtils.isEmpty(url)) {
				try {
					Intent intent = new Intent(mContext, CommWebviewActivity.class);
					intent.putExtra("bannerId", datum.getShare_id());
					intent.putExtra("url", url);
					intent.putExtra("buttons", (Serializable) datum.getButtons());
					intent.putExtra("custom_button", true);
					intent.putExtra("source", "HomeBanner");
					intent.putExtra("hasShareBtn", true);
					// Casts the Context to Activity for the event log, so a non-Activity Context
					// would throw ClassCastException.
					LogKnife.i.onCreate((Activity) mContext, "bannerinfo", datum.getPlatformCode());
					mContext.startActivity(intent);
				} catch (ActivityNotFoundException e) {
					e.printStackTrace();
				}
			}
		} else if(datum.getIsUseToken().equals("1")){
			LogKnife.i.onCreate((Activity) mContext, "bannerinfo", datum.getPlatformCode());
			// Hands the item to xHandler instead of calling the API directly, so verification
			// starts from the handler's message loop.
			Message msg = xHandler.obtainMessage(VERIFYAUTHORIZATION);
			Bundle mBundle = new Bundle();
			mBundle.putSerializable("BannerData", datum);
			msg.setData(mBundle);
			msg.sendToTarget();
		}
	}
}
