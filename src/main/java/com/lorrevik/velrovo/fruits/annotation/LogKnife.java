/*
 * Builds page-view, click and action log events for activities and passes each one to a reporter
 * chain. The public onCreate, onClick and action calls all go through bundleLog, which fills a
 * LogEvent with device, settings and page-level fields, and then through handleRequest. init must
 * run first or every event is dropped. bindCreate instead looks up, by reflection, a per-activity
 * method in LogKnife_ that calls onCreate with a fixed tag, caching methods it finds and
 * remembering names that failed.
 */
package com.lorrevik.velrovo.fruits.annotation;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import com.lorrevik.velrovo.fruits.core.log.LogCenterReporter;
import com.lorrevik.velrovo.fruits.core.log.LogKnifeReporter;
import com.lorrevik.velrovo.fruits.core.log.LogNormalReporter;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.PinyinToolkit;
import com.velrovo.model.entities.LogBundle;
import com.velrovo.model.entities.LogEvent;
import com.velrovo.model.entities.LogType;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public enum LogKnife {

    /**
     * The single enum constant is the process-wide instance, so the fields below are shared by all
     * callers.
     */
    i;

    private static volatile LogBinder logBinder;

    /**
     * Caches reflected LogKnife_ methods by name so getMethod runs once per activity class.
     */
    private HashMap<String, Method> methodMap = new LinkedHashMap<String, Method>();
    /**
     * Holds names whose lookup or first call failed; bindCreate never retries them.
     */
    private ArrayList<String> invokeErrorMap = new ArrayList<>();

    private static String TAG = "Logknife";

    /**
     * Head of the reporter chain; stays null until init runs.
     */
    LogCenterReporter reporter;

    public void init() {
        // LogNormalReporter is the head and LogKnifeReporter is attached through setLeader; what
        // each does with a bundle is decided in those classes.
        reporter = new LogNormalReporter();
        LogCenterReporter knifeReporter = new LogKnifeReporter();
        reporter.setLeader(knifeReporter);
    }

    public void onCreate(Activity target) {
        LogBundle bundle = bundleLog(target, null, null, null, null, LogType.KNIFE);
        handleRequest(bundle);
    }

    public void onCreate(Activity target, String tag, LogType logType) {
        LogBundle bundle = bundleLog(target, tag, null, null, null, logType);
        handleRequest(bundle);
    }

    Object logBinding;
    Class logBindingClass;

    /**
     * easy way to call <br/>
     * e.g. LogKnife.i.onCreate(this,"buyActivity",LogType.NOMARL);
     *   能自动注册这个方法，自己不用手写，系统会根据类名进行匹配
     * @param target
     */
    public void bindCreate(Activity target) {
        // Loading is retried on each call while logBinding is null: if LogKnife_ is absent the
        // method just returns, and if instantiation fails the error is printed and logBinding
        // stays null.
        if(logBinding == null){
            try {
                logBindingClass = Class.forName("com.lorrevik.velrovo.fruits.annotation.LogKnife_");
            } catch (ClassNotFoundException e) {
                return;
            }
            try {
                logBinding = logBindingClass.newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        // The key is "oncreate" plus the exact simple class name, e.g. MainPageActivity gives
        // oncreateMainPageActivity, which must match a public method taking Activity.
        String methodName = "oncreate"+target.getClass().getSimpleName();
        Method m = this.methodMap.get(methodName);
        if(m==null&&!invokeErrorMap.contains(methodName)){
            try {
                m = logBindingClass.getMethod(methodName, Activity.class);
                // invoke runs before put, so a method whose first call throws is listed in
                // invokeErrorMap and is never cached or called again.
                m.invoke(logBinding, target);
                this.methodMap.put(methodName,m);
            } catch (Exception e) {
                invokeErrorMap.add(methodName);
            }
        } else if (m != null) {
            // 已缓存的方法直接调用
            try {
                m.invoke(logBinding, target);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public void onCreate(Activity target, String tag, String platformCode) {
        LogBundle bundle = bundleLog(target, tag, null, null, platformCode, LogType.NOMARL);
        handleRequest(bundle);
    }


    private void handleRequest(LogBundle bundle) {
        // Before init the reporter is null and the bundle is discarded without any message.
        if (reporter != null) reporter.handleRequest(bundle);
    }

    public void onCreate(Activity target, String tag) {
        LogBundle bundle = bundleLog(target, tag, null, null, null, LogType.NOMARL);
        handleRequest(bundle);
    }

    public void onClick(Activity target, String btnTag) {
        LogBundle bundle = bundleLog(target, null, btnTag, null, null, LogType.KNIFE);
        handleRequest(bundle);
    }

    public void onClick(Activity target, String paltformCode, String btnTag) {
        LogBundle bundle = bundleLog(target, null, btnTag, null, paltformCode, LogType.KNIFE);
        handleRequest(bundle);
    }

    /**
     * Only this overload passes tab and content; the other overloads leave both null in the event.
     */
    public void onClick(Activity target,String paltformCode, String btnTag, String tab,String content) {
        LogBundle bundle = bundleLog(target, null, btnTag, null, paltformCode, LogType.KNIFE, tab, content);
        handleRequest(bundle);
    }

    public void onClick(Activity target, String paltformCode, String btnTag, LogType logType) {
        LogBundle bundle = bundleLog(target, null, btnTag, null, paltformCode, logType);
        handleRequest(bundle);
    }

    /**
     * 上报一个动作事件
     *
     * @param target
     */
    public void action(Activity target, String action) {
        LogBundle bundle = bundleLog(target, null, null, action, null, LogType.KNIFE);
        handleRequest(bundle);
    }

    /**
     * 清空tab与content
     *
     * @param oldLogBundle
     * @return
     */
    public LogBundle tabContent(LogBundle oldLogBundle) {
        // Mutates and returns the same bundle, setting both fields to empty strings rather than
        // null.
        oldLogBundle.getLogEvent().setTab("");
        oldLogBundle.getLogEvent().setContent("");
        return oldLogBundle;
    }

    /**
     * 将log放入LogBundle中
     *
     * @param target
     * @param btnTag
     * @return
     */
    private LogBundle bundleLog(Activity target, String tag, String btnTag, String action, String platformCode, LogType logType) {
        return bundleLog(target, tag, btnTag, action, platformCode, logType, null, null);
    }

    /**
     * 将log放入LogBundle中
     *
     * @param target
     * @param btnTag
     * @return
     */
    private LogBundle bundleLog(Activity target, String tag, String btnTag, String action, String platformCode,
                                LogType logType, String tab, String content) {
        // If cn2Spell throws, the catch leaves tag as it was passed in, so a failed conversion
        // still logs the raw tag.
        try {
            tag = PinyinToolkit.cn2Spell(tag);
        }catch (Exception e){
            //如果拼音转化错误 直接用tag做标记
        }
        // For KNIFE events an EActivity tag overrides the converted tag, including the default
        // NONE_NAME; without the annotation, tag keeps the value from the step above.
        if (LogType.KNIFE.equals(logType)) {
            Class<? extends Activity> aClass = target.getClass();
            EActivity annotation = aClass.getAnnotation(EActivity.class);
            if (annotation != null) tag = annotation.tag();
        } else if (LogType.NOMARL.equals(logType)) {
            //nothing
        }

        LogBundle bundle = new LogBundle();
        LogEvent logEvent = new LogEvent();
        logEvent.setAction(action);
        logEvent.setMac(Misc.getLocalMacAddress(target.getApplicationContext()));
        logEvent.setDevice("android");
        logEvent.setVersion(Misc.getVersionName());

        // Empty or null tags skip the level lookup, which also keeps null out of the String switch
        // in findNodeByTag; with NodeFinder as shown, only level_s or level_a is ever set, e.g.
        // shouye sets level_s.
        if (!TextUtils.isEmpty(tag)) {
            NodeFinder.TagNode node = NodeFinder.findNodeByTag(tag);
            switch (node) {
                case level_s:
                    logEvent.setLevel_s(tag);
                    break;
                case level_a:
                    logEvent.setLevel_a(tag);
                    break;
                case level_b:
                    logEvent.setLevel_b(tag);
                    break;
                default:
                    break;
            }
        }
        logEvent.setPlatformCode(platformCode);
        // Channel and usn are read from Settings on every call, not once at init.
        logEvent.setChannel(Settings.get("TD_CHANNEL_ID"));
        logEvent.setButton(btnTag);
        logEvent.setTerminal(Build.BRAND);
        logEvent.setUsn(Settings.get("usn"));
        logEvent.setTab(tab);
        logEvent.setContent(content);
        // Unix time in whole seconds, e.g. 1500000000123 ms becomes "1500000000".
        logEvent.setTimestamp(String.valueOf(System.currentTimeMillis() / 1000));
        bundle.setLogEvent(logEvent);
        bundle.setEventName(logType);
        return bundle;
    }

    /**
     * Contract that LogKnife_ implements; bindCreate calls neither bind nor unbind.
     */
    public interface LogBinder<T>{
        public void bind(T target);
        public void unbind(T target);
    }
}
