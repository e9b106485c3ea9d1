/*
 * Runs a chain of asynchronous API calls for one product: it checks and updates a user's
 * authorization for the product's platform, places a buy request, fetches the platform appid, and
 * packages the results. Each request runs on an RxJava scheduler and is observed on the Android
 * main thread. There, handlers turn the responses into NormalKeyValueBean events and post them on
 * mBus under one of the string tags declared here. Callers must call setProduct first, and most
 * entry points throw IllegalStateException if it was not called. The buy flow goes from noucampBuy
 * or registerAndAppid to getPlatformAppidd, then to handleAppid, which posts either buy data or
 * register data as JSON.
 */
package com.lorrevik.velrovo.fruits.core.token;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lorrevik.velrovo.fruits.api.NouCampApi;
import com.lorrevik.velrovo.fruits.api.ProductApi;
import com.lorrevik.velrovo.fruits.api.TokenApi;
import com.lorrevik.velrovo.fruits.core.CoreHandler;
import com.lorrevik.velrovo.fruits.exception.TokenException;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.persistence.Constant;
import com.google.gson.Gson;
import com.velrovo.model.entities.NormalKeyValueBean;
import com.velrovo.model.entities.P2PNouCampResponse;
import com.velrovo.model.entities.P2PTokenResponse;
import com.velrovo.model.entities.Product;
import com.velrovo.model.request.PostAuthorizeStatus;
import com.velrovo.model.request.PostBuyData;
import com.velrovo.model.request.PostNouCampBuy;
import com.velrovo.model.request.PostRegisterData;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Deprecated
public class ProductToken extends CoreHandler {

	/**
	 * Tag values placed in NormalKeyValueBean.value so that bus subscribers can tell which outcome
	 * was posted.
	 */
	public static final String NO_AUTHORIZE = "NO_AUTHORIZE";

	public static final String OTHER_ERROR = "OTHER_ERROR";

	public static final String OK_TOKEN = "OK_TOKEN";

	public static final String BUY_DATA_JSON = "BUY_DATA_JSON";

	public static final String JUMP_REGISTER_URL = "JUMP_REGISTER_URL";

	/**
	 * API clients built once in the constructor from the given Context through ApiFactory.
	 */
	private TokenApi mTokenApi;
	private ProductApi mProductApi;
	private NouCampApi mNouCampApi;

	/**
	 * The product whose platform code and ids feed the requests; it stays null until setProduct is
	 * called.
	 */
	private Product mProduct;

	public ProductToken(Context context) {
		this.mTokenApi = ApiFactory.createApi(context, TokenApi.class);
		this.mProductApi = ApiFactory.createApi(context, ProductApi.class);
		this.mNouCampApi = ApiFactory.createApi(context, NouCampApi.class);
	}

	@NonNull
	public void setProduct(Product product) {
		this.mProduct = product;
	}

	/**
	 * Uses the stored product's platform code and throws before any request is made if no product
	 * is set.
	 */
	public void getIsAuthorized() {
		checkProduct();
		getIsAuthorized(mProduct.getPlatformCode());
	}

	private void checkProduct() {
		if (mProduct == null) {
			throw new IllegalStateException(
					"Call this method please setProduct(Product product) first.");
		}
	}

	/**
	 * Works without setProduct, because only the given platform code and mUSN are sent; success
	 * goes to handleResponse and errors to handleFailure.
	 */
	public void getIsAuthorized(String platformCode) {
		mTokenApi.getIsAuthorized(mUSN, platformCode)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(token -> handleResponse(token),
						e -> handleFailure(e));
	}

	public void updateAuthorizeStatus() {
		checkProduct();
		PostAuthorizeStatus postAuthorizeStatus = new PostAuthorizeStatus();
		postAuthorizeStatus.setPlatformCode(mProduct.getPlatformCode());
		postAuthorizeStatus.setStatus("1");
		postAuthorizeStatus.setUsn(mUSN);
		mTokenApi.updateAuthorizeStatus(postAuthorizeStatus)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(token -> handleResponse(token),
						e -> handleFailure(e));
	}

