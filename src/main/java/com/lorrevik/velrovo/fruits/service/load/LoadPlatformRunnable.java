/*
 * Downloads the platform list and stores it locally. The constructor creates a BusinessLogApi and
 * takes the PlatformDBHelper singleton. On success, run replaces the platform rows whose flag is
 * null with the downloaded list; on failure, it logs.
 */
package com.lorrevik.velrovo.fruits.service.load;

import android.content.Context;

import com.lorrevik.velrovo.fruits.api.BusinessLogApi;
import com.lorrevik.velrovo.fruits.db.PlatformDBHelper;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.jr360.timber.log.Timber;
import com.velrovo.model.dbmodel.PlatformBean;

import java.util.List;

import rx.schedulers.Schedulers;

public class LoadPlatformRunnable implements Runnable{

    private BusinessLogApi mBusinessLogApi;
    private PlatformDBHelper mPlatformDBHelper;

    public LoadPlatformRunnable(Context context){
        initApi(context);
        initDBHelper(context);
    }

    private void initApi(Context context){
        mBusinessLogApi = ApiFactory.createApi(context,BusinessLogApi.class);
    }

    private void initDBHelper(Context context){
        mPlatformDBHelper = PlatformDBHelper.getInstance();
    }


    @Override
    public void run() {
        // subscribeOn(Schedulers.io()) starts the request on an RxJava io thread instead of the
        // caller's thread, so run returns promptly.
        mBusinessLogApi.getPlatformBusiness().subscribeOn(Schedulers.io()).
                subscribe(lists -> handlePlatformBusiness(lists) ,e -> handleFailure(e));
    }



    private void handleFailure(Throwable e){
        Timber.e("LoadPlatformRunnable - > handleFailure");
    }


    private void handlePlatformBusiness(List<PlatformBean> lists){
        try{
            // Deleting first means the rows inserted next are never removed by this delete.
            mPlatformDBHelper.deletePlatformsByFlagNull();
            mPlatformDBHelper.insertPlatforms(lists);
        }catch (Exception ex){
        }
    }

}
