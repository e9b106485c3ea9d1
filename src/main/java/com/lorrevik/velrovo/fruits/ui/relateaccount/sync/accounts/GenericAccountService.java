/*
 * Supplies the account and the do-nothing authenticator that the sync setup needs. GetAccount
 * builds the Account from the two constants, and the service hands the authenticator's binder to
 * whoever binds it. The authenticator itself stores no credentials.
 */
package com.lorrevik.velrovo.fruits.ui.relateaccount.sync.accounts;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * 同步用的虚拟账户：SyncAdapter要求有一个账户，这里的认证器什么都不做。
 */
public class GenericAccountService extends Service {
    /**
     * Changing either constant makes GetAccount produce an account different from any made with
     * the old values.
     */
    public static final String ACCOUNT_TYPE = "com.lorrevik.android.velrovo.sync";
    public static final String ACCOUNT_NAME = "sync";
    private Authenticator mAuthenticator;

    /**
     * 同步框架使用的账户，类型与 res/xml/authenticator.xml 相同
     */
    public static Account GetAccount() {
        // Returns a new object on each call, but Account compares by name and type, so every
        // result equals the others.
        return new Account(ACCOUNT_NAME, ACCOUNT_TYPE);
    }

    @Override
    public void onCreate() {
        // In the service lifecycle onCreate runs before onBind, so mAuthenticator is set by the
        // time onBind reads it.
        mAuthenticator = new Authenticator(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mAuthenticator.getIBinder();
    }

    /**
     * Of the seven overrides, only addAccount and confirmCredentials return, each with null. The
     * other five throw UnsupportedOperationException to the caller.
     */
    private static class Authenticator extends AbstractAccountAuthenticator {
        Authenticator(Context context) {
            super(context);
        }

        @Override
        public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType,
                                 String[] requiredFeatures, Bundle options) {
            // Returns null without adding anything, so no account is created through this path.
            return null;
        }

        @Override
        public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
            return null;
        }

        @Override
        public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType,
                                   Bundle options) {
            throw new UnsupportedOperationException();
        }

        @Override
        public String getAuthTokenLabel(String authTokenType) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType,
                                        Bundle options) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
            throw new UnsupportedOperationException();
        }
    }
}
