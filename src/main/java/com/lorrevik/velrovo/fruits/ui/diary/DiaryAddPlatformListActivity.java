/*
 * Lists investment platforms so the user can pick one, then posts the choice on the shared event
 * bus and closes. mPlatformList is first seeded from a local cache. It is then refilled by two
 * chained requests: the getUnCooperationList rows first, followed by the user's own platforms,
 * with the adapter updated when the chain ends. A dialog saves a new platform name to the server
 * and appends it. mPlatformList is the single list that the adapter, both callbacks, the dialog
 * and onItemClick all share.
 */
package com.lorrevik.velrovo.fruits.ui.diary;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.PlatformApi;
import com.lorrevik.velrovo.fruits.client.PlatformClient;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.velrovo.event.BusProvider;
import com.velrovo.event.data.SelectPlatfromEvent;
import com.lorrevik.velrovo.fruits.persistence.Debug;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.ui.platfrom.PlatfromAdapter;
import com.lorrevik.velrovo.fruits.utils.CacheUtil;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lanreza.cocount.util.LogUtils;
import com.squareup.otto.Bus;
import com.umeng.analytics.MobclickAgent;
import com.velrovo.model.entities.PlatformBean;
import com.velrovo.model.entities.Product;
import com.velrovo.model.restmodel.PostUserPlatform;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DiaryAddPlatformListActivity extends BaseActivity implements
        AdapterView.OnItemClickListener {

    @InjectView(R.id.goBack)
    ImageView mGoBack;
    @InjectView(R.id.menuButton)
    ImageView mMenuButton;
    @InjectView(R.id.mainTitile)
    TextView mMainTitile;
    @InjectView(R.id.right_btn)
    ImageView mRightBtn;
    @InjectView(R.id.right_tv)
    TextView mRightTv;
    @InjectView(R.id.mDiaryPlatLv)
    ListView mDiaryPlatLv;

    /**
     * Passed to PlatfromAdapter in initView and changed in place afterwards; onItemClick indexes
     * it by row position.
     */
    List<PlatformBean> mPlatformList = new ArrayList<>();
    PlatfromAdapter platfromAdapter;

    PlatformApi api;
    Bus bus;

    /**
     * The list is filled from cache after the adapter is attached, with no notify call. The
     * display is updated by updateData once the request chain in loadData finishes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api= PlatformClient.getServiceClient();
        bus= BusProvider.getBus();
        setContentView(R.layout.activity_add_platform_list);
        ButterKnife.inject(this);

        initView();
        loadCache();
        loadData();

    }

    @Override
    protected void onResume () {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause () {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void initView () {
        mGoBack.setVisibility( View.VISIBLE );
        mMainTitile.setText("选择投资平台");
        mRightTv.setVisibility( View.VISIBLE );
        mRightTv.setText( "添加" );

        platfromAdapter= new PlatfromAdapter( this,mPlatformList );
        mDiaryPlatLv.setAdapter( platfromAdapter );
        mDiaryPlatLv.setOnItemClickListener( this );
    }

    /**
     * Any exception while reading the cache, including a null result reaching addAll, is printed
     * and the list is left as it was.
     */
    private void loadCache () {
        try {
            List<PlatformBean> lists = (List<PlatformBean>) CacheUtil.loadData(DiaryAddPlatformListActivity.class.getName());
            mPlatformList.addAll( lists );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * getUserPlatformList is started from both outcomes, so the user's platforms are always
     * requested after this call. On success the cached rows are dropped first. On failure the
     * user's rows are appended to whatever the cache supplied.
     */
    private void loadData () {
        api.getUnCooperationList( new Callback<List<PlatformBean>>() {
            @Override
            public void success (List<PlatformBean> platformBeans, Response response) {
                mPlatformList.clear();
                mPlatformList.addAll( platformBeans );
                getUserPlatformList();
            }

            @Override
            public void failure (RetrofitError error) {
                getUserPlatformList();
                if (Debug.isDebug) {
                    LogUtils.d("failure-->\n reason-->" + error
                            .getMessage());
                    ToastUtil.showLongTime(DiaryAddPlatformListActivity.this, "reason-->" + error
                            .getMessage());
                }
            }
        } );
    }

    private void getUserPlatformList () {
        // The user is identified by the usn value from Settings; the same value is sent when a new
        // platform is saved.
        api.getUserPlatformList( Settings.get( "usn" ), new Callback<List<PlatformBean>>() {
            @Override
            public void success (List<PlatformBean> list, Response response) {
                // Appends after the first request's rows. For example, 5 listed platforms plus 2
                // of the user's give 7 rows, with the user's at positions 5 and 6.
                mPlatformList.addAll( list );
                platfromAdapter.updateData( mPlatformList );
            }

            @Override
            public void failure (RetrofitError error) {
                // The adapter is refreshed even on failure, so rows already in the list are shown.
                platfromAdapter.updateData( mPlatformList );
                if (Debug.isDebug) {
                    LogUtils.d("failure-->\n reason-->" + error
                            .getMessage());
                    ToastUtil.showLongTime(DiaryAddPlatformListActivity.this, "reason-->" + error
                            .getMessage());
                }
            }
        } );
    }

    @OnClick(R.id.right_tv)
    void addPlatfrom () {
        // Builds a centered dialog with a name field. It closes on an outside touch, on the no
        // button, or once the save request returns with either outcome.
        View view = getLayoutInflater().inflate(R.layout.dialog_add_platform, null);
        final Dialog dialog = new Dialog(this, R.style.DialogStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT));

        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();

        wl.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;

        wl.gravity = Gravity.CENTER;
        // Applies the wrap-content size and center gravity set above to the dialog's window.
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        final Button yes = (Button) view.findViewById(R.id.btn_yes);
        final Button no = (Button) view.findViewById(R.id.btn_no);
        final EditText platfrom = (EditText) view.findViewById(R.id.et_platfrom_name);

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                // A name of only spaces counts as empty: the toast is shown, no request is sent
                // and the dialog stays open.
                if("".equals(platfrom.getText().toString().trim())) {
                    ToastUtil.showLongTime( DiaryAddPlatformListActivity.this,"平台名称不能为空");
                } else {
                    PostUserPlatform postUserPlatform= new PostUserPlatform();
                    postUserPlatform.setPlatformName(platfrom.getText().toString().trim());
                    postUserPlatform.setUsn(Settings.get("usn"));
                    api.saveUserPlatform( postUserPlatform, new Callback<Product>() {
                        @Override
                        public void success (Product product, Response response) {
                            // The row is built locally from the field's text as read when the
                            // response arrives. Only the name is set, and the returned Product is
                            // not read.
                            PlatformBean platformBean=new PlatformBean();
                            platformBean.setPlatformName(platfrom.getText().toString().trim());
                            mPlatformList.add( platformBean);
                            platfromAdapter.notifyDataSetChanged();
                            ToastUtil.showLongTime(DiaryAddPlatformListActivity.this, "添加成功");
                            dialog.dismiss();
                        }

                        @Override
                        public void failure (RetrofitError error) {
                            // A failed save closes the dialog with no message and leaves the list
                            // unchanged.
                            dialog.dismiss();
                        }
                    } );
                }


            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                dialog.dismiss();
            }
        });
    }

    @OnClick(R.id.goBack)
    void goBack (View view) {
        finish();
    }

    @Override
    public void onItemClick (AdapterView<?> parent, View view, int position, long id) {
        // position indexes mPlatformList directly. The event carries the row's name and id with
        // type 0, and Otto delivers it to subscribers on this thread before finish runs.
        PlatformBean bean=mPlatformList.get( position );
        SelectPlatfromEvent selectPlatfromEvent=new SelectPlatfromEvent();
        selectPlatfromEvent.setPlatfromName( bean.getPlatformName() );
        selectPlatfromEvent.setType( 0 );
        selectPlatfromEvent.setId( bean.getId() );
        bus.post( selectPlatfromEvent );
        finish();
    }
}
