package me.ixretra.androiduiview.toast.util;

import android.os.Parcelable;
import android.view.View;

import com.github.johnpersano.supertoasts.SuperToast;

/**
 * The Class OnClickWrapper wraps an OnClickListener to ensure a token is
 * included for all of the 'onClick' calls.
 */
public class OnClickWrapper implements SuperToast.OnClickListener {

  /**
   * Instantiates a new OnClickWrapper.
   * 
   * @param tag
   *          the tag
   * @param onClickListener
   *          the actual onClickListener
   */
  public OnClickWrapper(String tag, SuperToast.OnClickListener onClickListener) {
    mTag = tag;
    mOnClickListener = onClickListener;
  }

  private final String mTag;

  private final SuperToast.OnClickListener mOnClickListener;

  /**
   * Set after construction and replaceable at any time; each click passes the value current at
   * that moment.
   */
  private Parcelable mToken;

  /**
   * Gets the tag.
   * 
   * @return the tag
   */
  public String getTag() {
    return mTag;
  }

  /**
   * Sets the token.
   * 
   * @param token
   *          the new token
   */
  public void setToken(Parcelable token) {
    mToken = token;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void onClick(View view, Parcelable token) {
    // The token argument is ignored; the listener always receives the token stored by setToken,
    // which is null until that is called.
    mOnClickListener.onClick(view, mToken);
  }
}
