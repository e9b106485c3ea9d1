/*
 * Shows one row for a linked third-party platform account and drives its binding, refreshing,
 * editing and unbinding. After construction, boundData must supply the API and the HaveBoundAcc
 * row before any click or goToBound, since every action reads both. Binding results land in
 * netWorkState and are posted to innerHandler, which writes the state into the local Platform
 * table through the ContentResolver and then updates the tip text. Events for the list go to
 * mHandler using OnlineBillListActivity message codes. The edit icon refills waitCodeList from the
 * database and opens a bottom dialog whose retry, change-info and delete actions all read that
 * list.
 */
package com.lorrevik.velrovo.fruits.view;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.AccountApi;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.ui.relateaccount.OnlineBillListActivity;
import com.lorrevik.velrovo.fruits.ui.relateaccount.ThridLoginActivity;
import com.lorrevik.velrovo.fruits.ui.relateaccount.database.BillTables;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.utils.Tools;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.velrovo.model.dbmodel.HaveBoundAcc;
import com.velrovo.model.dbmodel.PlatformBean;
import com.velrovo.model.entities.AccRefreshInnerBean;
import com.velrovo.model.entities.AccRefreshOutBean;
import com.velrovo.model.entities.BindingResultInnerBean;
import com.velrovo.model.entities.BindingResultOutBean;
import com.velrovo.model.entities.BoundPlatAccBean;
import com.velrovo.model.entities.ResponseUnbindBean;
import com.velrovo.model.request.PostUnbindingData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedInput;

public class BillItemView extends LinearLayout implements View.OnClickListener {
    private static final String Tag = "BillItemView";
    /**
     * Held as an Activity rather than a plain Context because showDialog needs getWindowManager,
     * and changeInfo starts an activity and applies an activity animation.
     */
    private Activity context;
    /**
     * Handler owned by the list screen. It receives _UPDATE_ADAPTER_, _UPDATE_TIME_ and
     * _DELETE_ONE_ITEM_ from the callbacks below.
     */
    private Handler mHandler;
    private ContentResolver mContentResolver;

    private ImageView editHandle;
    private ImageView vendorIcon;
    private TextView vendorName;
    private TextView boundTips;
    private TextView totalBalance;
    private TextView sumIncome;
    private TextView availableBalance;
    private View arrowView;//头部右箭头
    /**
     * Columns read from the User table by getWaitBoundPlatforUserInfo. Values are fetched by
     * getColumnIndex, so the order here does not matter.
     */
    private final String[] USER_PROJECTION = {
            "username",
            "password",
            "platformCode"
    };
    /**
     * Set by boundData. Almost every method dereferences it without a null check, so boundData
     * must have run with a non-null row first.
     */
    private HaveBoundAcc mHaveBoundAcc;
    /**
     * Used only as the source_position extra in the _DELETE_ONE_ITEM_ message sent after a
     * successful unbind.
     */
    private int position;//位置

    private AccountApi mApi;
    /**
     * Refilled from getBoundedPlatformList each time the change-info button is pressed. It is only
     * read inside that handler.
     */
    private List<String> hasBoundedCode = new ArrayList<>();//后台已有的平台，前台重复编辑使用

    /**
     * Message codes for innerHandler. They are local to this view and separate from the
     * OnlineBillListActivity codes sent to mHandler.
     */
    private final static int _UPDATE_ITEM_CONTENT_ = 1;
    private final static int _UPDATE_ITEM_HIDE_TIPS_ = 2;
    /**
     * Latest binding state, written by doBindPlatform and its callbacks. It stays null until the
     * first binding attempt, and while it is null an _UPDATE_ITEM_CONTENT_ message does nothing.
     */
    private String netWorkState = null;
    private ThridLoginActivity.Account mAccount;

