/*
 * Drives the platform picker list for recharge or withdrawal, in one of two modes set by a search
 * flag. In search mode every PlatformBean is a letter-indexed row. Otherwise position 0 becomes a
 * recently used block built from the ZJSGPlatformListBean list, and the remaining positions are
 * letter-indexed platform rows. getItemViewType and getViewTypeCount both read the flag, so the
 * ListView recycles each row only into a view of the same layout. Tapping a recently used entry
 * reports the platform through BusinessLogApi and opens a web view with the recharge or withdraw
 * URL chosen by the constructor's from-flag.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.LogKnife;
import com.lorrevik.velrovo.fruits.api.BusinessLogApi;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.persistence.Debug;
import com.lorrevik.velrovo.fruits.ui.webview.RechargeCooperationWebViewActivity;
import com.lorrevik.velrovo.fruits.ui.webview.WebViewSaveDataActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.wordorder.LetterOrder;
import com.jr360.timber.log.Timber;
import com.velrovo.model.dbmodel.PlatformBean;
import com.velrovo.model.entities.ZJSGPlatformListBean;
import com.velrovo.model.request.PostRechargeDrawRecordBean;
import com.velrovo.model.response.AddRechargeWithdrawalResponse;

import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RechargePlatformAdapter extends BaseAdapter {

    /**
     * Keys of the intent extras put when a recently used entry is tapped; PLATFORMID is always
     * sent with an empty value.
     */
    private final String TITLE = "TITLE";
    private final String URL = "URL";
    private final String PLATFORMID = "PLATFORMID";

    //  从哪儿来的
    String mFromFlag;

    /**
     * Must be an Activity, because the click handler casts it for LogKnife; it is also used to
     * inflate rows and start activities.
     */
    Context mContext;
    //  1:搜索 ;  0:见检索
    private int mSearchFlag = 0;
    // 加载的view类型, 目前有最近使用, 搜索时过滤数据, 其他时候固定2种数据(最近使用, 和检索)
    private static final int TYPE_OFFEN = 0;
    /**
     * The type numbers are 0 and 1 because getItemViewType must return values below
     * getViewTypeCount.
     */
    private static final int TYPE_LIST = 1;
    /**
     * List mode uses two layouts; search mode reports one less, since it only uses TYPE_LIST.
     */
    private static final int TYPE_MAX_COUNT = TYPE_LIST + 1;

    /**
     * Platforms shown as rows; in list mode the slot of the first element is taken by the recently
     * used block, so that bean is not drawn as a row.
     */
    private List<PlatformBean> mArrList;

    /**
     * Entries of the recently used block; they are only read when a TYPE_OFFEN row is drawn, and
     * the list must not be null then, since its size is read first.
     */
    private List<ZJSGPlatformListBean> mOffenList;

    /**
     * Created once per adapter and shared by every click listener to report the chosen platform.
     */
    BusinessLogApi mApi;

    /**
     * fromFlag selects which URL a click opens, "recharge" or "withdraw"; any other value still
     * sends the report but starts no activity, and a null one makes the click throw before either
     * happens, which the listener catches.
     */
    public RechargePlatformAdapter(Context context, List<PlatformBean> list, List<ZJSGPlatformListBean> listWZJ, String fromFlag) {
        mContext = context;
        mArrList = list;
        mOffenList = listWZJ;
        mFromFlag = fromFlag;

        mApi = ApiFactory.createApi(context, BusinessLogApi.class);
    }

    /**
     * 当ListView数据发生变化时,调用此方法来更新ListView
     */
    public void updateAdapterData(List<PlatformBean> list, List<ZJSGPlatformListBean> listWZJ, int flag) {
        // The lists are stored by reference, not copied, and any flag other than 1 means list
        // mode.
        this.mArrList = list;
        this.mOffenList = listWZJ;
        this.mSearchFlag = flag;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the ListView then asks for no views or items.
        return this.mArrList == null ? 0 : this.mArrList.size();
    }

    @Override
    public Object getItem(int i) {
        return this.mArrList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * 获取当的view的类型，进行区别加载                 返回指定位置的View的类型
     * TYPE_OFFEN = 0;     TYPE_LIST = 1;
     */
    @Override
    public int getItemViewType(int position) {
        // Search mode always gives TYPE_LIST; otherwise position 0 is TYPE_OFFEN. For example,
        // with 5 items position 0 is the recent block and positions 1 to 4 are rows, while a
        // one-item list yields only the recent block.
        return mSearchFlag == 1 ? TYPE_LIST : (mArrList.size() == 1 || position == 0) ? TYPE_OFFEN : TYPE_LIST;
    }

    /**
     * 视图的类型数目                判断ListView 中有多少项View
     */
    @Override
    public int getViewTypeCount() {
        return mSearchFlag == 1 ? TYPE_MAX_COUNT - 1 : TYPE_MAX_COUNT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // With a null or empty list nothing is bound, and convertView is returned as it was passed
        // in, which may be null.
        if (null != this.mArrList && this.mArrList.size() > 0) {
            final PlatformBean bean = this.mArrList.get(position);

            //  搜索模式
            if (mSearchFlag == 1) {
                // This new holder is replaced by the stored tag when a view is recycled; in search
                // mode favoriteIcon is never looked up.
                ViewHolder list1ViewHolder = new ViewHolder();
                if (convertView == null) {
                    convertView = View.inflate(mContext, R.layout.item_cooperation_platfrom_layout, null);
                    list1ViewHolder.catalog = (TextView) convertView.findViewById(R.id.catalog);
                    list1ViewHolder.shortModItemLogIv = (ImageView) convertView.findViewById(R.id.shortModItemLogIv);
                    list1ViewHolder.title = (TextView) convertView.findViewById(R.id.title);
                    list1ViewHolder.addFlag = (ImageView) convertView.findViewById(R.id.addFlag);
                    list1ViewHolder.commNextIv = (ImageView) convertView.findViewById(R.id.commNextIv);
                    convertView.setTag(list1ViewHolder);
                } else {
                    list1ViewHolder = (ViewHolder) convertView.getTag();
                }
                //  获取自己的字母排序key，在大集合中的索引和位置
                int section = LetterOrder.getInstance().getSectionForPosition(mArrList, position);
                // A letter header is shown only on the row whose position equals the first
                // position LetterOrder reports for its section, so each letter appears once above
                // its group; visibility is set both ways because recycled views keep their old
                // state.
                int position1 = LetterOrder.getInstance().getPositionForSection(mArrList, section);
                //如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
                if (position == position1) {
                    list1ViewHolder.catalog.setVisibility(View.VISIBLE);
                    list1ViewHolder.catalog.setText(bean.getSortLetters());
                } else {
                    list1ViewHolder.catalog.setVisibility(View.GONE);
                }

                // A null platform name shows as an empty title rather than the text left in the
                // recycled row.
                list1ViewHolder.title.setText(bean.getPlatformName() == null ? "" : bean.getPlatformName());

                Misc.displayImage(mContext,bean.getPlatformCode(),bean.getPlatformName(),bean.getPlatformLogoRound(),list1ViewHolder.shortModItemLogIv);
            }
            //  列表模式
            else {
                // The type decides both which layout is inflated and which branch fills it below;
                // a recycled convertView already has the matching layout because the ListView
                // recycles per type.
                final int viewType = getItemViewType(position);

                ViewHolder viewHolder = new ViewHolder();
                if (convertView == null) {
                    if (viewType == TYPE_OFFEN) {
                        convertView = View.inflate(mContext, R.layout.offen_xml, null);
                        viewHolder.offenLl = (LinearLayout) convertView.findViewById(R.id.offenLl);
                        viewHolder.catalogOffenTv = (TextView) convertView.findViewById(R.id.catalogOffenTv);
                    } else if (viewType == TYPE_LIST) {
                        convertView = View.inflate(mContext, R.layout.item_cooperation_platfrom_layout, null);
                        viewHolder.catalog = (TextView) convertView.findViewById(R.id.catalog);
                        viewHolder.shortModItemLogIv = (ImageView) convertView.findViewById(R.id.shortModItemLogIv);
                        viewHolder.title = (TextView) convertView.findViewById(R.id.title);
                        viewHolder.addFlag = (ImageView) convertView.findViewById(R.id.addFlag);
                        viewHolder.commNextIv = (ImageView) convertView.findViewById(R.id.commNextIv);
                        viewHolder.favoriteIcon = (ImageView) convertView.findViewById(R.id.favoriteIcon);
                    }
                    // The tag lets a later call get the holder back without repeating
                    // findViewById.
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                }
                // ----------------加载列表的数据-----------------

                // ---------------- 开始加载最近使用的type=0  -----------------
                if (viewType == TYPE_OFFEN) {
                    // Recycled rows still hold the entries added last time, so the block is
                    // emptied before it is rebuilt from mOffenList on every getView.
                    viewHolder.offenLl.removeAllViews();
                    viewHolder.catalogOffenTv.setText("最近使用");
                    // An empty list shows one placeholder row titled 暂无 with no letter or logo,
                    // and the block is made non-clickable.
                    if (mOffenList.size() == 0) {
                        View innerView = View.inflate(mContext, R.layout.item_cooperation_platfrom_layout, null);
                        innerView.findViewById(R.id.catalog).setVisibility(View.GONE);
                        TextView title = (TextView) innerView.findViewById(R.id.title);
                        title.setText("暂无");
                        View imageView = innerView.findViewById(R.id.shortModItemLogIv);
                        imageView.setVisibility(View.GONE);
                        viewHolder.offenLl.addView(innerView);
                        viewHolder.offenLl.setClickable(false);
                    } else {
                        int loadSize = mOffenList == null ? 0 : mOffenList.size();
                        for (int i = 0; i < loadSize; i++) {
                            final ZJSGPlatformListBean platformListBean = mOffenList.get(i);

                            // Each entry inflates a fresh platform row and hides its letter,
                            // arrow, favourite and added markers, then turns the two markers back
                            // on from the bean's flags.
                            View innerView = View.inflate(mContext, R.layout.item_cooperation_platfrom_layout, null);
                            innerView.findViewById(R.id.catalog).setVisibility(View.GONE);//不需要索引字母
                            innerView.findViewById(R.id.commNextIv).setVisibility(View.INVISIBLE);//不需要尾部的跳转
                            View favoriteIcon = innerView.findViewById(R.id.favoriteIcon);
                            favoriteIcon.setVisibility(View.GONE);//不需要收藏的标记
                            innerView.findViewById(R.id.addFlag).setVisibility(View.INVISIBLE);  //不需要已经添加的in标记

                            TextView title = (TextView) innerView.findViewById(R.id.title);
                            title.setText(platformListBean.getPlatformName() == null ? "" : platformListBean.getPlatformName());
                            ImageView imageView = (ImageView) innerView.findViewById(R.id.shortModItemLogIv);

                            if (platformListBean.isInBoundList()) {
                                innerView.findViewById(R.id.addFlag).setVisibility(View.VISIBLE);  //需要已经添加的标记
                            }
                            //  是否收藏
                            if (platformListBean.isInFavoriteList()) {
                                innerView.findViewById(R.id.favoriteIcon).setVisibility(View.VISIBLE);  //需要收藏的标记
                            }

                            Misc.displayImage(mContext,platformListBean.getPlatformCode(),platformListBean.getPlatformName(),platformListBean.getPlatformLogoRound(),imageView);
                            viewHolder.offenLl.addView(innerView);
                            //  间隔符号
                            if (i != mOffenList.size() - 1) {
                                View view = new View(mContext);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Misc.dip2px(0.5));
                                view.setLayoutParams(params);
                                view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_gray_color));
                                viewHolder.offenLl.addView(view);
                            }

                            // ---------------- 从这里点击之后一直跳到webView ----------------
                            innerView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    {
                                        try {
                                            String rechargeUrl = platformListBean.getRechargeUrl();
                                            String withDrawUrl = platformListBean.getWithdrawUrl();
                                            Intent intent;
                                            // Only an isCooperation value of exactly "0" opens
                                            // WebViewSaveDataActivity; any other value, null
                                            // included, opens RechargeCooperationWebViewActivity.
                                            if ("0".equals(platformListBean.getIsCooperation())) {
                                                intent = new Intent(mContext, WebViewSaveDataActivity.class);
                                            } else {
                                                intent = new Intent(mContext, RechargeCooperationWebViewActivity.class);
                                            }
                                            PostRechargeDrawRecordBean recardBean = new PostRechargeDrawRecordBean();
                                            recardBean.setUsn(Settings.get("usn"));
                                            recardBean.setPlatformCode(platformListBean.getPlatformCode());
                                            // The report type is the from-flag in upper case, so
                                            // "recharge" is sent as "RECHARGE"; Locale.US keeps
                                            // this mapping independent of the device language.
                                            recardBean.setType(mFromFlag.toUpperCase(Locale.US));
                                            // The report runs on the IO scheduler and its result
                                            // is handled on the main thread; the activity is
                                            // started right after subscribing, without waiting for
                                            // the response.
                                            mApi.addUserPlatform(recardBean)
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(addRechargeWithdrawalResponse -> {
                                                        userPlatformOften(addRechargeWithdrawalResponse);
                                                    }, error -> {
                                                        handleFailure(error);
                                                    });
                                            if (mFromFlag.equals("recharge")) {
                                                //  充值
                                                LogKnife.i.onClick((Activity) mContext, platformListBean.getPlatformCode(), "pingtaichongzhi");
                                                intent.putExtra(URL, rechargeUrl);
                                                intent.putExtra(TITLE, "充值");
                                                intent.putExtra(PLATFORMID, "");
                                                // Concatenating with "" turns a null code or name
                                                // into the text "null" instead of a null extra.
                                                intent.putExtra("platformCode", "" + platformListBean.getPlatformCode());
                                                intent.putExtra("platformName", "" + platformListBean.getPlatformName());
                                                mContext.startActivity(intent);
                                            } else if (mFromFlag.equals("withdraw")) {
                                                //  提现
                                                LogKnife.i.onClick((Activity) mContext, platformListBean.getPlatformCode(), "pingtaitixian");
                                                intent.putExtra(URL, withDrawUrl);
                                                intent.putExtra(TITLE, "提现");
                                                intent.putExtra(PLATFORMID, "");
                                                intent.putExtra("platformCode", "" + platformListBean.getPlatformCode());
                                                intent.putExtra("platformName", "" + platformListBean.getPlatformName());
                                                mContext.startActivity(intent);
                                            }
                                        } catch (Exception e) {
                                            // Any exception in the handler, such as a failed
                                            // Activity cast or a null from-flag, is printed and
                                            // the click does nothing more; by then the report may
                                            // already have been sent.
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });
                        }
                    }
                }
                // ---------------- 开始加载列表type=1 ----------------
                else if (viewType == TYPE_LIST) {
                    // The arrow is hidden on every list row, whether new or recycled.
                    viewHolder.commNextIv.setVisibility(View.INVISIBLE);
                    //  获取自己的字母排序key，在大集合中的索引和位置
                    int section = LetterOrder.getInstance().getSectionForPosition(mArrList, position);
                    int position1 = LetterOrder.getInstance().getPositionForSection(mArrList, section);
                    //如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
                    if (position == position1) {
                        viewHolder.catalog.setVisibility(View.VISIBLE);
                        viewHolder.catalog.setText(bean.getSortLetters());
                    } else {
                        viewHolder.catalog.setVisibility(View.GONE);
                    }
                    //------------------------------------------
                    viewHolder.favoriteIcon.setVisibility(View.INVISIBLE);
                    // Both markers are reset to invisible before the bean's flags are applied,
                    // because a recycled row still shows the markers of the platform it held
                    // before.
                    viewHolder.addFlag.setVisibility(View.INVISIBLE); //需要不已经添加的标记

                    //------------------------------------------
                    if (bean.isInBoundList()) {
                        viewHolder.addFlag.setVisibility(View.VISIBLE);  //需要已经添加的标记
                    }
                    //  是否收藏
                    if (bean.isInFavoriteList()) {
                        viewHolder.favoriteIcon.setVisibility(View.VISIBLE);  //需要收藏的标记
                    }

                    viewHolder.title.setText(bean.getPlatformName() == null ? "" : bean.getPlatformName());

                    Misc.displayImage(mContext, bean.getPlatformCode(), bean.getPlatformName(), bean.getPlatformLogoRound(), viewHolder.shortModItemLogIv);
                }
            }


        }
        return convertView;
    }

    /**
     * One holder class serves both layouts: offenLl and catalogOffenTv are set only for the recent
     * block and the rest only for platform rows, so the fields of the other layout stay null.
     */
    static class ViewHolder {
        //最近使用
        LinearLayout offenLl;
        TextView catalogOffenTv;
        //---------------------------------
        // 普通的列表
        TextView catalog;
        ImageView shortModItemLogIv;
        TextView title;
        ImageView addFlag;
        ImageView commNextIv;

        ImageView favoriteIcon;
    }

    // 最近使用接口
    final void userPlatformOften(AddRechargeWithdrawalResponse bean) {
        try {
            if (bean.getSucess() != null && bean.getSucess().equals("true")) {
                if (bean.getCode() != null && bean.getCode().equals("10000")) {
                    Log.e("SHUXIN", "----------------添加成功---------------");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When Debug.isDebug is false a failed report is dropped silently; otherwise it is logged and
     * shown as a long toast.
     */
    public void handleFailure(Throwable error) {
        if (Debug.isDebug) {
            Timber.e("reason-->" + error);
            ToastUtil.showLongTime(mContext, "reason-->" + error);
        }
    }
}
