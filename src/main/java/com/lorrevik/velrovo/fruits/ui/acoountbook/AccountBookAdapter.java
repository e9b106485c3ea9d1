/*
 * Fills each account book list row from an AccountBookPreview and wires the row's actions. getView
 * binds a holder and computes the row's share of the user's stored total assets. For rows whose
 * data source is "SPIDER" it shows an edit button that opens an action sheet to refresh, change
 * account info or delete. Refresh and delete go to the server through AccountApi and report back
 * by sending messages to the Handler given by the host, which must handle both
 * CrawlerFragment.SHOW_MSG_TIPS_VIEW and AccountBookFragment.CMD_REFRESH_DATA. Tapping the row
 * itself opens the platform detail screen.
 */
package com.lorrevik.velrovo.fruits.ui.acoountbook;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.LogKnife;
import com.lorrevik.velrovo.fruits.api.AccountApi;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.ui.acoountbook.crawler.CrawlerFragment;
import com.lorrevik.velrovo.fruits.ui.fortune.FortunePlatformActivity;
import com.lorrevik.velrovo.fruits.ui.relateaccount.ThridLoginActivity;
import com.lorrevik.velrovo.fruits.ui.relateaccount.database.BillTables;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.Dialog;
import com.lorrevik.velrovo.fruits.view.alertview.AlertView;
import com.lorrevik.velrovo.fruits.view.alertview.OnItemClickListener;
import com.velrovo.model.dbmodel.PlatformBean;
import com.velrovo.model.entities.AccRefreshInnerBean;
import com.velrovo.model.entities.AccRefreshOutBean;
import com.velrovo.model.entities.LogType;
import com.velrovo.model.entities.PlatformSum;
import com.velrovo.model.entities.ResponseUnbindBean;
import com.velrovo.model.request.PostUnbindingData;
import com.velrovo.model.response.AccountBookPreview;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AccountBookAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference, not copied, so the owner can change the list and then call
     * notifyDataSetChanged to redraw.
     */
    private List<AccountBookPreview> mList;
    private AccountApi mApi;
    /**
     * Supplied by the host and used as the only channel back to it, for the refresh result and for
     * the reload after a delete.
     */
    private Handler mHandler;

    public AccountBookAdapter(Context context, Handler mHandler, List<AccountBookPreview> mList) {
        mContext = context;
        this.mHandler = mHandler;
        this.mList = mList;
        mApi = ApiFactory.createApi(AccountApi.class);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // Inflates only when the list has no recycled row to reuse.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_account_book, null);
        }
        final AccountBookPreview accountBookPreview = mList.get(position);

        ViewHolder viewHolder = new ViewHolder(convertView);
        Misc.displayImage(mContext, accountBookPreview.getPlatformCode(), accountBookPreview.getPlatformName(), accountBookPreview.getPlatformRoundLogoImg(), viewHolder.ivPlatformLogo);
        viewHolder.tvPlatformName.setText(accountBookPreview.getPlatformName());

        // The total-assets figure is read from settings under a key made by appending the current
        // usn to "totalAssets", so each user has their own total.
        String totalAssets = Settings.get("totalAssets"+Settings.get("usn"));
        double progress=0;
        // With 0f passed as the fallback, a missing or zero total leaves progress at 0 and avoids
        // dividing by zero. Example: a balance of "250" over a total of "1000" gives 25.0, so the
        // bar is set to 25 and the label reads "25.00%".
        if (Misc.parseFloat(totalAssets, 0f)!=0) {
            progress = (Misc.parseFloat(accountBookPreview.getTotalBalance(), 0f) / Misc.parseFloat(totalAssets, 0f)) * 100;
        }
        // The cast drops the fraction, so 33.9 shows as 33 on the bar while the label below still
        // prints 33.90%.
        viewHolder.pb.setProgress((int) progress);
        // An empty or null count prints as 0 followed by the same unit character used for a real
        // count.
        if (TextUtils.isEmpty(accountBookPreview.getInvestmentCount())) {
            viewHolder.tvBishu.setText("0笔");
        } else {
            viewHolder.tvBishu.setText(accountBookPreview.getInvestmentCount() + "笔");
        }

        viewHolder.tvZongzichan.setText(accountBookPreview.getTotalBalance());
        viewHolder.tvIncome.setText(accountBookPreview.getSumIncome());
        viewHolder.tvProgressbar.setText(String.format("%.2f", progress) + "%");
        // Only rows whose data source is "SPIDER" get the edit action. Other rows hide it with
        // INVISIBLE, which keeps its space so the row layouts line up.
        if ("SPIDER".equals(accountBookPreview.getDataSource())) {
            viewHolder.llEdit.setVisibility(View.VISIBLE);
            viewHolder.llEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Casts mContext to Activity for logging, so this adapter must be built with
                    // an Activity context or the click throws.
                    LogKnife.i.onClick((Activity) mContext, accountBookPreview.getPlatformCode(),  "zhinengjizhangbianji", LogType.NOMARL);

                    // Action sheet items map by array index to the switch below: 0 is refresh, 1
                    // is change account info, 2 is delete. The cancel text is passed separately.
                    AlertView mAlertView = new AlertView(null, null, "取消", null, new String[]{"刷新", "更改账户信息", "删除"}, mContext, AlertView.Style.ActionSheet, new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            switch (position) {
                                case 0:
                                    LogKnife.i.onClick((Activity) mContext, accountBookPreview.getPlatformCode(), "bianjishuaxin", LogType.NOMARL);
                                    updateItemDataOnline(accountBookPreview);
                                    break;

                                case 1:
                                    LogKnife.i.onClick((Activity) mContext, accountBookPreview.getPlatformCode(), "bianjigenggaizhanghuxinxi", LogType.NOMARL);
                                    // Builds a minimal PlatformBean with nulls replaced by empty
                                    // strings. The round-logo field is filled from the preview's
                                    // regular logo image.
                                    PlatformBean tmpPlatform = new PlatformBean();
                                    tmpPlatform.setPlatformCode(accountBookPreview.getPlatformCode()==null?"":accountBookPreview.getPlatformCode());
                                    tmpPlatform.setPlatformName(accountBookPreview.getPlatformName()==null?"":accountBookPreview.getPlatformName());
                                    tmpPlatform.setPlatformLogoRound(accountBookPreview.getPlatformLogoImg()==null?"":accountBookPreview.getPlatformLogoImg());
                                    Intent mIntent = new Intent(mContext, ThridLoginActivity.class);
                                    mIntent.putExtra("platform", tmpPlatform);
                                    mIntent.putExtra("action", "alter_bounded");
                                    mContext.startActivity(mIntent);
                                    break;

                                case 2:

                                    // An empty platform code cannot be deleted, so a
                                    // platform-not-found toast is shown instead. The click is
                                    // logged either way.
                                    if (!TextUtils.isEmpty(accountBookPreview.getPlatformCode())) {
                                        delBtnClick(accountBookPreview.getPlatformCode());
                                    } else {
                                        ToastUtil.showShortTime(mContext, "未找到该平台");
                                    }
                                    LogKnife.i.onClick((Activity) mContext, accountBookPreview.getPlatformCode(), "bianjishanchu", LogType.NOMARL);
                                    break;
                            }
                        }
                    });
                    mAlertView.setCancelable(true).show();
                }
            });
        } else {
            viewHolder.llEdit.setVisibility(View.INVISIBLE);
        }

        // Replaced on every bind so that a recycled row always opens the platform for its current
        // position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen receives only the data source, code and name, wrapped in a
                // PlatformSum under the "PlatformSum" extra.
                PlatformSum mPlatformSum = new PlatformSum();
                mPlatformSum.setDateSource(accountBookPreview.getDataSource());
                mPlatformSum.setPlatformCode(accountBookPreview.getPlatformCode());
                mPlatformSum.setPlatformName(accountBookPreview.getPlatformName());

                Intent intent = new Intent(mContext, FortunePlatformActivity.class);
                intent.putExtra("PlatformSum", mPlatformSum);
                mContext.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * 在线更新
     */
    private void updateItemDataOnline(final AccountBookPreview accountBookPreview) {
        // Asks the server to refresh one platform's data for the current usn. The outcome is
        // passed to mHandler instead of being shown here.
        try {
            final PostUnbindingData postData = new PostUnbindingData();
            postData.setUsn(Settings.get("usn"));
            postData.setPlatformCode(accountBookPreview.getPlatformCode());
            final String platformName = accountBookPreview.getPlatformName();

            mApi.refresh(postData, new Callback<AccRefreshOutBean>() {
                @Override
                public void success(AccRefreshOutBean accRefreshOutBean, Response response) {
                    // A null response body sends nothing, so the host gets no tips message in that
                    // case.
                    if (null != accRefreshOutBean) {
                        try {
                            String refreshCode = "";
                            String refreshCoolTime = "";
                            refreshCode = accRefreshOutBean.getCode();
                            AccRefreshInnerBean ariBean = accRefreshOutBean.getData();
                            // A missing data object yields an empty cooling time, while the code
                            // is still sent.
                            refreshCoolTime = ariBean != null ? ariBean.getRefreshCoolingTime() : "";
                            // The success message carries three string keys, iPlatformName,
                            // refreshCoolTime and refreshCode, and the handler decides what to
                            // show from them.
                            Message msg = mHandler.obtainMessage(CrawlerFragment.SHOW_MSG_TIPS_VIEW);
                            Bundle bundle = new Bundle();
                            bundle.putString("iPlatformName", platformName);
                            bundle.putString("refreshCoolTime", refreshCoolTime);
                            bundle.putString("refreshCode", refreshCode);
                            msg.setData(bundle);
                            msg.sendToTarget();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // On failure the same message id is sent with no data set, unlike the
                    // three-key bundle sent for a reply.
                    Message msg = mHandler.obtainMessage(CrawlerFragment.SHOW_MSG_TIPS_VIEW);
                    msg.setData(null);
                    msg.sendToTarget();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the user to confirm the deletion. The unbind request is sent only on confirm and only
     * with a network connection; without one a no-network toast appears. Cancel does nothing.
     */
    public void delBtnClick(final String platformCode) {
        Dialog.showSelectDialog(mContext, "确定删除吗?", new Dialog.DialogClickListener() {
            @Override
            public void confirm() {
                if (Misc.isNetworkConnected()) {
                    doUnBinding(platformCode);
                } else {
                    ToastUtil.showShortTime(mContext, "没有网络...");
                }
            }

            @Override
            public void cancel() {
            }
        });
    }

    /**
     * 解绑平台
     */
    private void doUnBinding(final String platformCode) {
        // The request identifies the binding by the current usn and the platform code.
        final PostUnbindingData postData = new PostUnbindingData();
        postData.setUsn(Settings.get("usn"));
        postData.setPlatformCode(platformCode);

        AccountApi mApi = ApiFactory.createApi(AccountApi.class);
        mApi.unbinding(postData, new Callback<ResponseUnbindBean>() {
            @Override
            public void success(ResponseUnbindBean responseBaseBean, Response response) {
                try {
                    // Only the code "10000" counts as success. Any other code, or an exception
                    // such as one from a null body, ends in the delete-failed toast.
                    if ("10000".equals(responseBaseBean.getCode())) {
                        // The local Platform row for this platform and user is marked unbound
                        // (isBound "2", boundState "000") before the reload message is sent, so
                        // the reload reads the updated row.
                        ContentValues values = new ContentValues();
                        values.put("isBound", "2");
                        values.put("boundState", "000");
                        mContext.getContentResolver().update(BillTables.Platform.CONTENT_URI, values,
                                "platformCode=? and usn=?", new String[]{platformCode, Settings.get("usn")});
                        mHandler.sendEmptyMessage(AccountBookFragment.CMD_REFRESH_DATA);
                        ToastUtil.showShortTime(mContext, "删除成功");
                    } else {
                        ToastUtil.showShortTime(mContext, "删除失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showShortTime(mContext, "删除失败");
                }
            }

            @Override
            public void failure(RetrofitError error) {
                ToastUtil.showShortTime(mContext, "删除失败");
            }
        });
    }

    /**
     * Holder fields are package-private so that the generated ViewBinder in this package can
     * assign them.
     */
    static class ViewHolder {
        @Bind(R.id.iv_platform_logo)
         ImageView ivPlatformLogo;
        @Bind(R.id.tv_platform_name)
         TextView tvPlatformName;
        @Bind(R.id.ll_edit)
        LinearLayout llEdit;
        @Bind(R.id.pb)
         ProgressBar pb;
        @Bind(R.id.tv_progressbar)
         TextView tvProgressbar;
        @Bind(R.id.tv_bishu)
         TextView tvBishu;
        @Bind(R.id.tv_zongzichan)
         TextView tvZongzichan;
        @Bind(R.id.tv_income)
         TextView tvIncome;
        @Bind(R.id.sv_edit)
        ImageView svEdit;

        ViewHolder(View view) {
            // Finds the generated binder for this class and fills every @Bind field from view. A
            // missing id throws.
            ButterKnife.bind(this, view);
        }
    }
}