	/**
	 * Sends the same request as updateAuthorizeStatus but routes success to handleResponseOnly, so
	 * a successful reply posts no bus event.
	 */
	public void updateAuthorizeStatusOnly() {
		checkProduct();
		PostAuthorizeStatus postAuthorizeStatus = new PostAuthorizeStatus();
		postAuthorizeStatus.setPlatformCode(mProduct.getPlatformCode());
		postAuthorizeStatus.setStatus("1");
		postAuthorizeStatus.setUsn(mUSN);
		mTokenApi.updateAuthorizeStatus(postAuthorizeStatus)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(token -> handleResponseOnly(token),
						e -> handleFailure(e));
	}

	private void handleResponseOnly(P2PTokenResponse token) {

	}

	/**
	 * Success is routed to handleNouCampResponse, which continues to getPlatformAppidd for codes 0
	 * and 30007.
	 */
	public void noucampBuy(PostNouCampBuy postNouCampBuy) {
		mNouCampApi.noucampBuy(postNouCampBuy)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(nouCampResponse -> handleNouCampResponse(nouCampResponse),e -> handleFailure(e));
	}
	
	public void getPlatformAppidd(String token,String signature,boolean supportRegister) {
		checkProduct();
		// The appid from the response goes to handleAppid together with the token, signature and
		// flag passed into this call.
		mProductApi.getPlatformAppid(mProduct.getPlatformCode())
				.subscribeOn(Schedulers.immediate())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(platformCode -> handleAppid(platformCode.getAppid(),token,signature,supportRegister),
						e -> handleFailure(e));
	}
	
	/**
	 * Builds a buy request from the stored product with money fixed at "100". The reply is handled
	 * by handleSignatureResponse, which differs from handleNouCampResponse only for code 30007.
	 */
	public void registerAndAppid() {
		checkProduct();
		PostNouCampBuy postNouCampBuy = new PostNouCampBuy();
		postNouCampBuy.setUsn(mUSN);
		postNouCampBuy.setPlatformCode(mProduct.getPlatformCode());
		postNouCampBuy.setBjsProductId(mProduct.getId());
		postNouCampBuy.setP2pProductId(mProduct.getPid());
		postNouCampBuy.setMoney("100");
		mNouCampApi.noucampBuy(postNouCampBuy)
		.subscribeOn(Schedulers.io())
		.observeOn(AndroidSchedulers.mainThread())
		.subscribe(nouCampResponse -> handleSignatureResponse(nouCampResponse),e -> handleFailure(e));
	}

	private void handleSignatureResponse(P2PNouCampResponse nouCampResponse) {
		// Code 0 passes the access token and signature with supportRegister true, which leads to
		// buy data. Code 30007 passes an empty token with false, which leads to register data. Any
		// other code ends the chain without an event.
		switch (nouCampResponse.getCode()) {
		case 0:
			getPlatformAppidd(nouCampResponse.getData().getAccessToken(),nouCampResponse.getData().getSignature(),true);
			break;
		case 30007:
			getPlatformAppidd("",nouCampResponse.getData().getSignature(), false);
			break;
		default: {
		}
			break;
		}
	}

	/**
	 * For example, true sends appid, token and signature to bundleBuyData, which posts
	 * BUY_DATA_JSON; false drops the token and posts JUMP_REGISTER_URL through hanleRegister.
	 */
	public void handleAppid(String appid, String token, String signature, boolean supportRegister) {
		if (supportRegister) {
			bundleBuyData(appid,token,signature);
		} else {
			hanleRegister(appid,signature);
		}
	}

	private void bundleBuyData(String appid,String token,String signature) {
		PostBuyData postBuyData = new PostBuyData();
		postBuyData.setUsn(mUSN);
		postBuyData.setAccess_token(token);
		postBuyData.setVersion("1");
		// Concatenating with "" turns the value into a String, so a null appid becomes the text
		// "null"; the product id below is converted the same way.
		postBuyData.setAppid(appid+"");
		postBuyData.setProduct_id(mProduct.getPid()+"");
		postBuyData.setDesc(mUSN);
		postBuyData.setExt(mUSN);
		postBuyData.setSignature(signature);
		// The Gson JSON is prefixed with "data=" and posted on the bus under BUY_DATA_JSON for a
		// subscriber to use.
		String json=new Gson().toJson(postBuyData);
		NormalKeyValueBean keyValueBean=new NormalKeyValueBean();
		keyValueBean.value=BUY_DATA_JSON;
		keyValueBean.result="data="+json;
		mBus.post(keyValueBean);
	}