    /**
     * Built with the no-argument Handler constructor, so it is tied to the looper of the thread
     * that creates this view. Its messages therefore touch views and the ContentResolver on that
     * thread.
     */
    private Handler innerHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case _UPDATE_ITEM_CONTENT_:
                    // The state is persisted before it is shown. For example, "bounding" is stored
                    // in boundState, then displayed as green 正在绑定 with the edit icon hidden.
                    if (netWorkState != null) {
                        ContentValues values = new ContentValues();
                        values.put("boundState",netWorkState);
                        // Matching on both platformCode and usn limits the update to the current
                        // user's row for this platform.
                        mContentResolver.update(
                                BillTables.Platform.CONTENT_URI,
                                values,"platformCode=? and "
                                +"usn=?"
                                ,new String[]{mHaveBoundAcc.getPlatformCode(), Settings.get("usn")});
                        boundErrorCode(netWorkState);
                    }
                    break;
                case _UPDATE_ITEM_HIDE_TIPS_:
                    // Reached one second after a "success" result, through the delayed runnable in
                    // boundErrorCode.
                    boundTips.setText("");
                    break;
            }
        }
    };
    /**
     * Platform codes that are still waiting for a manual bind. The list is refilled on every
     * edit-icon click and stays empty until the first click, so the dialog and delete logic only
     * see the state as of that click.
     */
    private List<String> waitCodeList = Collections.synchronizedList(new ArrayList<>());

    public BillItemView(Activity context, Handler mHandler) {
        super(context);
        this.context = context;
        this.mHandler = mHandler;
        mContentResolver = context.getContentResolver();
        // attachToRoot is true, so the layout's children become children of this LinearLayout and
        // initViews can find them directly.
        LayoutInflater.from(context).inflate(R.layout.view_bill_item,this,true);
        initViews();
    }
    private void initViews(){
        editHandle= (ImageView) findViewById(R.id.edit_handle);
        vendorIcon= (ImageView) findViewById(R.id.vendor_icon);
        vendorName= (TextView) findViewById(R.id.vendor_name);
        boundTips= (TextView) findViewById(R.id.bound_tips);
        totalBalance= (TextView) findViewById(R.id.total_balance);
        sumIncome= (TextView) findViewById(R.id.sum_income);
        availableBalance = (TextView) findViewById(R.id.available_balance);
        arrowView = findViewById(R.id.inner_right_id);
    }

    /**
     * Fills the row from one account record. A null record leaves the views showing whatever they
     * held before.
     */
    public void boundData(AccountApi mApi, HaveBoundAcc mHaveBoundAcc, int position){
        this.mApi = mApi;
        this.mHaveBoundAcc = mHaveBoundAcc;
        this.position = position;

        if (mHaveBoundAcc!=null){
            Log.e(Tag, Tools.getLineInfo()+ mHaveBoundAcc.getPlatformName());
            if(vendorName==null){
                Log.e(Tag, Tools.getLineInfo());
            }

            //头部右箭头-- 已经绑定的才会设置
            arrowView.setVisibility(View.VISIBLE);

            // Records whose dataSource equals "3" hide the edit icon, so they never open the
            // action dialog.
            if(mHaveBoundAcc.getDataSource().equals("3")){
                editHandle.setVisibility(INVISIBLE);
            }else{
                editHandle.setVisibility(VISIBLE);
            }

            vendorName.setText(mHaveBoundAcc.getPlatformName()==null?"":mHaveBoundAcc.getPlatformName());
            // Each balance string must parse as a double. Otherwise a NumberFormatException
            // escapes boundData. Misc.dotSubTwo formats the parsed value.
            totalBalance.setText(""+ Misc.dotSubTwo(Double.parseDouble(mHaveBoundAcc.getTotalBalance())));
            sumIncome.setText(""+Misc.dotSubTwo(Double.parseDouble(mHaveBoundAcc.getSumIncome())));
            availableBalance.setText(""+Misc.dotSubTwo(Double.parseDouble(mHaveBoundAcc.getAvailableBalance())));
            ImageLoader.getInstance().displayImage(mHaveBoundAcc.getPlatformLogoImg(),vendorIcon);
            // The click listener is attached only when a platform name exists, so rows without one
            // cannot open the dialog.
            if (mHaveBoundAcc.getPlatformName()!=null){
                editHandle.setOnClickListener(this);
            }
            // Cleared first so that rebinding the view to another record does not keep an old tip.
            boundTips.setText("");
            // Only unbound rows (isBound "0") that are not already marked "10000" get state
            // handling. For example, boundState "60002" shows red 账号或密码错误 and hides the arrow,
            // while a null boundState leaves the tip empty and the arrow visible.
            if(mHaveBoundAcc.getIsBound().equals("0")
                    && !new String("10000").equals(mHaveBoundAcc.getBoundState())){
                Log.e(Tag, Tools.getLineInfo());
                if(mHaveBoundAcc.getBoundState()!=null ){
                    Log.e(Tag, Tools.getLineInfo());

                    // "trying" starts a fresh binding request. Any other non-null state is only
                    // rendered.
                    if(mHaveBoundAcc.getBoundState().equals("trying")){
                        //仍在尝试绑定，重新发起绑定
                        goToBound();
                        Log.e(Tag, Tools.getLineInfo());

                    }else{
                        //显示文字 ：绑定失败  根据具体的成功错误码要显示文字
                        Log.e(Tag, Tools.getLineInfo());
                        boundErrorCode(mHaveBoundAcc.getBoundState());
                    }
                    arrowView.setVisibility(INVISIBLE);
                }
            }
        }
    }

    /**
     * Looks up the stored credentials for this platform. If no User row exists, doBindPlatform
     * receives null and nothing is sent.
     */
    public void goToBound(){
        Tools.Log.e(Tag, Tools.getFileName()+">>>>>>>>>>>>>>>>>>>>>>>>>>>>"+ Tools.getLineInfo());
        ThridLoginActivity.Account xAccount = getWaitBoundPlatforUserInfo(mHaveBoundAcc.getPlatformCode());
        doBindPlatform(xAccount);
    }

    /**
     * Maps a state string to tip text, colour and edit-icon visibility. Null, empty and
     * unrecognised values, including the "60010" that binding failures use, all fall to the
     * generic red 绑定失败. "bounding" hides the edit icon while the request is in flight.
     */
    private void boundErrorCode(String errorCode){
        if(errorCode==null || errorCode.equals("")){
            boundTips.setText("绑定失败");
            boundTips.setTextColor(context.getResources().getColor(R.color.red));
            editHandle.setVisibility(VISIBLE);
        }else if(errorCode.equals("60001")){
            boundTips.setText("账号已绑定");
            boundTips.setTextColor(context.getResources().getColor(R.color.red));
            editHandle.setVisibility(VISIBLE);
        }else if(errorCode.equals("60002")){
            boundTips.setText("账号或密码错误");
            boundTips.setTextColor(context.getResources().getColor(R.color.red));
            editHandle.setVisibility(VISIBLE);
        }else if(errorCode.equals("60003")){
            boundTips.setText("还未绑定");
            boundTips.setTextColor(context.getResources().getColor(R.color.red));
            editHandle.setVisibility(VISIBLE);
        }else if(errorCode.equals("60005")){
            boundTips.setText("明天再试");
            boundTips.setTextColor(context.getResources().getColor(R.color.red));
            editHandle.setVisibility(VISIBLE);
        }else if(errorCode.equals("bounding")){
            boundTips.setText("正在绑定");
            boundTips.setTextColor(context.getResources().getColor(R.color.green));
            editHandle.setVisibility(INVISIBLE);
        }else if(errorCode.equals("success")){
            boundTips.setText("绑定成功");
            boundTips.setTextColor(context.getResources().getColor(R.color.green));
            editHandle.setVisibility(VISIBLE);
            // The success text is cleared after a 1000 ms delay by posting _UPDATE_ITEM_HIDE_TIPS_
            // to innerHandler.
            innerHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    innerHandler.sendEmptyMessage(_UPDATE_ITEM_HIDE_TIPS_);
                }
            }, 1000);
            //执行绑定成功操作,告诉主界面更新一次
            ContentValues values = new ContentValues();
            // The innerHandler case has just stored "success". This update overwrites it with
            // "10000", which removes the row from the waiting-list query and adds it to the
            // bounded-list query. The list adapter is then told to refresh.
            values.put("boundState", "10000");
            mContentResolver.update(
                    BillTables.Platform.CONTENT_URI,values,
                    "platformCode=? and "+"usn=?",
                    new String[]{mHaveBoundAcc.getPlatformCode(),Settings.get("usn")});
        mHandler.sendEmptyMessage(OnlineBillListActivity._UPDATE_ADAPTER_);
        }else if(errorCode.equals("10000")){
            // "10000" is the stored bound state, so no tip is shown and the icon visibility is
            // left unchanged.
            boundTips.setText("");
        }else{
            boundTips.setText("绑定失败");
            boundTips.setTextColor(context.getResources().getColor(R.color.red));
            editHandle.setVisibility(VISIBLE);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.edit_handle:
                Tools.Log.e(Tag,Tools.getFileName()+Tools.getLineInfo());
                List<String> tmpList = getWaitBoundPlatformList();
                waitCodeList.clear();
                if(tmpList!=null && tmpList.size()>0){
                    waitCodeList.addAll(tmpList);
                }
                Tools.Log.e(Tag,Tools.getFileName()+Tools.getLineInfo());
                showDialog();
                break;
        }
    }

    //查询等待手动绑定的平台编码
    private List<String> getWaitBoundPlatformList(){
        // Returns codes of the current user's rows with isBound "0" and boundState other than
        // "10000", newest _id first. A null cursor yields an empty list.
        List<String> tmpWaitList = new ArrayList<>();
        Cursor mCursor = mContentResolver.query(BillTables.Platform.CONTENT_URI,
                new String[]{"platformCode"},
                "isBound=? and "+"boundState!=? and "
                        +"usn=?",
                new String[]{"0","10000",Settings.get("usn")}
                ,"_id DESC");
        if(mCursor!=null){
            while (mCursor.moveToNext()){
                String platformCode = mCursor.getString(mCursor.getColumnIndex("platformCode"));
                Tools.Log.e(Tag,Tools.getFileName()+Tools.getLineInfo()+" waitCode>>"+platformCode);
                tmpWaitList.add(platformCode);
            }
            mCursor.close();
        }
        Tools.Log.e(Tag,Tools.getFileName()+Tools.getLineInfo());
        return tmpWaitList;
    }

    private List<String> getBoundedPlatformList(){
        // Returns codes of the current user's rows whose boundState is "10000", whatever their
        // isBound value.
        List<String> tmpWaitList = new ArrayList<>();
        Cursor mCursor = mContentResolver.query(BillTables.Platform.CONTENT_URI,
                new String[]{"platformCode"},
                "boundState=? and "
                        +"usn=?",
                new String[]{"10000",Settings.get("usn")}
                ,"_id DESC");
        if(mCursor!=null){
            while (mCursor.moveToNext()){
                String platformCode = mCursor.getString(mCursor.getColumnIndex("platformCode"));
                Tools.Log.e(Tag,Tools.getFileName()+Tools.getLineInfo()+" waitCode>>"+platformCode);
                tmpWaitList.add(platformCode);
            }
            mCursor.close();
        }
        Tools.Log.e(Tag,Tools.getFileName()+Tools.getLineInfo());
        return tmpWaitList;
    }

    /**
     * Sends a refresh for this binding, using "" when the binding id is null. The success callback
     * forwards the response code and refreshCoolingTime to the list as _UPDATE_TIME_, with an
     * empty cooling time when the response has no data. A null response body sends nothing, and a
     * failure shows a toast.
     */
    private void updateItemDataOnline(){
        try {
            PostUnbindingData postData = new PostUnbindingData();
            postData.setUsn(Settings.get("usn"));
            postData.setBindingId(mHaveBoundAcc.getBingdingId()==null?"":mHaveBoundAcc.getBingdingId());
            postData.setPlatformCode(mHaveBoundAcc.getPlatformCode());
            //需要刷新的时候，这部分数据需要通知主界面那边重新渲染游标中的数据
            mApi.refresh(postData, new retrofit.Callback<AccRefreshOutBean>() {
                @Override
                public void success(AccRefreshOutBean accRefreshOutBean, Response response) {
                    if(accRefreshOutBean!=null){
                        try {
                            String refreshCoolTime="";
                            String refreshCode = accRefreshOutBean.getCode();
                            AccRefreshInnerBean ariBean = accRefreshOutBean.getData();
                            if(ariBean!=null){
                                refreshCoolTime = ariBean.getRefreshCoolingTime();
                            }
                            Message msg = mHandler.obtainMessage(OnlineBillListActivity._UPDATE_TIME_);
                            Bundle bundle = new Bundle();
                            bundle.putString("refreshCoolTime",refreshCoolTime);
                            bundle.putString("refreshCode",refreshCode);
                            msg.setData(bundle);
                            msg.sendToTarget();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    ToastUtil.showShortTime(context,"刷新失败");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获得平台用户名密码
    private ThridLoginActivity.Account getWaitBoundPlatforUserInfo(String mPlatformCode){
        // Returns an Account built from the first matching User row for this platform and user. It
        // returns null when there is no row or the cursor is null.
        ThridLoginActivity.Account xAccount = null;
        Cursor mCursor = mContentResolver.query(BillTables.User.CONTENT_URI,
                USER_PROJECTION,"platformCode=?" +
                        " and "+"usn=?",
                new String[]{mPlatformCode, Settings.get("usn")},null);
        if(mCursor!=null){
            if(mCursor.moveToNext()){
                xAccount = new ThridLoginActivity.Account(
                        mCursor.getString(mCursor.getColumnIndex("username")),
                        mCursor.getString(mCursor.getColumnIndex("password")),
                        mCursor.getString(mCursor.getColumnIndex("platformCode"))
                );
            }
            mCursor.close();
        }
        return xAccount;
    }

    /**
     * A null account is a no-op and leaves netWorkState untouched. Otherwise "bounding" is posted
     * before the request, so the database and the tip show the pending state while the call runs.
     */
    private void doBindPlatform(final ThridLoginActivity.Account xAccount){
        if(xAccount!=null){
            netWorkState = "bounding";
            innerHandler.sendEmptyMessage(_UPDATE_ITEM_CONTENT_);
            BoundPlatAccBean boundPlatAccBean = new BoundPlatAccBean();
            boundPlatAccBean.setUsn(Settings.get("usn"));
            boundPlatAccBean.setPlatformCode(mHaveBoundAcc.getPlatformCode());
            boundPlatAccBean.setUsername(xAccount.getUserName());
            boundPlatAccBean.setPassword(xAccount.getPassword());
            Gson gson = new Gson();
            // The request body is the Gson JSON of usn, platformCode, username and password,
            // Base64-encoded with DEFAULT flags (line-wrapped, trailing newline) and sent as raw
            // bytes labelled multipart/form-data.
            byte[] b = gson.toJson(boundPlatAccBean).getBytes();
            TypedInput body = new TypedByteArray("multipart/form-data",Base64.encode(b, Base64.DEFAULT));
            mApi.binding(body, new retrofit.Callback<BindingResultOutBean>() {
                @Override
                public void success(BindingResultOutBean bindingResultOutBean, Response response) {
                    try {
                        Tools.Log.e(Tag,Tools.getFileName()+Tools.getLineInfo());
                        // success "true", valid "1" and code "10000" give "success". success
                        // "true" and valid "1" with any other code give that code, and a valid
                        // value other than "1" gives "60010". For example, success "false" with
                        // code "60002" stores "60002" and shows the wrong-password text.
                        if(bindingResultOutBean!=null &&
                                bindingResultOutBean.getSuccess()!=null && bindingResultOutBean.getSuccess().equals("true")){//api成功调用
                            Tools.Log.e(Tag,Tools.getLineInfo());

                            BindingResultInnerBean innerBean = bindingResultOutBean.getData();
                            if(innerBean!=null && innerBean.getValid()!=null && innerBean.getValid().equals("1")){
                                Tools.Log.e(Tag,Tools.getFileName()+Tools.getLineInfo());

                                //绑定成功了，通知主页去更新
                                if(bindingResultOutBean.getCode() !=null && bindingResultOutBean.getCode().equals("10000")){
                                    netWorkState = "success";
                                }else{
                                    netWorkState = bindingResultOutBean.getCode();
                                }
                            }else{
                                netWorkState = "60010";
                            }
                        }else{
                            // When success is not "true", the server code is stored directly. A
                            // null body reaches the catch block, which also ends at "60010".
                            netWorkState = bindingResultOutBean.getCode();
                            Tools.Log.e(Tag,Tools.getFileName()+Tools.getLineInfo());
                        }
                        innerHandler.sendEmptyMessage(_UPDATE_ITEM_CONTENT_);
                    }catch (Exception e){
                        Tools.Log.e(Tag,Tools.getFileName()+Tools.getLineInfo());
                        netWorkState = "60010";
                        innerHandler.sendEmptyMessage(_UPDATE_ITEM_CONTENT_);
                        e.printStackTrace();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    //网络请求失败
                    netWorkState = "60010";
                    Tools.Log.e(Tag,Tools.getLineInfo());
                    innerHandler.sendEmptyMessage(_UPDATE_ITEM_CONTENT_);
                }
            });
        }
    }

    /**
     * Asks the server to unbind this account. The response body is not inspected, so any
     * successful callback counts as unbound.
     */
    private void doUnBinding() {
        PostUnbindingData postData = new PostUnbindingData();
        postData.setUsn(Settings.get("usn"));
        postData.setBindingId(mHaveBoundAcc.getBingdingId());
        postData.setPlatformCode(mHaveBoundAcc.getPlatformCode());
        mApi.unbinding(postData, new retrofit.Callback<ResponseUnbindBean>() {
            @Override
            public void success(ResponseUnbindBean responseUnbindBean, Response response) {
                try {
                    String _code = mHaveBoundAcc.getPlatformCode();

                    if(_code!=null) {
                        Tools.Log.e(Tag, Tools.getFileName() + Tools.getLineInfo());
                        // Each matching row triggers the same update over all of the user's rows
                        // for this code, setting isBound "2" and boundState "000". The rows then
                        // match neither the waiting query nor the bounded query.
                        Cursor mCursor = mContentResolver.query(
                                BillTables.Platform.CONTENT_URI,
                                new String[]{"platformCode"},
                                "platformCode=? and "
                                        +"usn=?",
                                new String[]{_code,Settings.get("usn")},null);
                        if(mCursor!=null){
                            while (mCursor.moveToNext()){
                                mCursor.getString(mCursor.getColumnIndex("platformCode"));
                                Tools.Log.e(Tag,Tools.getFileName()+Tools.getLineInfo()+" hasBoundCode>>"+_code);
                                ContentValues values = new ContentValues();
                                values.put("isBound","2");
                                values.put("boundState","000");
                                mContentResolver.update(
                                        BillTables.Platform.CONTENT_URI,
                                        values,"platformCode=? and "+"usn=?",
                                        new String[]{_code,Settings.get("usn")});
                            }
                            mCursor.close();
                        }
                        // Tells the list to remove this item, passing its position and platform
                        // code. The message is sent even when no local row matched.
                        Message msg = mHandler.obtainMessage(OnlineBillListActivity._DELETE_ONE_ITEM_);
                        Bundle mBundle = new Bundle();
                        mBundle.putInt("source_position",position);
                        mBundle.putString("deleted_code",_code);
                        msg.setData(mBundle);
                        msg.sendToTarget();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Tools.Log.e(Tag,Tools.getFileName()+Tools.getLineInfo());
                // On failure no local data changes, and the list is only asked to redraw.
                mHandler.sendEmptyMessage(OnlineBillListActivity._UPDATE_ADAPTER_);
            }
        });
    }


    /**
     * Builds and shows the four-button action sheet. The first button reads 重新绑定 for a waiting
     * platform and 刷新 otherwise, and its handler makes the same choice.
     */
    public void showDialog() {

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_relat_acc, null);

        final android.app.Dialog dialog = new android.app.Dialog(context, R.style.DialogStyle);
        Button tryAgainBt = (Button) view.findViewById(R.id.tryAgainBt);
        Button changeInfoBt = (Button) view.findViewById(R.id.changeInfoBt);
        Button delBt = (Button) view.findViewById(R.id.delBt);
        Button cancelBt = (Button) view.findViewById(R.id.cancelBt);
        if(waitCodeList!=null && mHaveBoundAcc.getPlatformCode()!=null &&
                waitCodeList.contains(mHaveBoundAcc.getPlatformCode())){
            Tools.Log.e(Tag,Tools.getFileName()+Tools.getLineInfo());
            tryAgainBt.setText("重新绑定");
        }else{
            Tools.Log.e(Tag,Tools.getFileName()+Tools.getLineInfo());
            tryAgainBt.setText("刷新");
        }

        dialog.setContentView(view, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
        );

        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();

        wl.x = 0;
        wl.y = context.getWindowManager().getDefaultDisplay().getHeight();

        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        wl.dimAmount = 0.55f;
        // Applies the edited attributes: full width, wrap-content height, zero x, a y offset equal
        // to the display height, and a 0.55 dim that takes effect together with FLAG_DIM_BEHIND
        // below.
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        dialog.show();

        //这边点击的时候，去本地校验一下，看本地是否是等待绑定的list并且是否含有该条数据，没有则更新在线数据
        //在数据库中查找用户名密码,
        tryAgainBt.setOnClickListener(v -> {
            if(dialog!=null){
                dialog.dismiss();
            }
            // Offline presses only show a toast. Online presses rebind with stored credentials if
            // the platform was waiting at click time, or refresh balances otherwise.
            if(Misc.isNetworkOnline()){
                if(waitCodeList!=null && mHaveBoundAcc.getPlatformCode()!=null &&
                        waitCodeList.contains(mHaveBoundAcc.getPlatformCode())){
                    mAccount = getWaitBoundPlatforUserInfo(mHaveBoundAcc.getPlatformCode());
                    doBindPlatform(mAccount);
                }else {
                    updateItemDataOnline();
                }
            }else {
                //当前网络不好
                ToastUtil.showShortTime(context,"请检查网络连接");
            }
        });

        // Opens ThridLoginActivity to edit the account, passing the platform with nulls replaced
        // by "". Waiting or locally bound platforms get the stored username and password with
        // action "alter". Others get action "alter_bounded" and the binding account name.
        changeInfoBt.setOnClickListener(v ->{
            try {
                dialog.dismiss();
                //修改用户信息使用
                PlatformBean platformBean = new PlatformBean();
                platformBean.setPlatformCode(mHaveBoundAcc.getPlatformCode()==null?"":mHaveBoundAcc.getPlatformCode());
                platformBean.setPlatformId(mHaveBoundAcc.getPlatformId()==null?"":mHaveBoundAcc.getPlatformId());
                platformBean.setPlatformName(mHaveBoundAcc.getPlatformName()==null?"":mHaveBoundAcc.getPlatformName());
                platformBean.setLogoImg(mHaveBoundAcc.getPlatformLogoImg()==null?"":mHaveBoundAcc.getPlatformLogoImg());

                List<String> tmp = getBoundedPlatformList();
                hasBoundedCode.clear();
                if(tmp!=null && tmp.size()>0){
                    hasBoundedCode.addAll(tmp);
                }
                Intent intent = new Intent(context, ThridLoginActivity.class);
                intent.putExtra("platform",platformBean);
                String pCode = mHaveBoundAcc.getPlatformCode();
                if((waitCodeList!=null && waitCodeList.contains(pCode)) || (hasBoundedCode!=null && hasBoundedCode.contains(pCode))){
                    // If no User row exists, getUserName throws, the catch block swallows it, and
                    // no activity is started.
                    ThridLoginActivity.Account mAccount = getWaitBoundPlatforUserInfo(pCode);
                    intent.putExtra("username", mAccount.getUserName());
                    intent.putExtra("password", mAccount.getPassword());
                    intent.putExtra("action", "alter");
                }else {
                    intent.putExtra("action", "alter_bounded");
                    intent.putExtra("username", mHaveBoundAcc.getBingdingAccount());
                }
                context.startActivity(intent);
                Misc.setActivityAnimation(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Deleting always goes through a confirmation dialog first.
        delBt.setOnClickListener(v ->{
            if(dialog!=null){
                dialog.dismiss();
            }
            showDeleteDialog();
        });

        cancelBt.setOnClickListener(v->{
            if(dialog!=null){
                dialog.dismiss();
            }
        });
    }

    private void showDeleteDialog(){
        // On confirm, a platform still waiting for binding is only deleted from the local Platform
        // table, with no server call and no message to the list. Any other platform is unbound on
        // the server when online, and offline it only shows a toast. Cancel does nothing.
        Dialog.showSelectDialog(context, "确定删除吗？", new Dialog.DialogClickListener(){

            @Override
            public void confirm() {
                try {

                    if(    waitCodeList!=null
                            && mHaveBoundAcc.getPlatformCode()!=null
                            && waitCodeList.contains(mHaveBoundAcc.getPlatformCode())){
                        Tools.Log.e(Tag,Tools.getFileName()+Tools.getLineInfo());
                        int i = mContentResolver.delete(
                                BillTables.Platform.CONTENT_URI,
                                "platformCode=? and "+"usn=?",
                                new String[]{mHaveBoundAcc.getPlatformCode(), Settings.get("usn")});
                        Tools.Log.e(Tag,Tools.getFileName()+Tools.getLineInfo()+">>>"+i);
                    } else if(Misc.isNetworkOnline()){
                        Tools.Log.e(Tag,Tools.getFileName()+Tools.getLineInfo());
                        doUnBinding();
                    }else{
                        ToastUtil.showShortTime(context,"请检查网络连接");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void cancel() {

            }
        });
    }

}
