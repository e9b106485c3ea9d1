/*
 * Declares the two login operations a presenter must provide: asking for an auth code and checking
 * one against a verification code.
 */
package com.lorrevik.velrovo.fruits.presenter;

public abstract class LoginPresenter {

    public abstract void getAuthCode(String str);

    public abstract void checkoutAuthCode(String str,String vcode);

}
