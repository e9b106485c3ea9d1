/*
 * A base activity that shows bottom-sheet dialogs for agreeing to a platform's service terms
 * before registering or binding, and for picking a share target. The two register dialogs use the
 * same layout and share the agree flag and the mDialog field, so only one should be open at a
 * time. Each close or cancel goes through closeDialog, which also finishes the activity when
 * remote is set. initRegisterDialog shows a progress dialog before invoking its callback, and
 * subclasses end it with stopProgressDialog. initShareView passes the chosen platform name and the
 * caller's content to its callback.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrevik.onekeyshare.SharePlatformList;
import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.core.CallBack0;
import com.lorrevik.velrovo.fruits.core.CallBack1;
import com.lorrevik.velrovo.fruits.core.CallBack2;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.ui.webview.LocalUrlWebviewActivity;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.HiProgressDialog;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public abstract class PlatformAuthActivity extends BaseActivity {

    /**
     * Agreement state shared by both register dialogs. Each open resets it to true, the agree row
     * toggles it, and the register button only proceeds while it is true.
     */
    boolean agree = true;
    /**
     * The currently open register dialog. Opening a second one replaces this reference, so
     * closeDialog only dismisses the most recent dialog.
     */
    private Dialog mDialog;
    public boolean remote = false; // 是否远程调用

    /**
     * Passes an empty title, which makes the dialog fall back to its default heading.
     */
    public void initAutoRegisterDialog(final String platformName, final String platformCode, final CallBack1<Boolean> callback) {
        initAutoRegisterDialog(platformName, "", platformCode, callback);
    }

    /**
     * Builds and shows the full-screen agreement dialog, then returns at once. The callback gets
     * true only when the register button is tapped while agree is true. Closing, cancelling or
     * touching outside never calls it.
     */
    public void initAutoRegisterDialog(final String platformName,  String title, final String platformCode, final CallBack1<Boolean> callback) {
        agree = true;
        View mView = this.getLayoutInflater().inflate(R.layout.dialog_one_key_register, null);
        mDialog = new Dialog(this, R.style.DialogStyle);
        mDialog.setContentView(mView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // Sets the window's vertical offset to the display height in pixels, the same value the
        // share sheet uses.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.dimAmount = 0.55f;
        // Applies the edited attributes to the window. Without this call, the size, offset and dim
        // values above are never used.
        mDialog.onWindowAttributesChanged(wl);
        mDialog.setCanceledOnTouchOutside(true);
        // Without FLAG_DIM_BEHIND, the dimAmount of 0.55 above has no effect.
        mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Back presses and outside touches arrive here, so they close the dialog the same way the
        // close row does, including finishing the activity when remote is true.
        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                closeDialog();
            }
        });
        TextView oneKeyRegisterTv = (TextView) mView.findViewById(R.id.oneKeyRegisterTv);
        LinearLayout layout = (LinearLayout) mView.findViewById(R.id.agreeLl);
        TextView tvTitle = (TextView) mView.findViewById(R.id.tv_title);
        final ImageView agreeIv = (ImageView) mView.findViewById(R.id.agreeIv);
        final TextView tvAgree = (TextView) mView.findViewById(R.id.tv_agree);
        TextView tvXieyi = (TextView) mView.findViewById(R.id.tv_xieyi);
        final LinearLayout llClose = (LinearLayout) mView.findViewById(R.id.ll_close);
        final LinearLayout llAgree = (LinearLayout) mView.findViewById(R.id.ll_agree);
        // A null or empty title uses the default heading text. Any other value is shown as given.
        if(TextUtils.isEmpty(title)) {
            tvTitle.setText("您需要注册或绑定");
        } else {
            tvTitle.setText("" + title);
        }
        tvXieyi.setText(platformName + "服务协议");
        tvXieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                Intent intent = new Intent(mContext, LocalUrlWebviewActivity.class);
                // Substitutes platformCode into the platform_agreement string resource to build
                // the agreement page URL that the web view activity loads.
                intent.putExtra("url", String.format(getResources().getString(R.string.platform_agreement), platformCode));
                intent.putExtra("title", platformName + "协议");
                mContext.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // Starts the checkbox checked so it matches agree being reset to true above.
        agreeIv.setImageResource(R.drawable.ic_checked_small_checkbox);

        oneKeyRegisterTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The callback runs before the dialog closes. If remote is true, finish() is
                // called right after the callback returns.
                if (agree) {
                    callback.onSuccess(true);
                    closeDialog();
                } else {
                    ToastUtil.showShortTime(PlatformAuthActivity.this, "请先同意服务协议!");
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        llAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Flips agree and updates the checkbox image and label together, so the icon and
                // text always reflect the flag. Two taps return both to the agreed state.
                if (agree) {
                    agree = false;

                    agreeIv.setImageResource(R.drawable.ic_normal_small_checkbox);
                    tvAgree.setText("我不同意");
                } else {
                    agree = true;
                    agreeIv.setImageResource(R.drawable.ic_checked_small_checkbox);
                    tvAgree.setText("我已同意");
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                closeDialog();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        mDialog.show();
    }


    /**
     * Dismisses and clears the dialog only if one is held, so a second call does nothing to
     * dialogs. The remote check runs on every call, even when no dialog was open.
     */
    private void closeDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        if(remote) {
            finish();
        }
    }

    /**
     * Same dialog as initAutoRegisterDialog but always uses the default heading. On agreement it
     * starts the authorising progress dialog before calling back with no argument.
     */
    protected void initRegisterDialog(final String platformName, final String platformCode, final CallBack0 callback) {
        agree = true;
        View mView = this.getLayoutInflater().inflate(R.layout.dialog_one_key_register, null);
        mDialog = new Dialog(this, R.style.DialogStyle);
        mDialog.setContentView(mView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.dimAmount = 0.55f;
        mDialog.onWindowAttributesChanged(wl);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                closeDialog();
            }
        });
        TextView oneKeyRegisterTv = (TextView) mView.findViewById(R.id.oneKeyRegisterTv);
        LinearLayout layout = (LinearLayout) mView.findViewById(R.id.agreeLl);
        final ImageView agreeIv = (ImageView) mView.findViewById(R.id.agreeIv);
        final TextView tvAgree = (TextView) mView.findViewById(R.id.tv_agree);
        TextView tvXieyi = (TextView) mView.findViewById(R.id.tv_xieyi);
        final LinearLayout llClose = (LinearLayout) mView.findViewById(R.id.ll_close);
        final LinearLayout llAgree = (LinearLayout) mView.findViewById(R.id.ll_agree);
        tvXieyi.setText(platformName + "服务协议");
        tvXieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                Intent intent = new Intent(mContext, LocalUrlWebviewActivity.class);
                // The agreement URL is built the same way as in initAutoRegisterDialog, from
                // platformCode and the platform_agreement resource.
                intent.putExtra("url", String.format(getResources().getString(R.string.platform_agreement), platformCode));
                intent.putExtra("title", platformName + "协议");
                startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        agreeIv.setImageResource(R.drawable.ic_checked_small_checkbox);

        oneKeyRegisterTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (agree) {
                    // Closes the agreement dialog first so that only the progress dialog stays on
                    // screen while the callback runs. With remote set, finish() has already been
                    // requested by the time the progress dialog and callback run.
                    closeDialog();
                    startProgressDialog("授权中....");
                    // The progress dialog stays up after this returns, so the callback's work must
                    // end with stopProgressDialog.
                    callback.onSuccess();
                } else {
                    ToastUtil.showShortTime(mContext, "请先同意服务协议!");
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        llAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (agree) {
                    agree = false;

                    agreeIv.setImageResource(R.drawable.ic_normal_small_checkbox);
                    tvAgree.setText("我不同意");
                } else {
                    agree = true;
                    agreeIv.setImageResource(R.drawable.ic_checked_small_checkbox);
                    tvAgree.setText("我已同意");
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                closeDialog();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        mDialog.show();
    }


    /**
     * Holds the last progress dialog shown by startProgressDialog. stopProgressDialog dismisses it
     * but does not clear the reference.
     */
    private HiProgressDialog progressDialog;

    @Override
    public void startProgressDialog(String content) {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            progressDialog = HiProgressDialog.show(PlatformAuthActivity.this, content);
            progressDialog.show();
        } catch (Exception e) {
        }
    }

    @Override
    public void stopProgressDialog() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Shows a bottom share sheet with four platform rows and a cancel button. The dialog is local
     * to this method, unlike mDialog, so it does not touch the register dialog state or remote.
     */
    protected void initShareView(final String content, final CallBack2<String, String> callback) {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_share, null);
        final Dialog dialog = new Dialog(this, R.style.DialogStyle);
        // Uses WRAP_CONTENT height, unlike the full-screen register dialogs, so the sheet is only
        // as tall as its rows.
        dialog.setContentView(dialogView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        // Sets the show and hide animation style for the sheet's window before it is displayed.
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.dimAmount = 0.55f;
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The dialog is shown before its listeners are attached. This still works because the
        // listeners are set in the same main-thread call, before any click can be handled.
        dialog.show();

        LinearLayout platinfoWechatLl = (LinearLayout) dialogView.findViewById(R.id.platinfoWechatLl);
        LinearLayout platinfoWechatFriendLl = (LinearLayout) dialogView.findViewById(R.id.platinfoWechatFriendLl);
        LinearLayout platinfoQQLl = (LinearLayout) dialogView.findViewById(R.id.platinfoQQLl);
        LinearLayout platinfoSinaLl = (LinearLayout) dialogView.findViewById(R.id.platinfoSinaLl);
        Button platinfoCancelBt = (Button) dialogView.findViewById(R.id.platinfoCancelBt);

        // Each platform row dismisses the sheet first and then passes that platform's name from
        // SharePlatformList, along with the unchanged content, to the callback.
        platinfoWechatLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dialog.dismiss();
                callback.onSuccess(SharePlatformList.Wechat.getName(), content);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        platinfoWechatFriendLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dialog.dismiss();
                callback.onSuccess(SharePlatformList.WechatMoments.getName(), content);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        platinfoQQLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dialog.dismiss();
                callback.onSuccess(SharePlatformList.QQ.getName(), content);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        platinfoSinaLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dialog.dismiss();
                callback.onSuccess(SharePlatformList.SinaWeibo.getName(), content);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // Cancel, like touching outside, dismisses the sheet without calling the callback, so the
        // caller gets no notice that nothing was shared.
        platinfoCancelBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dialog.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }


}
