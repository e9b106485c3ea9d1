/*
 * Receives the result of an IP lookup and copies its IP string into the activity's ip field; a
 * null result or an error leaves ip untouched.
 */
package com.lorrevik.velrovo.fruits.ui.tool.fabangbang;

import com.lorrevik.velrovo.fruits.core.CallBack1;
import com.lorrevik.velrovo.fruits.utils.Misc;

class IpCallback implements CallBack1<Misc.IPBean> {
  final FabbMainActivity view;

  IpCallback(FabbMainActivity activity) {
    this.view = activity;
  }

  @Override public void onError(Exception e) {

  }

  @Override public void onSuccess(Misc.IPBean ipBean) {
    if (ipBean == null) return;
    view.ip = ipBean.getIp();

  }
}
