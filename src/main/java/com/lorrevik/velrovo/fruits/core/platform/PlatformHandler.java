/*
 * Wraps the platform endpoints of a network API, running each request on the Rx io scheduler and
 * handling results on the Android main thread. The platform page request answers through a
 * caller-supplied callback. The list and collection requests post events on the inherited mBus, so
 * screens must already be subscribed to that bus. PlatformType chooses which endpoint
 * getPlatformList calls, and every choice feeds the same list handling.
 */
package com.lorrevik.velrovo.fruits.core.platform;

import android.content.Context;

import com.lorrevik.velrovo.fruits.api.PlatformApi;
import com.lorrevik.velrovo.fruits.core.CallBack1;
import com.lorrevik.velrovo.fruits.core.CoreHandler;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.velrovo.event.data.FailureEvent;
import com.velrovo.event.data.PlatformListEvent;
import com.velrovo.event.data.SuccessEvent;
import com.velrovo.model.dbmodel.PlatformBean;
import com.velrovo.model.entities.NormalKeyValueBean;
import com.velrovo.model.entities.PlatformDetailData;
import com.velrovo.model.request.PostBuildPlatformPage;
import com.velrovo.model.request.PostColPlatformBean;
import com.velrovo.model.response.BuildPlatformPage;
import com.velrovo.model.response.BuildPlatformPageData;
import com.velrovo.model.response.BuildPlatformPageResponse;
import com.velrovo.model.response.PlatformInfo;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlatformHandler extends CoreHandler {

    /**
     * Each constant maps to exactly one list endpoint in getPlatformList's switch.
     */
    public enum PlatformType {
        BUY, SCATTERED, PLANS, NOVICESTANDARD, COOPERATION
    }

    /**
     * Created once in the constructor and shared by all requests.
     */
    private PlatformApi mPlatformApi;

    public PlatformHandler(Context context) {
        mPlatformApi = ApiFactory.createApi(context, PlatformApi.class);
    }


    /**
     * Loads one page of a platform's detail; start is passed through unchanged, and usn is read
     * from Settings on every call rather than cached.
     */
    public void getPlatFormPage(String platformCode, String start, final CallBack1<PlatformDetailData> callBack) {
        PostBuildPlatformPage postBuildPlatformPage = new PostBuildPlatformPage();
        postBuildPlatformPage.setPlatformCode(platformCode);
        postBuildPlatformPage.setUsn(Settings.get("usn"));
        // Page size is fixed at "20" and sent as a string.
        postBuildPlatformPage.setSize("20");
        postBuildPlatformPage.setStart(start);
        final Observable<BuildPlatformPageResponse> observable = mPlatformApi.buildPlatFormPage(postBuildPlatformPage);
        // Both lambdas run on the main thread; on failure the caller gets a new Exception with no
        // message or cause instead of the original Throwable.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(buildpaltformpageRes -> {
                    BuildPlatformPageData data = buildpaltformpageRes.getData();
                    PlatformInfo platformInfo = data.getPlatformInfo();
                    List<BuildPlatformPage> products = data.getProducts();
                    // Platform info and the product list are repackaged unchanged into one
                    // PlatformDetailData, so the caller gets both from a single onSuccess.
                    PlatformDetailData platformDetailData = new PlatformDetailData();
                    platformDetailData.setPlatformInfo(platformInfo);
                    platformDetailData.setProducts(products);
                    callBack.onSuccess(platformDetailData);
                }
                ,
                e -> callBack.onError(new Exception()));
    }

    /**
     * Nothing is returned; the list reaches screens only as a PlatformListEvent on the bus, and
     * failures go to the inherited handleFailure.
     */
    public void getPlatformList(PlatformType type) {
        Observable<List<PlatformBean>> observable = null;
        switch (type) {
            case BUY:
                observable = mPlatformApi.getPlatformBuy2();
                break;
            case SCATTERED:
                observable = mPlatformApi.getPlatformIsScattered();
                break;
            case PLANS:
                observable = mPlatformApi.getPlatformIsPlans();
                break;
            case NOVICESTANDARD:
                observable = mPlatformApi.getPlatformIsNoviceStandard();
                break;
            case COOPERATION:
                observable = mPlatformApi.getCooperationList();
                break;
            default:
                break;
        }
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                platformList -> handlePlatformList(platformList),
                e -> handleFailure(e));
    }
    /**
     * Success and failure are reported only as bus events, and the server's NormalKeyValueBean
     * reply is discarded.
     */
    public void addIsCollectionPlatformList(PostColPlatformBean postColPlatformBean) {
        mPlatformApi.addIsCollectionPlatformList(postColPlatformBean).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(normalKeyValue -> addPlatformListSuccess(normalKeyValue), e -> addPlatformListFailure(e));
    }

    private void addPlatformListSuccess(NormalKeyValueBean normalKeyValue) {
        mBus.post(new SuccessEvent());
    }

    /**
     * The Throwable is not passed on, so the FailureEvent carries no detail.
     */
    private void addPlatformListFailure(Throwable e) {
        mBus.post(new FailureEvent());
    }
    /**
     * Example: three platforms yield one PlatformListEvent holding that same list; zero platforms
     * yield no event, so no subscriber is notified.
     */
    private void handlePlatformList(List<PlatformBean> platformList) {
        // An empty list is not posted
        if (platformList == null || platformList.size() != 0) {
            PlatformListEvent platformListEvent = new PlatformListEvent();
            platformListEvent.setPlatformList(platformList);
            mBus.post(platformListEvent);
        }
    }

}
