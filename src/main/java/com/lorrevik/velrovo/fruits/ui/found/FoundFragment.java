/*
 * Builds the discover tab, a fragment whose rows each open another screen when tapped. The
 * linked-accounts and investment-diary rows send the user to login instead when the stored "usn"
 * is empty. On every resume the fragment asks the account API for the user's bound platform
 * accounts and records in mHaveRelatFlag whether any exist. When a logged-in user taps the
 * linked-accounts row, that flag is written to shared preferences before OnlineBillListActivity
 * starts. View fields are bound in onCreateView and released in onDestroyView.
 */
package com.lorrevik.velrovo.fruits.ui.found;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Bind;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.AccountApi;
import com.lorrevik.velrovo.fruits.client.AccountClient;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.ui.account.LoginActivity;
import com.lorrevik.velrovo.fruits.ui.acoountbook.diary.DiaryListActivity;
import com.lorrevik.velrovo.fruits.ui.platfrom.PlatFormInfoListActivity;
import com.lorrevik.velrovo.fruits.ui.platfrom.PlatformDynaActivity;
import com.lorrevik.velrovo.fruits.ui.platfrom.PlatformServiceActivity;
import com.lorrevik.velrovo.fruits.ui.relateaccount.OnlineBillListActivity;
import com.lorrevik.velrovo.fruits.ui.tool.IncomeCalculatorActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.velrovo.model.entities.HaveBoundAccBean;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FoundFragment extends Fragment implements View.OnTouchListener {
    @Bind(R.id.goBack)
    ImageView goBack;
    @Bind(R.id.menuButton)
    ImageView menuButton;
    @Bind(R.id.mainTitile)
    TextView mainTitile;
    @Bind(R.id.right_btn)
    ImageView rightBtn;
    @Bind(R.id.right_tv)
    TextView rightTv;
    @Bind(R.id.relatAccPIv)
    ImageView relatAccPIv;
    @Bind(R.id.relatAccTv)
    TextView relatAccTv;
    @Bind(R.id.relatAccBIv)
    ImageView relatAccBIv;
    @Bind(R.id.relatAccRl)
    RelativeLayout relatAccRl;

    @Bind(R.id.investDiaryPIv)
    ImageView investDiaryPIv;
    @Bind(R.id.investDiaryRl)
    RelativeLayout investDiaryRl;
    @Bind(R.id.platformInfoPIv)
    ImageView platformInfoPIv;
    @Bind(R.id.platformInfoRl)
    RelativeLayout platformInfoRl;
    @Bind(R.id.platformDynaPIv)
    ImageView platformDynaPIv;
    @Bind(R.id.investDiaryTv)
    TextView investDiaryTv;
    @Bind(R.id.platformDynaRl)
    RelativeLayout platformDynaRl;

    @Bind(R.id.calputerPIv)
    ImageView calputerPIv;
    @Bind(R.id.calputerRl)
    RelativeLayout calputerRl;
    @Bind(R.id.platformServicePIv)
    ImageView platformServicePIv;
    @Bind(R.id.platformServiceRl)
    RelativeLayout platformServiceRl;

    @Bind(R.id.foundInnerViewLl)
    LinearLayout foundInnerViewLl;

    /**
     * Set in onActivityCreated. The fragment lifecycle runs that before onResume, so progressLogic
     * finds it already assigned.
     */
    private AccountApi mApi;
    /**
     * Only progressLogic sets this. An empty list sets it to false; a failed request leaves the
     * current value.
     */
    boolean mHaveRelatFlag = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means no container layout params are applied and the view
        // is not attached here; the fragment manager adds the returned view itself.
        View root = inflater.inflate(R.layout.fragment_found, null);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The client is fetched before initView. initView only sets the title, which is already
        // bound because onCreateView ran earlier.
        mApi = AccountClient.getServiceClient();
        initView();
    }

    private void initView() {
        mainTitile.setText("发现");
        mainTitile.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so coming back to this tab after binding an account or
        // logging in queries the bound accounts again.
        progressLogic();
    }

    private void progressLogic() {
        // The request is asynchronous, so the flag keeps its previous value (false on first show)
        // until success runs. A tap on the linked-accounts row before then saves that older value.
        mApi.getBoundPlatAcc(Settings.get("usn"), new Callback<List<HaveBoundAccBean>>() {
            @Override
            public void success(List<HaveBoundAccBean> haveBoundAccBeans, Response response) {
                // Any exception while evaluating the list is printed and swallowed, leaving the
                // flag unchanged.
                try {
                    // A null list and an empty list both clear the flag, and a list with one or
                    // more entries sets it.
                    if (haveBoundAccBeans != null && haveBoundAccBeans.size() > 0) {
                        //用户已绑定至少一个平台账号
                        mHaveRelatFlag = true;
                    } else {
                        mHaveRelatFlag = false;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }


    @OnClick({R.id.relatAccRl, R.id.investDiaryRl, R.id.platformInfoRl, R.id.platformDynaRl, R.id.calputerRl, R.id.platformServiceRl, R.id.foundInnerViewLl})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.relatAccRl:
                Intent relatIntent;
                // An empty stored user name is treated as logged out: the user is sent to
                // LoginActivity and no flag is saved.
                if ("".equals(Settings.get("usn"))) {
                    relatIntent = new Intent(getActivity(), LoginActivity.class);
                } else {
                    relatIntent = new Intent(getActivity(), OnlineBillListActivity.class);
                    //利用SharedPreferences来传递页面中的小部件的值
                    SharedPreferences sp = getActivity().getSharedPreferences("haveRelatFlagSP", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putBoolean("haveRelatFlag", mHaveRelatFlag);
                    // commit writes synchronously, so the value is stored before
                    // OnlineBillListActivity is started.
                    editor.commit();
                }
                startActivity(relatIntent);
                Misc.setActivityAnimation(this.getActivity());
                break;

            case R.id.investDiaryRl:
                if ("".equals(Settings.get("usn"))) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                    Misc.setActivityAnimation(this.getActivity());

                } else {
                    Intent investDiaryIntent = new Intent(getActivity(), DiaryListActivity.class);
                    startActivity(investDiaryIntent);
                    Misc.setActivityAnimation(this.getActivity());
                }

                break;
            // The platform info, news, calculator and service rows open their screens with no
            // login check.
            case R.id.platformInfoRl:
                Intent platFormInfoIntent = new Intent(getActivity(), PlatFormInfoListActivity.class);
                startActivity(platFormInfoIntent);
                Misc.setActivityAnimation(this.getActivity());
                break;
            case R.id.platformDynaRl:
                Intent platformDynaIntent = new Intent(getActivity(), PlatformDynaActivity.class);
                startActivity(platformDynaIntent);
                Misc.setActivityAnimation(this.getActivity());
                break;
            case R.id.calputerRl:
                Intent calputerIntent = new Intent(getActivity(), IncomeCalculatorActivity.class);
                startActivity(calputerIntent);
                Misc.setActivityAnimation(this.getActivity());
                break;
            case R.id.platformServiceRl:
                Intent platformServiceIntent = new Intent(getActivity(), PlatformServiceActivity.class);
                startActivity(platformServiceIntent);
                Misc.setActivityAnimation(this.getActivity());
                break;
            case R.id.foundInnerViewLl://假装点击foundInnerView接消费点击事件
                break;
        }

    }

    /***
     * fragment被销毁时，解除绑定；
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind resets the bound view fields to null, so nothing here may touch them after this
        // until onCreateView binds again.
        ButterKnife.unbind(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch unconsumed, so it continues on to normal handling such
        // as click listeners.
        return false;
    }
}
