/*
 * A web-view screen that loads a page named in its launch Intent and turns links in the app's
 * kingp2p scheme into in-app actions. onCreate reads the extras into fields, many of them static
 * and so shared by every instance. It then builds a toolbar of up to five WebToolView slots and
 * loads the page, by POST for COOPERATIVE pages with post data and by GET otherwise. Scheme links
 * from the page, the Intent data, the "uri" extra and the toolbar all go through parserKingp2p,
 * which opens other screens, shares content or starts a platform authorization. Authorization
 * results arrive as NormalKeyValueBean events in handleEvent, and share results come back as
 * toasts through MyHandler.
 */
package com.lorrevik.velrovo.fruits.ui.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.LogKnife;
import com.lorrevik.velrovo.fruits.core.CallBack0;
import com.lorrevik.velrovo.fruits.core.CallBack1;
import com.lorrevik.velrovo.fruits.core.CallBack2;
import com.lorrevik.velrovo.fruits.core.auto.AutoAccount;
import com.lorrevik.velrovo.fruits.core.parsermiddle.ParserListener;
import com.lorrevik.velrovo.fruits.core.product.ProductDetail;
import com.lorrevik.velrovo.fruits.core.token.InviteHandler;
import com.lorrevik.velrovo.fruits.core.token.NouCampToken;
import com.lorrevik.velrovo.fruits.core.token.impl.InviteHandlerImpl;
import com.lorrevik.velrovo.fruits.core.token.impl.NouCampTokenImpl;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.ui.account.MyAccountFlowActivity;
import com.lorrevik.velrovo.fruits.ui.core.BannerAdapter;
import com.lorrevik.velrovo.fruits.ui.core.SplashActivity;
import com.lorrevik.velrovo.fruits.ui.duein.TodayDueinActivity;
import com.lorrevik.velrovo.fruits.ui.fortune.FortunePlatformActivity;
import com.lorrevik.velrovo.fruits.ui.platfrom.PlatformAuthActivity;
import com.lorrevik.velrovo.fruits.ui.platfrom.PlatformInfoActivity;
import com.lorrevik.velrovo.fruits.ui.product.ProductActivity;
import com.lorrevik.velrovo.fruits.ui.product.ProductDetailActivity;
import com.lorrevik.velrovo.fruits.ui.redbag.NewRedBagActivity;
import com.lorrevik.velrovo.fruits.ui.relateaccount.ThridLoginActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.ProgressX5WebView;
import com.lorrevik.velrovo.fruits.view.ScrollingTextView;
import com.lorrevik.velrovo.fruits.view.WebToolView;
import com.jr360.timber.log.Timber;
import com.squareup.otto.Subscribe;
import com.velrovo.event.BusProviderNew;
import com.velrovo.model.dbmodel.PlatformBean;
import com.velrovo.model.entities.BannerData;
import com.velrovo.model.entities.LogType;
import com.velrovo.model.entities.NormalKeyValueBean;
import com.velrovo.model.entities.PlatformSum;
import com.velrovo.model.response.WebViewButtonData;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.ixretra.androiduiview.alert.UIAlertView;
import me.ixretra.androiduiview.alert.UIAlertViewClickListener;

/**
 * mContext, the progress dialog and the share and register dialogs used below are not declared
 * here and come from the superclass chain.
 */
