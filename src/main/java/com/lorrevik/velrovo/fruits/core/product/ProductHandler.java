/*
 * Turns product search criteria into paged list requests, reports product collection status, and
 * adds or removes a favourite platform. Each call builds a request body from its arguments and the
 * stored "usn" setting, then calls a Retrofit API created in the constructor. The RxJava calls do
 * the network work on the io scheduler and post result events on the inherited mBus from the
 * Android main thread. Both list methods share one flow: copy the filter fields into a Condition,
 * convert every returned item with convertProduct, then post an empty-page event, a
 * ProductListResponseEvent or a ProductListFailure.
 */
package com.lorrevik.velrovo.fruits.core.product;

import android.content.Context;
import android.text.TextUtils;

import com.lorrevik.velrovo.fruits.api.PlatformApi;
import com.lorrevik.velrovo.fruits.api.ProductApi;
import com.lorrevik.velrovo.fruits.core.CoreHandler;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.velrovo.event.data.CollectEvent;
import com.velrovo.event.data.NoMessage;
import com.velrovo.event.data.NoMoreMessage;
import com.velrovo.event.data.ProductCollectionStatus;
import com.velrovo.event.data.ProductListFailure;
import com.velrovo.event.data.ProductListResponseEvent;
import com.velrovo.model.entities.Product;
import com.velrovo.model.entities.SuccessDefaultBean;
import com.velrovo.model.request.Condition;
import com.velrovo.model.request.PostColPlatformBean;
import com.velrovo.model.request.PostHeartData;
import com.velrovo.model.request.RequestBuildPRoductListPage;
import com.velrovo.model.request.RequestBuildProductListPageForRedPackage;
import com.velrovo.model.request.SerachProductDataV4;
import com.velrovo.model.response.BuildProductListPageResponse;
import com.velrovo.model.response.ResponseBuildListProduct;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProductHandler extends CoreHandler {

    /**
     * Proxy for the product endpoints, made once per handler in the constructor and used by the
     * list and collection-status calls.
     */
    private ProductApi mProductApi;

    /**
     * Proxy for the favourite-platform endpoints used by collection and deleteCollection.
     */
    private PlatformApi mPlatformApi;

    /**
     * Both API proxies are created here from the given context, so a handler can send requests as
     * soon as it is constructed.
     */
    public ProductHandler(Context context) {
        mProductApi = ApiFactory.createApi(context, ProductApi.class);
        mPlatformApi = ApiFactory.createApi(context, PlatformApi.class);
    }

    /**
     * 搜索产品列表
     * @param serachProductDataV4 查询条件
     * @param startID 开始标志
     * @param serachSize 分页大小
     */
    public void getProductListWith(SerachProductDataV4 serachProductDataV4, int startID, int serachSize,String redPackageId) {
        // Same flow as getProductList, but it uses the red-package request type and endpoint, and
        // it also sends redPackageId with the page.
        RequestBuildProductListPageForRedPackage requestBuildPRoductListPage = new RequestBuildProductListPageForRedPackage();
        Condition condition = new Condition();
        condition.setKeyWord(serachProductDataV4.getKeyWord());
        // The pageType field of the condition takes the value of getProductProfit, while the
        // profit field below takes getProfit.
        condition.setPageType(serachProductDataV4.getProductProfit());
        condition.setPeriods(serachProductDataV4.getPeriods());
        condition.setPlatformCode(serachProductDataV4.getPlatformCode());
        condition.setPmType(serachProductDataV4.getPmType());
        condition.setProfit(serachProductDataV4.getProfit());
        condition.setSort(serachProductDataV4.getSort());
        condition.setKeywordExclude(serachProductDataV4.getKeywordExclude());
        // The user number is read from Settings on each call, not taken from the inherited mUSN
        // field that getMiscellaneous checks.
        requestBuildPRoductListPage.setUsn(Settings.get("usn"));
        requestBuildPRoductListPage.setCondition(condition);
        requestBuildPRoductListPage.setSize(serachSize);
        requestBuildPRoductListPage.setStart(startID);
        requestBuildPRoductListPage.setRedPackageId(redPackageId);
        // Scheduling the network call on io and observing on the main thread means the success and
        // error lambdas, and so every bus post below, run on the UI thread.
        mProductApi.buildProductListPageForRedPackage(requestBuildPRoductListPage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(productList -> {
                        List<Product> data = new ArrayList<>();// 产品列表

                        // Observable.from over the returned list emits synchronously with no
                        // scheduler, so data is fully filled before the size check that follows.
                        Observable.from(productList.getData().getProducts())
                            .map(buildProduct -> convertProduct(buildProduct))
                            .subscribe( product-> data.add(product));

                        // An empty page is reported by its position: with startID 0 (the first
                        // page) NoMessage is posted, and with startID 20 and no items
                        // NoMoreMessage is posted, which tells the list it has reached the end.
                        if (data != null && data.size() == 0) {
                            if (startID == 0) {
                                mBus.post(new NoMessage());
                            } else {
                                mBus.post(new NoMoreMessage());
                            }
                        } else {
                            ProductListResponseEvent productListResponseEvent = new ProductListResponseEvent();
                            productListResponseEvent.setProductList(data);
                            mBus.post(productListResponseEvent);
                        }
                },
                e -> {
                        // Any error from the request is wrapped with its throwable in a
                        // ProductListFailure, so subscribers handle failures through the bus and
                        // not through a return value.
                        ProductListFailure productListFailure = new ProductListFailure();
                        productListFailure.setThrowable(e);
                        mBus.post(productListFailure);
                });
    }

    /**
     * 搜索产品列表
     * @param serachProductDataV4 查询条件
     * @param startID 开始标志
     * @param serachSize 分页大小
     */
    public void getProductList(SerachProductDataV4 serachProductDataV4, int startID, int serachSize) {

        // Request without a red-package id; apart from that it is filled the same way as
        // getProductListWith, with start as the offset and size as the page length.
        RequestBuildPRoductListPage requestBuildPRoductListPage = new RequestBuildPRoductListPage();
        Condition condition = new Condition();
        condition.setKeyWord(serachProductDataV4.getKeyWord());
        condition.setPageType(serachProductDataV4.getProductProfit());
        condition.setPeriods(serachProductDataV4.getPeriods());
        condition.setPlatformCode(serachProductDataV4.getPlatformCode());
        condition.setPmType(serachProductDataV4.getPmType());
        condition.setProfit(serachProductDataV4.getProfit());
        condition.setSort(serachProductDataV4.getSort());
        condition.setKeywordExclude(serachProductDataV4.getKeywordExclude());
        requestBuildPRoductListPage.setUsn(Settings.get("usn"));
        requestBuildPRoductListPage.setCondition(condition);
        requestBuildPRoductListPage.setSize(serachSize);
        requestBuildPRoductListPage.setStart(startID);

        mProductApi.buildProductListPage(requestBuildPRoductListPage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(productList -> {
                    // Filled in the same synchronous way as in getProductListWith before it is
                    // checked below.
                    List<Product> data = new ArrayList<>();// 产品列表
                    Observable.from(productList.getData().getProducts())
                            .map(buildProduct -> convertProduct(buildProduct))
                            .subscribe(product -> data.add(product));

                    // startID 0 with no items means the search found nothing (NoMessage), and a
                    // later start with no items means paging is done (NoMoreMessage).
                    if (data != null && data.size() == 0) {
                        if (startID == 0) {
                            mBus.post(new NoMessage());
                        } else {
                            mBus.post(new NoMoreMessage());
                        }
                    } else {
                        ProductListResponseEvent productListResponseEvent = new ProductListResponseEvent();
                        productListResponseEvent.setProductList(data);
                        mBus.post(productListResponseEvent);
                    }
                },
                e -> {
                    ProductListFailure productListFailure = new ProductListFailure();
                    productListFailure.setThrowable(e);
                    mBus.post(productListFailure);
                });
    }

    /**
     * Maps one server item to the app's Product entity; numeric fields arrive as strings and go
     * through Misc.parseInt or Misc.parseDouble with 0 or 0.0 passed as the fallback.
     */
    private Product convertProduct(ResponseBuildListProduct buildProduct) {
        Product product = new Product();
        buildProduct.getP2pProductId();
        buildProduct.getProductType();
        buildProduct.getTotalDays();
        product.setBuyUrl(buildProduct.getBuyUrl());
        product.setId(buildProduct.getProductId());
        product.setLogoImg(buildProduct.getPlatformLogoImg());
        product.setProductName(buildProduct.getProductName());
        // The boolean cooperation flag is stored as an int: 1 for true and 2 for false.
        if (buildProduct.getIsCooperation()) {
            product.setIsCooperation(1);
        } else {
            product.setIsCooperation(2);
        }
        product.setAmount(Misc.parseInt(buildProduct.getAmount(), 0));
        product.setApr(Misc.parseDouble(buildProduct.getPlatformLogoImg(), 0.0D));
        product.setLogoImg(buildProduct.getPlatformLogoImg());
        product.setPlatformName(buildProduct.getPlatformName());
        // The parsed APR becomes the numeric apr, while btApr below keeps the raw string from the
        // server.
        product.setApr(Misc.parseDouble(buildProduct.getApr(), 0.0D));
        product.setBtApr(buildProduct.getApr());
        product.setBearingDate(buildProduct.getBearingDate());
        product.setProgress(Misc.parseDouble(buildProduct.getProgress(), 0.0D));
        product.setPmType(Misc.parseInt(buildProduct.getPmType(), 0));
        product.setMinIa(Misc.parseInt(buildProduct.getMinIa(), 0));
        product.setIntor(buildProduct.getIntor());
        // Collection count and, further down, comment count (into platformNum) both go through the
        // same parse with 0 as the fallback.
        product.setCollections(Misc.parseInt(buildProduct.getCollectionCount(), 0));
        product.setPlatformCode(buildProduct.getPlatformCode());
        product.setPeriod(Misc.parseDouble(buildProduct.getPeriod(), 0.0D));
        product.setPeriodType(buildProduct.getPeriodType());
        product.setPlatformNum(Misc.parseInt(buildProduct.getCommentCount(), 0));
        product.setBuyUrl(buildProduct.getBuyUrl());
        product.setRechargeUrl(buildProduct.getRechargeUrl());
        product.setRegisterUrl(buildProduct.getRegisterUrl());
        product.setWithdrawalsUrl(buildProduct.getWithdrawalsUrl());
        product.setAccountUrl(buildProduct.getAccountUrl());
        product.setAwardModel(buildProduct.getAwardModel());
        product.setProductType(buildProduct.getProductType());
        product.setDataSource(buildProduct.getDataSource());

        return product;
    }

    /**
     * Does nothing when the inherited mUSN is empty, so callers get no event at all unless a user
     * number is set.
     */
    public void getMiscellaneous(PostHeartData postHeartData){

        if(!TextUtils.isEmpty(mUSN)) {
            mProductApi.getMiscellaneous(mUSN, postHeartData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(productwithHeartList -> {
                                // An empty list posts nothing; a null list falls into the else
                                // branch and is posted inside ProductCollectionStatus as null.
                                if (productwithHeartList != null && productwithHeartList.size() == 0) {

                                } else {
                                    ProductCollectionStatus productCollectionStatus = new ProductCollectionStatus();
                                    productCollectionStatus.setProductwithHeartList(productwithHeartList);
                                    mBus.post(productCollectionStatus);
                                }
                            },
                            e -> handleFailure(e)
                    );
        }
    }


    /**
     * 收藏平台
     */
    public void collection(CollectEvent collectEvent) {
        // Adds a single platform to the user's favourites by wrapping its code in a one-element
        // list, the form the request body takes.
        PostColPlatformBean postColPlatformBean = new PostColPlatformBean();
        postColPlatformBean.setUsn(Settings.get("usn"));
        ArrayList<String> strings = new ArrayList<>();
        strings.add(collectEvent.getPlatformCode());
        postColPlatformBean.setPlatformCodeList(strings);
        // This endpoint uses a Retrofit callback instead of an Observable; both callbacks are
        // empty, so no event is posted either way.
        mPlatformApi.saveUserFavoritesPlatform(postColPlatformBean, new Callback<SuccessDefaultBean>() {

            @Override
            public void success(SuccessDefaultBean successDefaultBean, Response response) {
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }


    /**
     * 删除 收藏平台
     */
    public void deleteCollection(CollectEvent collectEvent) {
        // The delete request is sent only when the event carries a platform code, and both the
        // response and any error are dropped.
        if (!TextUtils.isEmpty(collectEvent.getPlatformCode())) {
            mPlatformApi.deleteUserFavoritesPlatform(Settings.get("usn"), collectEvent.getPlatformCode())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                            },
                            e -> {

                            });
        }
    }


}