	/**
	 * Packages the data the same way as bundleBuyData but with no access token or product id, and
	 * tags the event JUMP_REGISTER_URL.
	 */
	public void hanleRegister(String appid,String signature) {
		PostRegisterData postRegisterData=new PostRegisterData();
		postRegisterData.setAppid(appid);
		postRegisterData.setDesc(mUSN);
		postRegisterData.setExt(mUSN);
		postRegisterData.setSignature(signature);
		postRegisterData.setUsn(mUSN);
		postRegisterData.setVersion("1");
		String postRegisterDataJson=new Gson().toJson(postRegisterData);
		NormalKeyValueBean keyValueBean=new NormalKeyValueBean();
		keyValueBean.value=JUMP_REGISTER_URL;
		keyValueBean.result="data="+postRegisterDataJson;
		mBus.post(keyValueBean);
	}

	private void handleNouCampResponse(P2PNouCampResponse nouCampResponse) {
		// Unlike handleSignatureResponse, code 30007 here still passes true, so an empty token
		// goes into the buy data instead of the register path.
		switch (nouCampResponse.getCode()) {
		case 0:
			getPlatformAppidd(nouCampResponse.getData().getAccessToken(),nouCampResponse.getData().getSignature(),true);
			break;
		case 30007:
			getPlatformAppidd("",nouCampResponse.getData().getSignature(), true);
			break;
		default: {
		}
			break;
		}
	}

	private void handleResponse(P2PTokenResponse token) {
		// A false data flag posts NO_AUTHORIZE before the code is examined.
		if (!token.isData()) {
			NormalKeyValueBean keyValueBean = new NormalKeyValueBean();
			keyValueBean.value = NO_AUTHORIZE;
			mBus.post(keyValueBean);
		} else {
			switch (token.getCode()) {
			// Only TOKEN_STATUS_OK posts OK_TOKEN; the listed Constant codes post nothing, and any
			// code not listed posts OTHER_ERROR.
			case Constant.TOKEN_STATUS_OK:{
				NormalKeyValueBean keyValueBean = new NormalKeyValueBean();
				keyValueBean.value = OK_TOKEN;
				mBus.post(keyValueBean);
				break;}
			// known error codes are ignored here
			case Constant.TOKEN_STATUS_CANSHU_NULL:
				break;
			case Constant.TOKEN_STATUS_NO_BIND:
				break;
			case Constant.TOKEN_STATUS_NO_REGISTER:
				break;
			case Constant.TOKEN_STATUS_NO_AUTH:
				break;
			case Constant.TOKEN_STATUS_DUIDENGWANGLUO:
				break;
			case Constant.TOKEN_STATUS_BINDED:
				break;
			case Constant.TOKEN_STATUS_QUERY_ERROR:
				break;
			case Constant.TOKEN_STATUS_GET_TOKEN_ERROR:
				break;
			case Constant.TOKEN_STATUS_REGISTER_USER_ERROR:
				break;
			case Constant.TOKEN_STATUS_REFRESH_TOKEN_ERROR:
				break;
			default:{
				NormalKeyValueBean keyValueBean = new NormalKeyValueBean();
				keyValueBean.value = OTHER_ERROR;
				mBus.post(keyValueBean);
				break;
			}
			}
		}
	}

	/**
	 * Builds the same buy request as registerAndAppid but sends it through noucampBuy, so the
	 * reply is handled by handleNouCampResponse.
	 */
	public void bundleJumpBuyUrl() {

		PostNouCampBuy postNouCampBuy = new PostNouCampBuy();
		postNouCampBuy.setUsn(mUSN);
		postNouCampBuy.setPlatformCode(mProduct.getPlatformCode());
		postNouCampBuy.setBjsProductId(mProduct.getId());
		postNouCampBuy.setP2pProductId(mProduct.getPid());
		postNouCampBuy.setMoney("100");
		noucampBuy(postNouCampBuy);
	}
}