public class CommWebviewActivity extends PlatformAuthActivity implements
		PlatformActionListener, ParserListener	{


	public static final String TAG = "CommWebviewActivity";

	/**
	 * Tells handleEvent which platform page to open once the authorization flow reports
	 * OK_ACCESSTOKEN or an appid.
	 */
	public enum UserIntent{INTENT_RECHAGE, INTENT_DEPOSIT, INTENT_ACCOUNT, INTENT_BUY, INTENT_PLATFORM};
	/**
	 * Static, so it is shared by all instances. It must be set before
	 * mNouCampToken.getIsAuthorized runs, because the event cases call equals on it.
	 */
	protected static UserIntent mUserIntent;

	/**
	 * Platform data for the current page, static so later actions and other instances see the same
	 * values. getRemoteData overwrites all twelve of them from the extras, with null for any
	 * absent extra, and platformTrading, account, buy and rechage overwrite the code, the name and
	 * the URLs again.
	 */
	protected static String mPlatformName = "";
	protected static String mPlatformCode = "";
	protected static String mPid = "";
	protected static String mId = "";
	protected static String mPlatformLogoRound = "";
	protected static String mIntor = "";
	protected static String mDatasource = "";
	protected static String mRegisterUrl = "";
	protected static String mRechargeUrl = "";
	protected static String mAccountUrl = "";
	protected static String mWithdrawalsUrl = "";
	protected static String mBuyUrl = "";

	/**
	 * Created in prepare. parserKingp2p and handleEvent call mNouCampToken and mProductDetail to
	 * run the authorization steps, and mInviteHandler runs the chain from registration to user
	 * token.
	 */
	protected ProductDetail mProductDetail;
	protected InviteHandler mInviteHandler;
    protected NouCampToken mNouCampToken;
	/**
	 * Set to this in onCreate. bindWebToolView hands it to every toolbar slot together with that
	 * slot's forward URL.
	 */
	protected ParserListener mParserListener;

	/**
	 * Values of the "type" extra. Any other value, including the default 0, makes doConnect hide
	 * the toolbar.
	 */
	public static final int NONCOOPERATIVE = 4000;
	public static final int COOPERATIVE = 4001;
	/**
	 * Request code matched in onActivityResult when the page's file chooser returns.
	 */
	private static final int REQUEST_FILE_PICKER = 1;
	@Bind(R.id.goBack)LinearLayout	goBack;
	@Bind(R.id.mainTitile)ScrollingTextView	mainTitile;
	@Bind(R.id.webview)	ProgressX5WebView webview;
	@Bind(android.R.id.empty)View empty;
	@Bind(R.id.empty_desc)TextView emptyTips;
	@Bind(R.id.empty_face)ImageView emptyFace;
	@Bind(R.id.refresh_but)TextView refreshBut;
	@Bind(R.id.ll_tool) LinearLayout llTool;
	@Bind(R.id.ll_tool0) WebToolView	llTool0;
	@Bind(R.id.ll_tool1) WebToolView	llTool1;
	@Bind(R.id.ll_tool2) WebToolView	llTool2;
	@Bind(R.id.ll_tool3) WebToolView	llTool3;
	@Bind(R.id.ll_tool4) WebToolView	llTool4;

	/**
	 * Toolbar entries in slot order: index 0 goes to llTool0 and so on up to llTool4.
	 * getRemoteData may replace the list with the "buttons" extra, and loadDefaultWebTool appends
	 * to whatever list is present.
	 */
	protected List<WebViewButtonData> customButtons = new ArrayList<>();
	protected boolean customButton = false;

	private String mTitle;
	private String mFromTag;
	private String mUrl;
	protected int type;

	/**
	 * The arg1 codes read by MyHandler. The share callbacks and the share methods queue these
	 * codes instead of showing toasts themselves.
	 */
	private static final int SHARE_ON_CANCEL = 0X05;
	private static final int SHARE_ON_SUCCESS = 0X14;
	private static final int SHARE_ON_ERROR = 0X0A;
	/**
	 * Created while the activity object is constructed, so the no-argument Handler binds to the
	 * main thread's looper and the toasts run there.
	 */
	private final MyHandler mHandler = new MyHandler(this);

	/**
	 * POST body for COOPERATIVE pages, taken from the "data" extra. doConnect sends it as UTF-8
	 * bytes and loads nothing when it is null.
	 */
	protected String mPostData;

	/**
	 * Called when a share succeeds. The platform, action code and result map are ignored, and only
	 * the success code is queued.
	 */
	@Override
	public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
		Message message = Message.obtain();
		message.arg1 = SHARE_ON_SUCCESS;
		mHandler.sendMessage(message);
	}

	/**
	 * The Throwable travels in obj, but MyHandler reads only arg1 and shows the same error text
	 * for any failure.
	 */
	@Override
	public void onError(Platform platform, int i, Throwable throwable) {
		Message message = Message.obtain();
		message.arg1 = SHARE_ON_ERROR;
		message.obj = throwable;
		mHandler.sendMessage(message);
	}

	/**
	 * Queues the cancel code, which shows the share-cancelled toast.
	 */
	@Override
	public void onCancel(Platform platform, int i) {
		Message message = Message.obtain();
		message.arg1 = SHARE_ON_CANCEL;
		mHandler.sendMessage(message);
	}

	/**
	 * Turns the three share codes into medium-length toasts and ignores any other arg1 value.
	 */
	private static class MyHandler extends Handler {
		/**
		 * Held weakly so a message still queued after the activity is gone does not keep the
		 * activity alive; such a message is then dropped.
		 */
		private final WeakReference<CommWebviewActivity> mActivity;

		public MyHandler(CommWebviewActivity activity) {
			mActivity = new WeakReference<>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			CommWebviewActivity activity = mActivity.get();
			if (activity != null) {
				switch (msg.arg1) {
					case SHARE_ON_CANCEL:
					{
						ToastUtil.showMediumTime(activity, activity.getString(R.string.share_cancel));
					}
					break;
					case SHARE_ON_ERROR:
					{
						ToastUtil.showMediumTime(activity, activity.getString(R.string.uninstall_app_client));
					}
					break;
					case SHARE_ON_SUCCESS:
					{
						ToastUtil.showMediumTime(activity, activity.getString(R.string.share_success));
					}
					break;
				}
			}
		}
	}

	/**
	 * Returns this activity once onCreate has run, and null before that.
	 */
	public ParserListener getParserListener(){
		return mParserListener;
	}
	/**
	 * The order of steps matters. ButterKnife.bind must come before getRemoteData, because a
	 * kingp2p url extra is dispatched there and may touch webview. The page is loaded in doConnect
	 * only after initWebView has set the settings and the client.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Timber.tag(TAG);
		this.registerBus();
		// Must be set before doConnect, which hands this listener to the toolbar slots.
		mParserListener = this;
		this.prepare();
		setContentView(R.layout.activity_comm_webview);
		ButterKnife.bind(this);
		getRemoteData();
		initView();
		initWebView();
		// A launch with ACTION_VIEW carries a link as its data. parserKingp2p turns a scheme link
		// into an action and loads any other URL in the web view.
		Intent intent = getIntent();
		String action = intent.getAction();
		if(Intent.ACTION_VIEW.equals(action)){
			Uri uri = intent.getData();
			if(uri != null){
				parserKingp2p(uri.toString());
			}
		}
		doConnect();
		String uri=getIntent().getStringExtra("uri");
		if(!TextUtils.isEmpty(uri)){
			if(TextUtils.isEmpty(Settings.get("usn"))){
				UIAlertView uiAlertView = new UIAlertView(this);
				uiAlertView.showTipDialog("您还未登录，请先登录", new UIAlertViewClickListener() {
					@Override
					public void confirm() {
						finish();
					}

					@Override
					public void cancel() {
						finish();
					}
				});
			}
			mUrl = uri;
			parserKingp2p(uri);
		}
	}

	/**
	 * Each helper except InviteHandlerImpl receives this activity at construction;
	 * InviteHandlerImpl is given the activity on each call instead.
	 */
	private void prepare(){
		this.mProductDetail = new ProductDetail(this);
        this.mNouCampToken = new NouCampTokenImpl(this);
		this.mInviteHandler = new InviteHandlerImpl();
	}

	/**
	 * Subscribes handleEvent under both names. onDestroy removes the same two.
	 */
	private void registerBus() {
		BusProviderNew.instance.register(this, "NouCampToken");
		BusProviderNew.instance.register(this, "ProductDetail");
	}

	private void unRegisterBus(){
		BusProviderNew.instance.unregister(this, "NouCampToken");
		BusProviderNew.instance.unregister(this, "ProductDetail");
	}

	/**
	 * When offline, shows the empty view with a retry button. Otherwise the type decides how mUrl
	 * loads. COOPERATIVE binds the default and custom toolbar, shows it and POSTs mPostData.
	 * NONCOOPERATIVE shows the same toolbar and uses a plain GET. Any other type binds only the
	 * custom entries, hides the bar and loads mUrl with GET.
	 */
	private void doConnect(){
		if(!Misc.isNetworkConnected()){
			empty.setVisibility(View.VISIBLE);
			emptyTips.setText(getString(R.string.string_no_network_tips));
			// The retry button runs the whole check again, so a tap after the network returns goes
			// on to load the page.
			refreshBut.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					doConnect();
				}
			});
			ToastUtil.showMediumTime(this,getString(R.string.check_net_work));
		}else {
			empty.setVisibility(View.GONE);
			Timber.e("mUrl is " + mUrl);
			if(COOPERATIVE == type ){
				loadDefaultWebTool();//load default web tool icon
				loadCustomWebTool();
				llTool.setVisibility(View.VISIBLE);
				// Without post data, a COOPERATIVE page loads nothing here.
				if(mPostData != null){
					try {
						webview.postUrl(mUrl, mPostData.getBytes("UTF-8"));
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
				}

			} else if(NONCOOPERATIVE == type){
				llTool.setVisibility(View.VISIBLE);
				webview.loadUrl(mUrl);
				loadDefaultWebTool();//load default web tool icon
				loadCustomWebTool();
			} else {
				loadCustomWebTool();//load custom web tool icon
				llTool.setVisibility(View.GONE);
				webview.loadUrl(mUrl);
			}
		}
	}

	/**
	 * Binds the list to the five fixed slots by index. Entries past index 4 hit the default case
	 * and are not shown, and slots with no entry keep what the layout gives them. The defaults are
	 * appended after any entries from the "buttons" extra. For example, two extra entries plus
	 * five defaults make seven, so indexes 5 and 6, the last two defaults, are dropped.
	 */
	private void loadCustomWebTool() {
		// The list is null when custom_button was true but the "buttons" extra was absent.
		if(customButtons ==null )
			Log.e(TAG,"webtool btn is 0 size");
		else {
			for(int i = 0;i < customButtons.size();i++)  {
				WebViewButtonData homeItem = customButtons.get(i);
				switch (i){
					case 0:
						bindWebToolView(llTool0,homeItem);
						break;
					case 1:
						bindWebToolView(llTool1,homeItem);
						break;
					case 2:
						bindWebToolView(llTool2,homeItem);
						break;
					case 3:
						bindWebToolView(llTool3,homeItem);
						break;
					case 4:
						bindWebToolView(llTool4,homeItem);
						break;
					default:
						break;
				}
			}
			Log.e(TAG,"webtool btn has " + customButtons.size());
		}

	}

	/**
	 * Copies the entry's image URL, label and forward URL into one slot. bindEvent receives the
	 * forward URL together with mParserListener.
	 */
	private void bindWebToolView(WebToolView webToolView, WebViewButtonData homeItem) {
		String icon = homeItem.getImgUrl();
		webToolView.setToolImage(icon);
		webToolView.bindEvent(homeItem.getForwardUrl(), mParserListener);
		webToolView.setToolName(homeItem.getButtonLabel());
	}

	/**
	 * Appends one entry at the end of the list. Calling it twice with the same label gives two
	 * entries.
	 */
	private void addCustomBusston(String btnLable,String forwardUrl,String imgUrl){

		WebViewButtonData wbd = new WebViewButtonData();
		wbd.setButtonLabel(btnLable);
		wbd.setForwardUrl(forwardUrl);
		wbd.setImgUrl(imgUrl);
		customButtons.add(wbd);

	}
	/**
	 * Adds the defaults in this order. The first entry starts with a null forward URL, which
	 * filterSetCustomButton then replaces with a platformDetailInfo link. The second opens
	 * platformInfo with mIntor. Recharge and account are added only when their URLs are non-empty,
	 * and buy always comes last. With both URLs set this gives five entries, and with neither set
	 * it gives three.
	 */
	private void loadDefaultWebTool() {
		addCustomBusston(getString(R.string.jz),null,"drawable://2130837863");
		addCustomBusston(getString(R.string.pt),"kingp2p://appsite.example/?action=platformInfo&intor=" + mIntor,"drawable://2130837848");
		if(!TextUtils.isEmpty(mRechargeUrl)){
			addCustomBusston(getString(R.string.cz),"kingp2p://appsite.example/?action=rechage&platformCode=" + mPlatformCode, "drawable://2130837817");
		}
		if(!TextUtils.isEmpty(mAccountUrl)){
			addCustomBusston(getString(R.string.zh), "kingp2p://appsite.example/?action=account&platformCode=" + mPlatformCode, "drawable://2130837942");
		}
		addCustomBusston(getString(R.string.gm), "kingp2p://appsite.example/?action=buy&platformCode=" + mPlatformCode, "drawable://2130837848");
		filterSetCustomButton(getString(R.string.jz),"kingp2p://appsite.example/?action=platformDetailInfo&platformCode="+mPlatformCode+"&platformName="+mPlatformName+"&dataSource="+mDatasource+"&platformLogoRound="+mPlatformLogoRound);
	}

	/**
	 * Rewrites the forward URL of every entry whose label equals btnName, using a
	 * platformDetailInfo link built from the static platform fields. A matching entry that came
	 * from the "buttons" extra is rewritten too.
	 */
	private void filterSetCustomButton(String btnName,String uri) {
		if(customButtons == null || TextUtils.isEmpty(btnName)) return;
		for(WebViewButtonData button:customButtons) {
			if (btnName.equals(button.getButtonLabel()))
				button.setForwardUrl("kingp2p://appsite.example/?action=platformDetailInfo&platformCode=" + mPlatformCode + "&platformName=" + mPlatformName + "&dataSource=" + mDatasource + "&platformLogoRound=" + mPlatformLogoRound);
		}
	}


	/**
	 * After unregistering from the bus, kills the app's own process. Every activity of the app and
	 * every static field ends with this screen.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		this.unRegisterBus();
		android.os.Process.killProcess(android.os.Process.myPid());

	}
	/**
	 * JavaScript must be on, because getUserToken calls the page's sendCommand function through a
	 * javascript: URL.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	private void initWebView(){

		WebSettings webseting = webview.getSettings();
		webseting.setJavaScriptEnabled(true);
		// 开启 DOM storage
		webseting.setDomStorageEnabled(true);
		webseting.setSupportZoom(true);
		// 开启 Application Caches 功能
		webseting.setAppCacheMaxSize(8 * 1024 * 1024);
		// The application cache gets 8 * 1024 * 1024 = 8,388,608 bytes and lives in the
		// app-private "cache" directory returned by getDir.
		String appCacheDir = this.getApplicationContext().getDir("cache",
				Context.MODE_PRIVATE).getPath();
		// 设置Application Caches 缓存目录
		webseting.setAppCachePath(appCacheDir);

		webseting.setAllowFileAccess(true);
		webseting.setAppCacheEnabled(true);
		webseting.setLoadWithOverviewMode(true);
		// LOAD_NO_CACHE sends each load to the network, even though the application cache is
		// enabled above.
		webseting.setCacheMode(WebSettings.LOAD_NO_CACHE);

		webseting.setDisplayZoomControls(false);
		webseting.setJavaScriptCanOpenWindowsAutomatically(true);
		webseting.setUseWideViewPort(true);
		webseting.setDisplayZoomControls(false);
		webseting.setBuiltInZoomControls(true);

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int mDensity = metrics.densityDpi;
		// Maps screen density to a default zoom. 120 dpi gives CLOSE; 160 gives MEDIUM; 213, 240
		// and 320 give FAR; anything else, such as 480, falls back to MEDIUM.
		if (mDensity == 240) {
			webseting.setDefaultZoom(WebSettings.ZoomDensity.FAR);
		} else if (mDensity == 160) {
			webseting.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
		} else if (mDensity == 120) {
			webseting.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
		} else if (mDensity == 320) {
			webseting.setDefaultZoom(WebSettings.ZoomDensity.FAR);
		} else if (mDensity == 213) {
			webseting.setDefaultZoom(WebSettings.ZoomDensity.FAR);
		} else {
			webseting.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
		}

		webview.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Log.e("url---->", "" + url);
				// A link starting with the R.string.kingp2p prefix is handed to parserKingp2p.
				// Returning true keeps the WebView from navigating to it.
				if (url != null && url.startsWith(getString(R.string.kingp2p))){
					parserKingp2p(url);
					return true;
				}
				// The back handling in initView and onKeyDown looks for these two titles and
				// restores the previous title after going back.
				if(url.contains("fanli.html")){
					mainTitile.setText("返利明细");
				}else if(url.contains("inviteRule.html")){
					mainTitile.setText("详情");
				}
				return super.shouldOverrideUrlLoading(view, url);
			}
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
			}
			@Override
			public void onLoadResource(WebView view, String url) {
				super.onLoadResource(view, url);
			}
		});
		webview.setOnReceivedTitleListener(new ProgressX5WebView.onReceivedTitleListener() {
			@Override
			public void receivedTitle(String title) {
				// The page's own title is shown only when no "title" extra was given.
				if(TextUtils.isEmpty(mTitle)) {
					mainTitile.setText("" + title);
				}
			}
		});
	}

	/**
	 * Dispatches links. Empty input shows a toast. Anything not starting with the kingp2p prefix
	 * is loaded in the web view. A scheme link is parsed and switched on its action query
	 * parameter. Most cases catch and drop every exception, so a bad parameter makes them do
	 * nothing.
	 */
	@Override
	public void parserKingp2p(String url) {
		if(TextUtils.isEmpty(url)){
			Log.e(TAG, "parserKingp2p: this uri is null" );
			ToastUtil.showShortTime(this, "miss event schema");
			return;
		}else if(!url.startsWith(getString(R.string.kingp2p))){
			Log.d(TAG,"parserKingp2p: load url " + url);
			webview.loadUrl(url);
			return;
		}
		Uri uri;
		// A parse failure returns before the switch, so the finish check at the end is skipped as
		// well.
		try {
			uri = Uri.parse(url);
		}catch (Exception e){
			return;
		}

		String action = uri.getQueryParameter("action");
		Log.e(TAG, "parserKingp2p action is " +action);
		Log.e(TAG, "parserKingp2p uri is " +uri.toString());
		// An action not listed matches no case and has no effect, but it still reaches the finish
		// check at the end.
		switch (action){
			case "share":{
				String content = uri.getQueryParameter("content");
				initShareView(content, new CallBack2<String,String>() {
					@Override
					public void onError(Exception e) {

					}

					@Override
					public void onSuccess(String platform, String s) {
						// The picker returns a platform name, and share receives that platform
						// together with the string the picker passes back.
						share(ShareSDK.getPlatform(platform), s);
					}
				});
			}
			break;

			case "myAccount":{
				try{
					Intent intent = new Intent(this,MyAccountFlowActivity.class);
					startActivity(intent);
				}catch (Exception e){
				}
			}
			break;

			case "todayRepayment":{
				try{
					Intent intent = new Intent(this,TodayDueinActivity.class);
					startActivity(intent);
				}catch (Exception e){
				}
			}
			break;

			case "newRedpack":{
				try{
					Intent intent = new Intent(this,NewRedBagActivity.class);
					startActivity(intent);
				}catch (Exception e){
				}
			}
			break;

			// Steps back in the page history when there is one; otherwise it leaves the screen the
			// same way the back key does.
			case "close":{
				if(webview.canGoBack()){
					webview.goBack();
				}else{
					onBackPressed();
				}
			}
			break;

			// Stores the platform, decodes the URL-encoded url and registerUrl, and uses tokenType
			// to choose which stored URL and mUserIntent to set: Recharge, Deposit or Account. Any
			// other tokenType leaves both unchanged and the state text empty. A COOPERATE platform
			// starts the authorization flow that continues in handleEvent. SPIDER and MANUAL load
			// url straight away, and other dataSource values do nothing further.
			case "platformTrading":
				try{
					String platformCode = uri.getQueryParameter("platformCode");
					String platformName = uri.getQueryParameter("platformName");
					String dataSource = uri.getQueryParameter("dataSource");
					String p_url = uri.getQueryParameter("url");
					String tokenType  = uri.getQueryParameter("tokenType");
					String registerurl = uri.getQueryParameter("registerUrl");
					mPlatformCode = platformCode;
					mPlatformName = platformName;
					if(!TextUtils.isEmpty(registerurl)) {
						registerurl = URLDecoder.decode(registerurl, "UTF-8");
					}
					if(!TextUtils.isEmpty(p_url)) {
						p_url = URLDecoder.decode(p_url, "UTF-8");
					}
					mRegisterUrl = registerurl;
					String state = "";
					if("Recharge".equals(tokenType)){
						mUserIntent = UserIntent.INTENT_RECHAGE;
						mRechargeUrl = p_url;
						state = "正在跳转充值页面";
					}else if("Deposit".equals(tokenType)){
						mUserIntent = UserIntent.INTENT_DEPOSIT;
						mWithdrawalsUrl = p_url;
						state = "正在跳转提现页面";
					} else if("Account".equals(tokenType)){
						mUserIntent = UserIntent.INTENT_ACCOUNT;
						mAccountUrl = p_url;
						state = "正在跳转账户页面";
					}

					if("COOPERATE".equals(dataSource)){
						startProgressDialog(state);
						mNouCampToken.getIsAuthorized(mPlatformCode);
					}else if("SPIDER".equals(dataSource)){
						webview.loadUrl(p_url);
					}else if("MANUAL".equals(dataSource)){
						webview.loadUrl(p_url);
					}
				}catch (Exception e){
				}
			break;

			case "platformTradingCreateView":
				try{
					String platformCode = uri.getQueryParameter("platformCode");
					String platformName = uri.getQueryParameter("platformName");
					String dataSource = uri.getQueryParameter("dataSource");
					String p_url = uri.getQueryParameter("url");
					String tokenType  = uri.getQueryParameter("tokenType");


				}catch (Exception e){
				}
			break;

			case "platformDetailInfo":
				try{
					startProgressDialog("获取平台绑定状态");
					LogKnife.i.onClick(this,null, "chanpingoumaijizhang", LogType.NOMARL);
					String platformCode = uri.getQueryParameter("platformCode");
					String platformName = uri.getQueryParameter("platformName");
					String dataSource = uri.getQueryParameter("dataSource");
					String platformLogoRound = uri.getQueryParameter("platformLogoRound");
					if(!TextUtils.isEmpty(platformLogoRound)){
						platformLogoRound = URLDecoder.decode(platformLogoRound, "UTF-8");
					}
					// Normalises dataSource. The codes "1", "3" and "4" become MANUAL, COOPERATE
					// and SPIDER, and any other non-empty value is upper-cased, so "cooperate"
					// also reaches the COOPERATE branch below.
					if("1".equals(dataSource)){
						dataSource = "MANUAL";
					}else if("3".equals(dataSource)){
						dataSource = "COOPERATE";
					}else if("4".equals(dataSource)){
						dataSource = "SPIDER";
					}
					if(!TextUtils.isEmpty(dataSource)){
						dataSource = dataSource.toUpperCase();
					}

					// A COOPERATIVE page or a COOPERATE platform opens the platform screen
					// directly. The return skips the finish check at the end of parserKingp2p.
					if(COOPERATIVE == type){
						stopProgressDialog();
						Intent intent = new Intent(mContext,FortunePlatformActivity.class);
						PlatformSum platformSum = new PlatformSum();
						platformSum.setPlatformCode(platformCode);
						platformSum.setPlatformName(platformName);
						platformSum.setDateSource("COOPERATE");
						intent.putExtra("PlatformSum",platformSum);
						mContext.startActivity(intent);
						return;
					}else if("COOPERATE".equals(dataSource)){
						stopProgressDialog();
						Intent intent = new Intent(mContext,FortunePlatformActivity.class);
						PlatformSum platformSum = new PlatformSum();
						platformSum.setPlatformCode(platformCode);
						platformSum.setPlatformName(platformName);
						platformSum.setDateSource("COOPERATE");
						intent.putExtra("PlatformSum",platformSum);
						mContext.startActivity(intent);
						return;
					}else{
						// Any other platform first asks for its binding state. A response of "1"
						// opens the platform screen with the normalised dataSource. Any other
						// response, or an error, opens the third-party login screen with the
						// decoded logo and this class's simple name as the source. Both callbacks
						// stop the progress dialog started above.
						AutoAccount autoAccount = new AutoAccount();
						// The callback can read only final or effectively final locals, and
						// dataSource and platformLogoRound were reassigned above, so they are
						// copied here.
						final String finalDataSource = dataSource;
						final String finalPlatformLogoRound = platformLogoRound;
						autoAccount.getBindingState(mContext, platformCode, new CallBack1<String>() {
							@Override
							public void onError(Exception e) {
								stopProgressDialog();

								Intent intent = new Intent(CommWebviewActivity.this, ThridLoginActivity.class);
								PlatformBean platformBean = new PlatformBean();
								platformBean.setPlatformLogoRound(finalPlatformLogoRound);
								platformBean.setPlatformName(platformName);
								platformBean.setPlatformCode(platformCode);
								intent.putExtra("platform", platformBean);
								intent.putExtra("source", CommWebviewActivity.this.getClass().getSimpleName());
								CommWebviewActivity.this.startActivity(intent);
							}

							@Override
							public void onSuccess(String response) {
								stopProgressDialog();
								if("1".equals(response)){
									Intent intent = new Intent(mContext,FortunePlatformActivity.class);
									PlatformSum platformSum = new PlatformSum();
									platformSum.setPlatformCode(platformCode);
									platformSum.setPlatformName(platformName);
									platformSum.setDateSource(""+ finalDataSource);
									intent.putExtra("PlatformSum",platformSum);
									mContext.startActivity(intent);
								}else {
									Intent intent = new Intent(CommWebviewActivity.this, ThridLoginActivity.class);
									PlatformBean platformBean = new PlatformBean();
									platformBean.setPlatformLogoRound(finalPlatformLogoRound);
									platformBean.setPlatformName(platformName);
									platformBean.setPlatformCode(platformCode);
									intent.putExtra("platform", platformBean);
									intent.putExtra("source", CommWebviewActivity.this.getClass().getSimpleName());
									CommWebviewActivity.this.startActivity(intent);
								}
							}
						});
					}
				}catch (Exception e){
				}
			break;

			case "platformInfo":
				try{
					// The intor parameter is passed on as it arrives, null when absent, and the
					// click is logged after the screen starts.
					final Intent intent = new Intent(this,PlatformInfoActivity.class);
					final String intor = uri.getQueryParameter("intor");
					intent.putExtra("intor",intor);
					startActivity(intent);
					LogKnife.i.onClick(this,null, "chanpingoumaipingtai", LogType.NOMARL);
				}catch (Exception e){
				}
			break;

			case "account":
				try{
					// On COOPERATIVE pages, the code and mUserIntent are set before the
					// authorization check because handleEvent reads both when the result comes
					// back. Other pages load the stored account URL.
					if(COOPERATIVE == type){
						mPlatformCode = uri.getQueryParameter("platformCode");
						mUserIntent = UserIntent.INTENT_ACCOUNT;
						mNouCampToken.getIsAuthorized(mPlatformCode);
					}else{
						webview.loadUrl(mAccountUrl);
					}
					LogKnife.i.onClick(this,null, "chanpingoumaizhanghu", LogType.NOMARL);
				}catch (Exception e){
				}
			break;

			case "buy":
				try{
					// Same pattern as account. When the token is ready, buy also passes the ids
					// mId and mPid taken from the extras.
					if(COOPERATIVE == type){
						final String platformcode = uri.getQueryParameter("platformCode");
						mPlatformCode = platformcode;
						mUserIntent = UserIntent.INTENT_BUY;
						mNouCampToken.getIsAuthorized(platformcode);
					}else{
						webview.loadUrl(mBuyUrl);
					}
					LogKnife.i.onClick(this,null, "chanpingoumaigoumai", LogType.NOMARL);
				}catch (Exception e){
				}
			break;

			case "rechage":
				try{
					if(COOPERATIVE == type){
						mPlatformCode = uri.getQueryParameter("platformCode");
						mUserIntent = UserIntent.INTENT_RECHAGE;
						mNouCampToken.getIsAuthorized(mPlatformCode);
					}else{
						webview.loadUrl(mRechargeUrl);
					}
				}catch (Exception e){

				}
				// Logged outside the try, so the click is recorded even when the branch above
				// throws.
				LogKnife.i.onClick(this,null, "chanpingoumaichongzhi", LogType.NOMARL);
				break;
			case "productList":
				// Each query parameter becomes a filter extra as it arrives, null for any absent
				// parameter.
				try{
					String platformCode = uri.getQueryParameter("platformCode");
					String pmType = uri.getQueryParameter("pmType");
					String periodType = uri.getQueryParameter("periodType");
					String profit = uri.getQueryParameter("profit");
					String keyWord = uri.getQueryParameter("keyWord");
					String keywordExclude = uri.getQueryParameter("keywordExclude");
					Intent intent = new Intent(mContext, ProductActivity.class);
					intent.putExtra("filter_platform_codes",platformCode);
					intent.putExtra("filter_keyWord",keyWord);
					intent.putExtra("filter_keywordExclude",keywordExclude);
					intent.putExtra("filter_pmTypes",pmType);
					intent.putExtra("filter_time",periodType);
					intent.putExtra("filter_profits",profit);
					mContext.startActivity(intent);
				}catch (Exception e){

				}
				break;
			case "productInfo":
				try{
					String productId = uri.getQueryParameter("productId");
					Intent intent = new Intent(mContext, ProductDetailActivity.class);
					intent.putExtra("productId",productId);
					mContext.startActivity(intent);
				}catch (Exception e){

				}
			break;

			case "productWithType":
				try{
					String platformCode = uri.getQueryParameter("platformCode");
					String productType = uri.getQueryParameter("productType");
					Intent intent = new Intent(mContext, ProductDetailActivity.class);
					intent.putExtra("platformCode",platformCode);
					intent.putExtra("productType",productType);
					mContext.startActivity(intent);
				}catch (Exception e){

				}
			break;

			case "bannerInfo":
				// Wraps a single BannerData in a BannerAdapter so that the adapter's own opening
				// logic handles the link. isUseToken is passed through as text.
				try{
					String isUseToken = uri.getQueryParameter("isUseToken");
					String platformCode = uri.getQueryParameter("platformCode");
					String platformName = uri.getQueryParameter("platformName");
					String iurl = uri.getQueryParameter("url");
					if(!TextUtils.isEmpty(iurl)) {
						iurl = URLDecoder.decode(iurl, "UTF-8");
					}
					BannerData bannerData = new BannerData();
					bannerData.setPlatformName(platformName);
					bannerData.setPlatformCode(platformCode);
					bannerData.setForwardUrl(iurl);
					bannerData.setIsUseToken(isUseToken);
					List<BannerData> list = new ArrayList<BannerData>();
					list.add(bannerData);
					BannerAdapter bannerAdapter = new BannerAdapter(mContext, list);
					bannerAdapter.startCommWebviewActivity();
				}catch (Exception e){
				}
			break;

			case "experience":
				try{
					Intent intent = new Intent(mContext, NewRedBagActivity.class);
					mContext.startActivity(intent);
				}catch (Exception e){
				}
			break;

			case "shareApp":

				try{
					String shareType = uri.getQueryParameter("shareType");
					String shareTitle = uri.getQueryParameter("shareTitle");
					String shareContent = uri.getQueryParameter("shareContent");
					String shareIconUrl = uri.getQueryParameter("shareIconUrl");
					String shareUrl = uri.getQueryParameter("shareUrl");
					if(!TextUtils.isEmpty(shareUrl)) {
						shareUrl = URLDecoder.decode(shareUrl, "UTF-8");
					}
					if(!TextUtils.isEmpty(shareIconUrl)) {
						shareIconUrl = URLDecoder.decode(shareIconUrl, "UTF-8");
					}
					String shareMediaType = uri.getQueryParameter("shareMediaType");
					// Appends the stored usn to the share link. A link without "?" gets "?usn="
					// and a link that already has a query gets "&usn=". An empty link is left as
					// it is.
					if(TextUtils.isEmpty(shareUrl)){
					}else if(shareUrl.contains("?")){
						shareUrl += "&usn=" + Settings.get("usn");
					}else{
						shareUrl += "?usn=" + Settings.get("usn");
					}
					// With a fromTag, shareType picks the platform and the share starts at once;
					// an unknown shareType shares nothing. Without a fromTag, the picker runs
					// first and its choice is used, but only when shareType is one of the four
					// known values. A picker error shows the cancel toast.
					if(!TextUtils.isEmpty(mFromTag)) {
						Platform platform = null;
						if("weixin".equals(shareType) ){
							platform = ShareSDK.getPlatform(Wechat.NAME);
						}else if("pengyouquan".equals(shareType)) {
							platform = ShareSDK.getPlatform(WechatMoments.NAME);
						}else if("QQ".equals(shareType)) {
							platform = ShareSDK.getPlatform(QQ.NAME);
						}else if("sinaweibo".equals(shareType)) {
							platform = ShareSDK.getPlatform(SinaWeibo.NAME);
						}
						if (platform != null)
							share2(platform, shareTitle, shareContent, shareIconUrl, shareUrl);

					}else{
						final String urlShare = shareUrl;
						final String iconUrlShare = shareIconUrl;
						initShareView(null, new CallBack2<String,String>() {
							@Override
							public void onError(Exception e) {
								Message message = Message.obtain();
								message.arg1 = SHARE_ON_CANCEL;
								mHandler.sendMessage(message);
							}

							@Override
							public void onSuccess(String name, String strFrom) {
								Platform platform = ShareSDK.getPlatform(name);
								if("weixin".equals(shareType) ){
									share2(platform, shareTitle, shareContent, iconUrlShare, urlShare);
								}else if("pengyouquan".equals(shareType)) {
									share2(platform, shareTitle, shareContent, iconUrlShare, urlShare);
								}else if("QQ".equals(shareType)) {
									share2(platform, shareTitle, shareContent, iconUrlShare, urlShare);
								}else if("sinaweibo".equals(shareType)) {
									share2(platform, shareTitle, shareContent, iconUrlShare, urlShare);
								}
							}
						});
					}

				}catch (Exception e){
				}
			break;


			case "register":
				try{
					final String platformCode = uri.getQueryParameter("platformCode");
					final String platformName = uri.getQueryParameter("platformName");
					// A missing code or name shows a toast, and the break leaves the switch. After
					// a successful registration, the authorization status is refreshed, which in
					// turn fetches a user token.
					if(TextUtils.isEmpty(platformCode)){
						ToastUtil.showShortTime(this,"miss platformCode");
						break;
					}else if(TextUtils.isEmpty(platformName)){
						ToastUtil.showShortTime(this,"miss platformName");
						break;
					}
					initRegisterDialog(platformName,platformCode, new CallBack0() {
						@Override
						public void onError(Exception e) {

						}

						@Override
						public void onSuccess() {
							updateAuthorizeStatus(platformCode);
						}
					});
				}catch (Exception e){

				}
				break;
			case "invokestartactivity":{

			}
				break;
			case "webTools":{
				try {
					String isShow = uri.getQueryParameter("isShow");
					// Only "1" shows the toolbar. Any other value, or no value, hides it.
					if("1".equals(isShow)) {
						llTool.setVisibility(View.VISIBLE);
					}else{
						llTool.setVisibility(View.GONE);
					}
				} catch(Exception e){

				}
			}break;

			case "splash":
				try{
					// Opens the splash screen and closes this one.
					Intent intent = new Intent(this,SplashActivity.class);
					startActivity(intent);
					finish();
				}catch (Exception e){

				}
				break;
		}

		if(!TextUtils.isEmpty(action) && mUrl != null && mUrl.startsWith("kingp2p://"))
			finish();
	}

	/**
	 * First step after a successful registration. A true result leads to getUserToken. False or an
	 * error stops the progress dialog and shows an error toast.
	 */
	private void updateAuthorizeStatus(String platformCode){
        mInviteHandler.updateAuthorizeStatus(this, platformCode, new CallBack1<Boolean>() {
            @Override
            public void onError(Exception e) {
				stopProgressDialog();
				ToastUtil.showLongTime(mContext, "更新授权异常");
            }

            @Override
            public void onSuccess(Boolean isAuthorize) {
                if (isAuthorize) {
                    getUserToken(platformCode);
                } else {
					stopProgressDialog();
					ToastUtil.showLongTime(mContext, "更新授权异常");
                }
            }
        });
	}

	/**
	 * Stops the dialog on both callbacks. On success, passes the stored usn to the page's
	 * sendCommand function through a javascript: URL, then shows the result toast.
	 */
	private void getUserToken(String platformCode){
		mInviteHandler.getUserToken(this, platformCode, new CallBack1<Boolean>() {
			@Override
			public void onError(Exception e) {
				stopProgressDialog();
				ToastUtil.showLongTime(mContext, "注册异常");
			}

			@Override
			public void onSuccess(Boolean response) {
				stopProgressDialog();
				if (response) {
					webview.loadUrl("javascript:sendCommand("+ Settings.get("usn") + ")");
					ToastUtil.showLongTime(mContext, "注册成功");
				} else {
					ToastUtil.showLongTime(mContext, "注册失败");
				}
			}
		});
	}

	/**
	 * Receives the step results of the authorization flow on the two bus names; value selects the
	 * case and result carries the payload. The appid and token cases ask mNouCampToken to prepare
	 * data for the action in mUserIntent. Each *_DATA_JSON case posts result to the matching
	 * stored URL. Every exception is caught and dropped.
	 */
	@Subscribe
	public void handleEvent(NormalKeyValueBean keyValueBean) {
		try {
			Log.d("ProductDetail", "handle product detail event --->>> " + keyValueBean.value + " |result  --->>> " + keyValueBean.result);
			switch (keyValueBean.value) {
				case "NO_AUTHORIZE":
					stopProgressDialog();
					// After a successful auto-registration, asks mNouCampToken to update the
					// authorization status for the same stored platform code.
					initAutoRegisterDialog(mPlatformName,mPlatformCode, new CallBack1<Boolean>() {
						@Override
						public void onError(Exception e) {

						}

						@Override
						public void onSuccess(Boolean response) {
							mNouCampToken.updateAuthorizeStatus(mPlatformCode);
						}
					});
					break;
				case "JUMP_REGISTER_URL":
					stopProgressDialog();
					/**register*/
					ToastUtil.showShortTime(this,"正在跳往该平台注册链接...");

					Log.d("ProductDetail", "handle product detail event --->>> mRegisterUrl = " + mRegisterUrl + " ,result = " + keyValueBean.result);
					// The result string is the POST body sent to the register URL stored by
					// getRemoteData or platformTrading.
					webview.postUrl(mRegisterUrl, keyValueBean.result.getBytes());
					break;
				case "OK_ACCESSTOKEN":{
					stopProgressDialog();
					// Dispatches on mUserIntent. INTENT_PLATFORM matches no branch, so that value
					// leads to no call.
					if(mUserIntent.equals(UserIntent.INTENT_DEPOSIT)){
						mNouCampToken.noucampDeposit(mPlatformCode);
					}else if(mUserIntent.equals(UserIntent.INTENT_RECHAGE)){
						mNouCampToken.noucampRechage(mPlatformCode);
					}else if(mUserIntent.equals(UserIntent.INTENT_ACCOUNT)){
						mNouCampToken.noucampAccount(mPlatformCode);
					}else if(mUserIntent.equals(UserIntent.INTENT_BUY)){
						mNouCampToken.noucampBuy(mPlatformCode, mId, mPid);
					}
				}
				break;


				case "SUPPORT_AUTO_REGISTER_APPID":{
					stopProgressDialog();
					String appid = keyValueBean.result;
					if(mUserIntent.equals(UserIntent.INTENT_DEPOSIT)){
						mNouCampToken.bundleDepositData(appid);
					}else if(mUserIntent.equals(UserIntent.INTENT_RECHAGE)){
						mNouCampToken.bundleRechageData(appid);
					}else if(mUserIntent.equals(UserIntent.INTENT_ACCOUNT)){
						mNouCampToken.bundleAccount(appid);
					}else if(mUserIntent.equals(UserIntent.INTENT_BUY)){
						mNouCampToken.bundleBuyData(appid, mPid);
					}
				}
				break;


				// Without auto-registration support, the appid is bundled as registration data
				// whatever mUserIntent holds.
				case "NOT_SUPPORT_AUTO_REGISTER_APPID":{
					stopProgressDialog();
					String appid = keyValueBean.result;
					mNouCampToken.bundleRegisterData(appid);
				}
				break;

				case "NEED_APPID_BUT_DONT_SPPORT_AUTO_REGISTER":{
					stopProgressDialog();
					mProductDetail.getPlatformAppiddNotSpportAutoRegister(mPlatformCode);
				}
				break;

				case "NEED_APPID":{
					stopProgressDialog();
					mProductDetail.getPlatformAppidd(mPlatformCode);
				}
				break;
				case "OTHER_ERROR":{
					stopProgressDialog();
					ToastUtil.showMediumTime(CommWebviewActivity.this, keyValueBean.result);
				}
				break;

				// Each data case posts to the URL stored for that action: DEPOSIT to
				// mWithdrawalsUrl, RECHAGE to mRechargeUrl, ACCOUNT to mAccountUrl and BUY to
				// mBuyUrl.
				case "DEPOSIT_DATA_JSON":{
					stopProgressDialog();
					Log.d("ProductDetail", "DEPOSIT Url = " + mWithdrawalsUrl + " result = " + keyValueBean.result);
					webview.postUrl(mWithdrawalsUrl, keyValueBean.result.getBytes());
				}
				break;

				case "RECHAGE_DATA_JSON":{
					stopProgressDialog();
					Log.d("ProductDetail", "RECHAGE Url = " + mRechargeUrl + " result = " + keyValueBean.result);
					webview.postUrl(mRechargeUrl, keyValueBean.result.getBytes());
				}
				break;
				case "ACCOUNT_DATA_JSON":{
					stopProgressDialog();
					Log.d("ProductDetail", "AccountUrl Url = " + mAccountUrl + " result = " + keyValueBean.result);
					webview.postUrl(mAccountUrl, keyValueBean.result.getBytes());
				}
				break;
				case "BUY_DATA_JSON":{
					stopProgressDialog();
					Log.d("ProductDetail","BuyUrl Url = " + mBuyUrl + " result = " + keyValueBean.result);
					webview.postUrl(mBuyUrl, keyValueBean.result.getBytes());
				}
				break;
			}
		}catch (Exception e){

		}
	}

	/**
	 * Builds a parameter map for one platform and shares it through OnekeyShare.share. QQ gets
	 * site, siteUrl, titleUrl and dialogMode; WechatMoments puts title and content on two lines of
	 * the title; Wechat and SinaWeibo get title, text, image and url. Results come back through
	 * onComplete, onError and onCancel.
	 */
	public void share2(Platform plat, String shareTitle,String shareContent,String shareIconUrl,String shareUrl) {

		OnekeyShare oks = new OnekeyShare();
		HashMap<Platform, HashMap<String, Object>> shareData = new HashMap<Platform, HashMap<String, Object>>();
		HashMap<String, Object> reqData = new HashMap<String, Object>();

		// For SinaWeibo, checks that an installed activity of the package named below handles a
		// text/plain ACTION_SEND. If none does, the error toast is queued and nothing is shared.
		if(plat.getName().equals("SinaWeibo")){
			Intent weiboIntent = new Intent(Intent.ACTION_SEND);
			weiboIntent.setType("text/plain");
			List<ResolveInfo> matches = getPackageManager().queryIntentActivities(weiboIntent, PackageManager.MATCH_DEFAULT_ONLY);
			String packageName = "com.sina.weibo";
			ResolveInfo info = null;
			for (ResolveInfo each : matches) {
				String pkgName = each.activityInfo.applicationInfo.packageName;
				if (packageName.equals(pkgName)) {
					info = each;
					break;
				}
			}
			if(info == null){
				Message message = Message.obtain();
				message.arg1 = SHARE_ON_ERROR;
				mHandler.sendMessage(message);
				return;
			}
		}
		if(plat.getName().equals("QQ")){
			reqData.put("site", shareTitle);
			reqData.put("siteUrl", shareUrl);
			reqData.put("titleUrl",shareUrl);
			reqData.put("dialogMode",true);
			reqData.put("title",shareTitle);
			reqData.put("text",shareContent);
			reqData.put("imageUrl",shareIconUrl);
		}
		if(plat.getName().equals("WechatMoments")){
			reqData.put("title",shareTitle+"\n"+shareContent);
			reqData.put("imageUrl",shareIconUrl);
			reqData.put("url", shareUrl);
		}

		if(plat.getName().equals("Wechat") || plat.getName().equals("SinaWeibo")){
			reqData.put("title",shareTitle);
			reqData.put("text",shareContent);
			reqData.put("imageUrl",shareIconUrl);
			reqData.put("url", shareUrl);
		}
		shareData.put(plat, reqData);
		oks.setCallback(this);
		oks.share(shareData);
	}

	/**
	 * Shares content with a fixed logo image and download link, through the OnekeyShare UI opened
	 * by oks.show(this). Only SinaWeibo gets the installed-app check before that.
	 */
	public void share(Platform plat, String content) {

		OnekeyShare oks = new OnekeyShare();
		HashMap<Platform, HashMap<String, Object>> shareData = new HashMap<Platform, HashMap<String, Object>>();
		HashMap<String, Object> reqData = new HashMap<String, Object>();

		if(plat.getName().equals("QQ") || plat.getName().equals("Wechat")){
		}
		if(plat.getName().equals("SinaWeibo")){
			Intent weiboIntent = new Intent(Intent.ACTION_SEND);
			weiboIntent.setType("text/plain");
			List<ResolveInfo> matches = getPackageManager().queryIntentActivities(weiboIntent, PackageManager.MATCH_DEFAULT_ONLY);
			String packageName = "com.sina.weibo";
			ResolveInfo info = null;
			for (ResolveInfo each : matches) {
				String pkgName = each.activityInfo.applicationInfo.packageName;
				if (packageName.equals(pkgName)) {
					info = each;
					break;
				}
			}
			if(info == null){
				Message message = Message.obtain();
				message.arg1 = SHARE_ON_ERROR;
				mHandler.sendMessage(message);
				return;
			}
		}
		if(plat.getName().equals("WechatMoments")){
		}

		oks.setTitle("");
		oks.setImageUrl("http://www.applogo.example/ll/app/logo/logo_120.png");
		oks.setText(content);
		oks.setUrl("http://www.appsite.example/down/");
		oks.setCallback(this);
		oks.show(this);


	}


	private void initView() {
		if(!TextUtils.isEmpty(mTitle)) {
			mainTitile.setText("" + mTitle);
		}
		goBack.setVisibility(View.VISIBLE);
		goBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With page history, the titles 返利明细 and 详情 go back one page and reset the title
				// to 邀请好友, and 新手引导 only goes back. Any other title, an empty title or no history
				// leaves the screen.
				String title = mainTitile.getText().toString().trim();
				if (webview.canGoBack()) {

					if(!TextUtils.isEmpty(title)) {

						if (title.equals("返利明细") || title.equals("详情")) {
							webview.goBack();
							mainTitile.setText("邀请好友");
						}else if(title.equals("新手引导")) {
							webview.goBack();
						}else{
							onBackPressed();
						}
					}else{
						onBackPressed();
					}
				} else {
					onBackPressed();
				}

			}
		});
	}

	/**
	 * 获取数据和相关的元素
	 */
	private void getRemoteData(){
		customButton = getIntent().getBooleanExtra("custom_button",false);
		mPlatformCode = getIntent().getStringExtra("platformCode");
		mPlatformName = getIntent().getStringExtra("platformName");
		mRegisterUrl = getIntent().getStringExtra("registerUrl");
		mRechargeUrl = getIntent().getStringExtra("rechargeUrl");
		mWithdrawalsUrl = getIntent().getStringExtra("withdrawalsUrl");
		mPlatformLogoRound = getIntent().getStringExtra("platformLogoRound");
		mBuyUrl = getIntent().getStringExtra("buyUrl");
		mDatasource = getIntent().getStringExtra("dataSource");
		if(!TextUtils.isEmpty(mPlatformLogoRound)){
			try {
				mPlatformLogoRound = URLDecoder.decode(mPlatformLogoRound,"UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		mAccountUrl =  getIntent().getStringExtra("accountUrl");
		mIntor =  getIntent().getStringExtra("intor");
		mPid =  getIntent().getStringExtra("pid");
		mId = getIntent().getStringExtra("id");
		// With custom_button set, the list from the extra replaces the empty default list. It is
		// null when that extra is absent.
		if(customButton)
			customButtons = (List<WebViewButtonData>)getIntent().getSerializableExtra("buttons");
		mUrl = getIntent().getStringExtra("url");
		mTitle = getIntent().getStringExtra("title");

		mFromTag = getIntent().getStringExtra("fromTag");
		// Defaults to 0, which is neither COOPERATIVE nor NONCOOPERATIVE.
		type = getIntent().getIntExtra("type",0);
		mPostData = getIntent().getStringExtra("data");
		if(mUrl!= null && mUrl.startsWith("kingp2p://"))
			this.parserKingp2p(mUrl);
	}

	/**
	 * Passes the picked file's Uri, or null when the pick was cancelled or returned no data, to
	 * the file callback held by webview, which answers the chooser the page opened. Any exception
	 * is only printed.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		try {
			Uri result = null;
			if (requestCode == REQUEST_FILE_PICKER) {
				// handle data
				if (null != intent && resultCode == Activity.RESULT_OK) {
					result = intent.getData();
				}

				if (null != result) {
					webview.getmFilePathCallback4().onReceiveValue(result);
				} else {
					webview.getmFilePathCallback4().onReceiveValue(null);
				}
			}
		} catch (Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Consumes the back key with the same title rules as the back button in initView. Other keys
	 * go to the superclass.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			String title = mainTitile.getText().toString().trim();
			if (webview.canGoBack()) {

				if(!TextUtils.isEmpty(title)) {

					if (title.equals("返利明细") || title.equals("详情")) {
						webview.goBack();
						mainTitile.setText("邀请好友");
					}else if(title.equals("新手引导")) {
						webview.goBack();
					}else{
						onBackPressed();
					}
				}else{
					onBackPressed();
				}
			} else {
				onBackPressed();
			}
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}
}
