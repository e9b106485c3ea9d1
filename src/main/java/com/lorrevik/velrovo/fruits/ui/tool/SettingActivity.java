/*
 * Settings screen that shows how much space the image cache folder uses, lets the user clear it,
 * turns push messages on or off and asks for an app update. onCreate sets the layout, binds views
 * and calls initView. initView measures the cache and sets the switch from the push service's
 * state. doClick routes each tap by view id to one of these actions. folderSize is shared state:
 * cleanCache reads it to choose between a toast and a confirm dialog, and the confirm handler
 * resets it after deleting.
 */
package com.lorrevik.velrovo.fruits.ui.tool;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.app.AppManager;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.Dialog;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;

import me.ixretra.androiduiview.switchbutton.UISwitch;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {


    @Bind(R.id.left_tv)
    TextView leftTv;
    @Bind(R.id.goBack)
    LinearLayout goBack;
    @Bind(R.id.mainTitile)
    TextView mainTitile;
    @Bind(R.id.right_btn)
    ImageView rightBtn;
    @Bind(R.id.right_tv)
    TextView rightTv;
    @Bind(R.id.delete_cache)
    ImageView deleteCache;
    @Bind(R.id.cache_arrow)
    ImageButton cacheArrow;
    @Bind(R.id.tv_cache_value)
    TextView tvCacheValue;
    @Bind(R.id.rl_delete_cache)
    RelativeLayout rlDeleteCache;
    @Bind(R.id.btn_push_switch)
    UISwitch btnPushSwitch;

    /**
     * Kept as a field so the anonymous update listener and dialog callbacks can reach the activity
     * as a Context.
     */
    private Context mContext = this;
    /**
     * Built once per instance from external storage; both measuring and deleting use this same
     * root.
     */
    private final String PATH = Environment.getExternalStorageDirectory().getPath() + "/bajinshe/imageCache";//缓存的根目录
    /**
     * Cache size in bytes from getFolderSize; stays 0 if measuring throws.
     */
    private double folderSize;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        this.setContentView(R.layout.activity_setting);
        // Binding must come after setContentView, since the views are looked up in that layout,
        // and before initView, which uses them.
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {

        AppManager.getInstance().addActivity(this);


        // getFolderSize handles its own exceptions; this catch guards the File construction and
        // call as a whole.
        try {
            folderSize = getFolderSize(new File(PATH));
        } catch (Exception e) {
            e.printStackTrace();
        }
        goBack.setVisibility(View.VISIBLE);
        mainTitile.setText("设置");
        tvCacheValue.setText(getFormatSize(folderSize));

        //极光消息推送开关属性设置
        boolean isEnableJPush = JPushInterface.isPushStopped(getApplicationContext());
        // isPushStopped returns true when push is stopped, so the switch goes on only when the
        // value is false.
        if (!isEnableJPush) {
            btnPushSwitch.setToggleOn();
        } else {
            btnPushSwitch.setToggleOff();
        }

    }

    @OnClick({R.id.goBack, R.id.btn_push_switch, R.id.rl_delete_cache, R.id.rl_check_update, R.id.lay_enable_push})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.goBack:
                // Back, cache clearing and update checks run only when Misc.isFastDoubleClick()
                // returns false; the push toggle has no such check.
                if (!Misc.isFastDoubleClick()) {
                    onBackPressed();
                }
                break;

            case R.id.btn_push_switch:  //极光消息推送开关按钮
            case R.id.lay_enable_push:
                // The current state comes from the push service, not from the switch, and both
                // service and switch are flipped together so they stay in step.
                if (JPushInterface.isPushStopped(SettingActivity.this)) {  //已停止

                    JPushInterface.resumePush(getApplicationContext()); //恢复推送
                    btnPushSwitch.setToggleOn();
                } else { //已启用
                    JPushInterface.stopPush(getApplicationContext());  //停止推送
                    btnPushSwitch.setToggleOff();
                }
                break;

            case R.id.rl_delete_cache://清除缓存
                if (!Misc.isFastDoubleClick()) {
                    cleanCache();
                }
                break;

            case R.id.rl_check_update://检查更新
                if (!Misc.isFastDoubleClick()) {

                    // Auto popup is turned off so the listener below decides what to show for each
                    // status.
                    UmengUpdateAgent.setUpdateAutoPopup(false);
                    // The listener is registered before update(this) so the result of this check
                    // reaches it.
                    UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {

                        @Override
                        public void onUpdateReturned(int updateStatus,
                                                     UpdateResponse updateInfo) {
                            switch (updateStatus) {
                                case 0: // has update
                                    UmengUpdateAgent.showUpdateDialog(mContext, updateInfo);
                                    break;
                                case 1: // has no update
                                    ToastUtil.showMediumTime(mContext, "已经是最新版本啦~");
                                    break;
                                case 2: // none wifi
                                    UmengUpdateAgent.showUpdateDialog(mContext, updateInfo);
                                    break;
                                case 3: // time out
                                    ToastUtil.showMediumTime(mContext, "网络连接异常,请检查网络");
                                    break;

                                default:
                                    ToastUtil.showMediumTime(mContext, "已经是最新版本啦~");
                                    break;

                            }
                        }


                    });

                    UmengUpdateAgent.update(this);
                }
                break;
            default:
                break;
        }
    }


    private void cleanCache() {

        // folderSize is in bytes, so only a size of 0 passes this test; in that case a toast is
        // shown and no dialog.
        if (folderSize <= 0.01) {
            ToastUtil.showShortTime(mContext, "无需清空");
        } else {

            // The prompt shows the size formatted by getFormatSize, for example 1536 bytes as
            // 1.50KB.
            Dialog.showSelectDialog(SettingActivity.this, "已占用" + getFormatSize(folderSize) + "缓存，您确定要清理吗?", new Dialog.DialogClickListener() {


                @Override
                public void confirm() {

                    try {
                        // Called with true, so the cache root is removed too once it is empty; the
                        // toast and reset below run even if deletion throws.
                        deleteFolderFile(PATH, true);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    ToastUtil.showShortTime(mContext, "缓存已经清除");
                    // The label and folderSize are reset directly, without measuring the folder
                    // again.
                    tvCacheValue.setText("0.0Byte(s)");
                    folderSize = 0.00;

                }

                @Override
                public void cancel() {


                }
            });

        }

    }


    /**
     * 删除某文件夹  false 表示不删除该目录   true表示删除此目录
     */
    public void deleteFolderFile(String filePath, boolean deleteThisPath)
            throws IOException {
        // A null or empty path does nothing, because TextUtils.isEmpty is true for both.
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (file.isDirectory()) {// 如果是目录，查看
                File files[] = file.listFiles();
                // Children always get true, so everything below the root is deleted depth first
                // before the parent is looked at.
                for (int i = 0; i < files.length; i++) {
                    this.deleteFolderFile(files[i].getAbsolutePath(), true);
                }
            }
            // With false, the contents are emptied but the directory at filePath is kept.
            if (deleteThisPath) {
                if (!file.isDirectory()) {// 如果是文件，删除
                    file.delete();
                } else {// 目录
                    // A directory is deleted only after its listing is empty, so any child that
                    // failed to delete keeps its parent.
                    if (file.listFiles().length == 0) {// 目录下没有文件或者目录，删除
                        file.delete();
                    }
                }
            }
        }
    }


    /**
     * 格式化文件大小单位
     */
    public static String getFormatSize(double size) {
        // Sizes are divided by 1024 at each step until the next unit would be below 1, for example
        // 500 gives 0.49 here and returns 500.0B.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "B";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Building from Double.toString before rounding half up to two decimals gives, for
            // 1536 bytes, kiloByte 1.5 and the string 1.50KB.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        // At one terabyte or more the value is rounded to two decimals in the same way and
        // suffixed with TB.
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }


    /**
     * 取得文件夹大小
     */
    public static long getFolderSize(File file) {

        long size = 0;
        try {
            // listFiles returns null when the path is missing or is not a directory; the loop then
            // throws and the catch returns 0.
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    // Subfolders are summed by recursion, so the result is the byte total of all
                    // files at every depth.
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            // On any exception the sum gathered so far is returned instead of failing.
            e.printStackTrace();
        }
        return size;

    }


}
