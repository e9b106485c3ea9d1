/*
 * Keeps process-wide navigation state in one lazily created instance: the class name of a page,
 * saved, read back and cleared by callers, plus a login-required flag that starts as true until
 * setNeedLogin changes it.
 */
package com.lorrevik.velrovo.fruits.app;

public class NotifyActionManager {

    private static NotifyActionManager instance;

    private String protocolPageClassName;
    private boolean isNeedLogin = true;

    public static NotifyActionManager getInstance(){
        if (instance == null){
            instance = new NotifyActionManager();
        }
        return instance;
    }

    public void saveSorce(Class c){
        // Only the fully qualified name is kept, so readSource returns a String, not the Class
        // itself.
        protocolPageClassName = c.getName();
    }

    public String readSource(){
        return  protocolPageClassName;
    }

    public void clearSource(){
        protocolPageClassName = null;
    }

    public boolean isNeedLogin() {
        return isNeedLogin;
    }

    public void setNeedLogin(boolean isNeedLogin) {
        this.isNeedLogin = isNeedLogin;
    }
}
