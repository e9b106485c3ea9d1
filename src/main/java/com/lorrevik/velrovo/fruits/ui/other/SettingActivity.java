/*
 * Drives a settings screen: onCreate binds the layout's views with ButterKnife, then initView
 * measures the cache folder under external storage once and shows its formatted size. One click
 * handler routes each row by view id to cache clearing, an update check, other screens or logout.
 * The byte count in folderSize is shared: initView sets it, and cleanCache reads it and zeroes it
 * after deleting the folder through deleteFolderFile. The static helpers getFolderSize and
 * getFormatSize do the recursive byte count and the readable label.
 */
package com.lorrevik.velrovo.fruits.ui.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Bind;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.app.AppManager;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.persistence.Debug;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.ui.DebugActivity;
import com.lorrevik.velrovo.fruits.ui.account.LoginActivity;
import com.lorrevik.velrovo.fruits.ui.tool.AboutActivity;
import com.lorrevik.velrovo.fruits.ui.tool.SuggestActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.Dialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;

public class SettingActivity extends BaseActivity {
    @Bind(R.id.goBack)
    LinearLayout goBack;
    @Bind(R.id.menuButton)
    ImageView menuButton;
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
    @Bind(R.id.check_update)
    ImageView checkUpdate;
    @Bind(R.id.check_update_arrow)
    ImageButton checkUpdateArrow;
    @Bind(R.id.iv_update_redpoint)
    ImageView ivUpdateRedpoint;
    @Bind(R.id.rl_check_update)
    RelativeLayout rlCheckUpdate;
    @Bind(R.id.iv_about_us)
    ImageView ivAboutUs;
    @Bind(R.id.rl_about_us)
    RelativeLayout rlAboutUs;
    @Bind(R.id.iv_starme)
    ImageView ivStarme;
    @Bind(R.id.rl_starme)
    RelativeLayout rlStarme;
    @Bind(R.id.iv_bind_phone)
    ImageView ivBindPhone;
    @Bind(R.id.rl_suggestion)
    RelativeLayout rlSuggestion;
    @Bind(R.id.iv_share)
    ImageView ivShare;
    @Bind(R.id.rl_share)
    RelativeLayout rlShare;
    @Bind(R.id.iv_help)
    ImageView ivHelp;
    @Bind(R.id.rl_help)
    RelativeLayout rlHelp;
    @Bind(R.id.btn_exit)
    Button btnExit;
    @Bind(R.id.iv_debug)
    ImageView ivDebug;
    @Bind(R.id.rl_debug)
    RelativeLayout rlDebug;

