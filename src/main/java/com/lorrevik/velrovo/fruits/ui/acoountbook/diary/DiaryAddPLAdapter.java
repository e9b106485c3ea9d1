/*
 * Shows platforms in a list with swipe rows, letter section headers and marks for bound and
 * favorite entries, and reports a tapped platform elsewhere. The constructor and updateAdapterData
 * merge three lists into one backing list. fillValues binds each recycled row from that list. A
 * tap leads to currentItemClick, which starts an asynchronous addUserPlatform request, posts a
 * SelectPlatfromEvent on the bus from BusProvider and then calls ExitBoundSuccess. The request's
 * reply is handled later on the main thread by userPlatformOften or handleFailure.
 */
package com.lorrevik.velrovo.fruits.ui.acoountbook.diary;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.BusinessLogApi;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.persistence.Debug;
import com.lorrevik.velrovo.fruits.ui.relateaccount.ExitBoundSuccess;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.swipe.BaseSwipeAdapter;
import com.lorrevik.velrovo.fruits.view.swipe.SwipeLayout;
import com.lorrevik.wordorder.LetterOrder;
import com.jr360.timber.log.Timber;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.squareup.otto.Bus;
import com.velrovo.event.BusProvider;
import com.velrovo.event.data.SelectPlatfromEvent;
import com.velrovo.model.dbmodel.PlatformBean;
import com.velrovo.model.request.PostRechargeDrawRecordBean;
import com.velrovo.model.response.AddRechargeWithdrawalResponse;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DiaryAddPLAdapter extends BaseSwipeAdapter {

    private Context mContext;
    private List<PlatformBean> mSourceDateList;
    /**
     * Owns the merged rows; mSourceDateList refers to this same object, so clearing or refilling
     * it changes what every other method reads.
     */
    private List<PlatformBean> mTempList = new ArrayList<>();
    private Bus bus;
    private BusinessLogApi mApi;

    /**
     * Rows keep the order zjList, then sgList, then sourceList, and duplicates are kept; passing a
     * null list makes ArrayList.addAll throw.
     */
    public DiaryAddPLAdapter(Context mContext, List<PlatformBean> zjList, List<PlatformBean> sgList, List<PlatformBean> sourceList) {
        this.mContext = mContext;
        mTempList.addAll(zjList);
        mTempList.addAll(sgList);
        mTempList.addAll(sourceList);
        mSourceDateList = mTempList;
        bus = BusProvider.getBus();
        mApi = ApiFactory.createApi(mContext, BusinessLogApi.class);
    }

    /**
     * Rebuilds the list in place from the three new lists; notifyDataSetChanged is what makes the
     * list redraw with the new rows.
     */
    public void updateAdapterData(List<PlatformBean> zjList, List<PlatformBean> sgList, List<PlatformBean> sourceList) {
        this.mTempList.clear();
        mTempList.addAll(zjList);
        mTempList.addAll(sgList);
        mTempList.addAll(sourceList);
        this.mSourceDateList = mTempList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested.
        return mSourceDateList == null ? 0 : mSourceDateList.size();
    }

    @Override
    public Object getItem(int position) {
        return mSourceDateList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change whenever rows are inserted or reordered.
        return position;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same swipe layout id from item_diary_add_pl.
        return R.id.swipeLayout;
    }

    @Override
    public View generateView(int position, ViewGroup parent) {
        return LayoutInflater.from(mContext).inflate(R.layout.item_diary_add_pl, parent, false);
    }

    /**
     * set the data to list item
     */
    @Override
    public void fillValues(final int position, View convertView) {
        final PlatformBean platformBean = mSourceDateList.get(position);
        SwipeLayout swipeLayout = (SwipeLayout) convertView.findViewById(getSwipeLayoutResourceId(position));
        LinearLayout addTopLl = (LinearLayout) convertView.findViewById(R.id.addTopLl);
        ListView addTopLv = (ListView) convertView.findViewById(R.id.addTopLv);
        TextView tvLetter = (TextView) convertView.findViewById(R.id.catalog);
        LinearLayout swipe_bottom_ll = (LinearLayout) convertView.findViewById(R.id.swipeBottomLl);
        ImageView platLogoIv = (ImageView) convertView.findViewById(R.id.platLogoIv);
        TextView platNameTv = (TextView) convertView.findViewById(R.id.platNameTv);
        ImageView addFlag = (ImageView) convertView.findViewById(R.id.addFlag);
        ImageView favoriteIcon = (ImageView) convertView.findViewById(R.id.favoriteIcon);
        // Row views are recycled, so every flag is reset here first; otherwise marks from a
        // previously bound row would remain visible.
        addTopLl.setVisibility(View.GONE);  //常用账户列表、
        addFlag.setVisibility(View.INVISIBLE);
        favoriteIcon.setVisibility(View.INVISIBLE);
        swipeLayout.setVisibility(View.VISIBLE);
        // Swiping is turned off, so the bottom area of the swipe row is never revealed by a
        // gesture.
        swipeLayout.setSwipeEnabled(false);
        if (platformBean.isInBoundList()) { //添加标记
            addFlag.setVisibility(View.VISIBLE);
        }
        if (platformBean.isInFavoriteList()) {  //添加常用标记
            favoriteIcon.setVisibility(View.VISIBLE);
        }
        // The listener keeps the position from this bind, and a later rebind replaces it.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                currentItemClick(position);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        platNameTv.setText(platformBean.getPlatformName()); //账户名称
        Misc.displayImage(mContext, platformBean.getPlatformCode(), platformBean.getPlatformName(), platformBean.getPlatformLogoRound(), platLogoIv);
        platformBean.getIsBusiness();
        platformBean.getSortLetters();
        setIsVisible(position, tvLetter, platformBean);
    }


    /**
     * set letter bar visibility
     *
     * @param position setting position
     * @param tvLetter letter bar text view
     * @param platformBean  item data at the position
     */
    private void setIsVisible(int position, TextView tvLetter, PlatformBean platformBean) {
        // Finds the row's section and then the first position in that section; the letter header
        // shows only on that first row, e.g. if rows 0 to 2 share a section and row 3 starts a new
        // one, only rows 0 and 3 show a letter.
        int section = LetterOrder.getInstance().getSectionForPosition(mSourceDateList, position);
        int i = LetterOrder.getInstance().getPositionForSection(mSourceDateList, section);
        if (position == i) {
            tvLetter.setVisibility(View.VISIBLE);
            tvLetter.setText(platformBean.getSortLetters());
        } else {
            Log.e("post-->", "" + position);
            tvLetter.setVisibility(View.GONE);
        }
    }

    /**
     * handle list item current click
     *
     * @param position clicked item position
     */
    private void currentItemClick(int position) {
        // Any exception, including a null platform code, is caught and printed, and the remaining
        // steps are skipped.
        try {
            final PlatformBean bean = (PlatformBean) getItem(position);

            // Tapping this platform code does nothing: no request, no event and no finish.
            if (bean.getPlatformCode().equals("006900")) {
                return;
            }
            PostRechargeDrawRecordBean postBean = new PostRechargeDrawRecordBean();
            // The open count is parsed with 0 as the fallback and then incremented, e.g. "4"
            // becomes "5" and a fallback of 0 becomes "1".
            long open = Misc.parseLong(bean.getOpenNum(), 0L);
            String openNum = open + 1 + "";
            // Keeps the existing flag, passing "3" as the fallback.
            bean.setFlag(Misc.parserString(bean.getFlag(), "3"));
            bean.setOpenNum(openNum);
            // These setters change the bean held in the adapter's list, so the new count and usn
            // stay on that row.
            bean.setUsn(Settings.get("usn"));
            postBean.setUsn(Settings.get("usn"));
            postBean.setPlatformCode(bean.getPlatformCode());
            postBean.setType("ACCOUNT");
            //传递关联选中账户平台
            SelectPlatfromEvent platfromEvent = new SelectPlatfromEvent();
            platfromEvent.setPlatfromName(bean.getPlatformName());
            platfromEvent.setType(0);
            platfromEvent.setId(bean.getPlatformId());
            platfromEvent.setPlatformCode(bean.getPlatformCode());
            platfromEvent.setPlatformLogoImage(bean.getLogoImg());

            // The request runs on the io scheduler and delivers its result on the main thread, so
            // the callbacks may touch the UI. The request is not awaited, so the event post and
            // the finish below run before any reply arrives.
            mApi.addUserPlatform(postBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<AddRechargeWithdrawalResponse>() {
                        @Override
                        public void call(AddRechargeWithdrawalResponse data) {
                            userPlatformOften(data);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            handleFailure(throwable);
                        }
                    });

            // Subscribers receive the tapped platform's name, id, code and logo, with type set to
            // 0.
            bus.post(platfromEvent);

            ExitBoundSuccess.getInstance().toFinish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void userPlatformOften(AddRechargeWithdrawalResponse bean) {
        try {

            // The reply counts as successful only when getSucess returns exactly "true"; a null
            // value or any other value returns quietly.
            if (bean.getSucess() == null || !bean.getSucess().equals("true")) {
                return;
            }
            // A successful reply with code "10000" is only logged, and nothing else changes.
            if (bean.getCode() != null && bean.getCode().equals("10000")) {
                Log.e("DEVTAG", "----------------添加成功---------------");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //错误处理
    public void handleFailure(Throwable reason) {
        // Failures are logged and shown as a toast only when Debug.isDebug is set; otherwise they
        // are dropped without notice.
        if (Debug.isDebug) {
            Timber.e("reason-->" + reason);
            ToastUtil.showLongTime(mContext, "reason-->" + reason);
        }
    }
}