    /**
     * Holds the activity itself so the anonymous update and dialog listeners can pass a Context to
     * toasts and dialogs without writing SettingActivity.this.
     */
    private Context mContext = this;
    /**
     * Root of the cache that is both measured and deleted; it is built once per instance from the
     * external storage root and ends with a slash.
     */
    private final String PATH = Environment.getExternalStorageDirectory().getPath() + "/allinone/";
    /**
     * Byte count from the last measurement, held as a double. It is set only in initView and
     * zeroed after a confirmed clean, so it is not re-measured while the screen stays open.
     */
    private double folderSize;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        setContentView(R.layout.activity_setting);
        // Views must be bound before initView runs, because initView writes to the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause below so the analytics session covers the time this
        // screen is in front.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void initView() {
        AppManager.getInstance().addActivity(this);
        try {
            // getFolderSize catches its own errors and returns what it summed so far, which is 0
            // when the folder does not exist.
            folderSize = getFolderSize(new File(PATH));
        } catch (Exception e) {
            e.printStackTrace();
        }
        goBack.setVisibility(View.VISIBLE);
        mainTitile.setText("设置");
        tvCacheValue.setText(getFormatSize(folderSize));
        if (Debug.isDebug)
            rlDebug.setVisibility(View.GONE);
        else
            rlDebug.setVisibility(View.GONE);
    }


    /**
     * One handler serves every listed view; the switch on v.getId() picks the action, so a new row
     * needs its id both in this annotation and as a case below.
     */
    @OnClick({R.id.rl_delete_cache, R.id.rl_check_update, R.id.rl_about_us, R.id.rl_suggestion,
            R.id.rl_share, R.id.btn_exit, R.id.goBack, R.id.rl_debug})
    public void finishApp(View v) {
        switch (v.getId()) {
            case R.id.rl_delete_cache:
                cleanCache();
                break;
            case R.id.rl_check_update:
                Animation anim = AnimationUtils.loadAnimation(this, R.anim.update_roate);
                LinearInterpolator lir = new LinearInterpolator();
                // The linear interpolator makes the rotation on the update icon turn at an even
                // speed.
                anim.setInterpolator(lir);
                checkUpdate.startAnimation(anim);

                // Auto popup is turned off and the listener is set before update() is called, so
                // every result goes through onUpdateReturned and this code decides whether the
                // dialog is shown.
                UmengUpdateAgent.setUpdateAutoPopup(false);
                UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {

                    @Override
                    public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {

                        // Statuses 0 and 2 show the update dialog, 3 shows a network error toast,
                        // and 1 or any other value shows the up-to-date toast.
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
                            default:  //No update
                                ToastUtil.showMediumTime(mContext, "已经是最新版本啦~");
                                break;
                        }
                    }
                });
                UmengUpdateAgent.update(this);
                break;
            case R.id.rl_about_us:
                Intent aboutIntent = new Intent(this, AboutActivity.class);
                this.startActivity(aboutIntent);
                break;
            case R.id.rl_suggestion:
                Intent intent1 = new Intent();
                intent1.setClass(this, SuggestActivity.class);
                this.startActivity(intent1);
                break;
            case R.id.rl_share:
                Intent intent2 = new Intent(this, InviteActivity.class);
                this.startActivity(intent2);
                Misc.setActivityAnimation(this);
                break;
            case R.id.rl_debug:
                ToastUtil.showLongTime(mContext, "开发者模式开启");
                Intent debugIntent = new Intent(this, DebugActivity.class);
                this.startActivity(debugIntent);
                // The same rotation animation is used for both the enter and the exit transition.
                this.overridePendingTransition(R.anim.update_roate, R.anim.update_roate);
                break;
            case R.id.btn_exit:
                Dialog.showSelectDialog(this, "确定退出橙子宝吗?", new Dialog.DialogClickListener() {
                    @Override
                    public void confirm() {
                        // Logout clears the stored "usn" value and opens LoginActivity with source
                        // "activity"; this activity does not call finish() here.
                        Settings.set("usn", "");
                        Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                        intent.putExtra("source", "activity");
                        startActivity(intent);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.goBack:
                onBackPressed();
                break;
        }
    }


    private void cleanCache() {
        // folderSize comes from a long byte count, so the 0.01 threshold means exactly zero bytes;
        // an empty or missing folder ends here with a toast and no dialog.
        if (folderSize <= 0.01) {
            ToastUtil.showShortTime(mContext, "无需清空");
            return;
        }
        Dialog.showSelectDialog(this, "已占用" + getFormatSize(folderSize) + "缓存，您确定要清理吗?", new Dialog.DialogClickListener() {
            @Override
            public void confirm() {
                try {
                    // Passing true also removes the root folder itself once it has been emptied.
                    deleteFolderFile(PATH, true);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                ToastUtil.showShortTime(mContext, "缓存已经清除");
                // The label and folderSize are reset by hand rather than re-measured, so a second
                // tap stops at the zero check above.
                tvCacheValue.setText("0.0Byte(s)");
                folderSize = 0;
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * Depth-first delete: children are removed before their parent is checked, so a directory is
     * deleted only if it is empty after the recursion, and any file that fails to delete keeps its
     * parent directories in place. An empty path does nothing.
     */
    public void deleteFolderFile(String filePath, boolean deleteThisPath) throws IOException {
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (file.isDirectory()) {// 处理目录
                File files[] = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteFolderFile(files[i].getAbsolutePath(), true);
                }
            }
            if (deleteThisPath) {
                if (!file.isDirectory()) {// 如果是文件，删除
                    file.delete();
                } else {// 目录
                    // By this point the recursion above has already tried to delete every child,
                    // so the directory is empty unless some deletion failed.
                    if (file.listFiles().length == 0) {// 目录下没有文件或者目录，删除
                        file.delete();
                    }
                }
            }
        }
    }

    /**
     * Divides by 1024 at each step and uses the first unit whose value is below 1024, rounded half
     * up to two places through BigDecimal. For example, 1536 gives kiloByte 1.5 and megaByte under
     * 1, so the result is "1.50KB". A size of 500 stays under 1 KB and returns "500.0Byte(s)" with
     * no rounding.
     */
    public static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "Byte(s)";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Building the BigDecimal from Double.toString keeps the short decimal form of the
            // double, so rounding starts from the digits a double prints, such as 1.5.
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
        // Values of 1024 TB or more also land here and are shown in TB, rounded to two places like
        // the other units.
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }

    // 取得文件夹大小
    public static long getFolderSize(File file) {
        // Sums file lengths recursively through subdirectories. listFiles returns null for a
        // missing or non-directory path, so the loop throws, the catch logs it, and the sum so far
        // is returned, which is 0 at the top level.
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    // A subdirectory adds its own recursive total, so nested files count toward
                    // the parent folder's size.
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }
}
