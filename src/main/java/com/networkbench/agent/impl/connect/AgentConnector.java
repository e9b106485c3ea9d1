/*
 * Manages an agent's session with a collection server. handshake posts app and device identity,
 * parses the returned token and upload settings into a ConnectionState, and notifies listeners.
 * uploadData then posts transactions, error traces, metrics and network and location details under
 * that token. The state field, guarded by this object's monitor, decides whether sendData and
 * sendDataWithDuration must handshake first. A server-issued device id, "did", is kept in the
 * app's SharedPreferences, sent on every handshake, and cleared whenever the server raises an
 * ApiException, which then surfaces as SessionException.
 */
package com.networkbench.agent.impl.connect;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.location.Location;
import android.util.DisplayMetrics;

import com.networkbench.agent.impl.NBSAgent;
import com.networkbench.agent.impl.api.model.Transaction;
import com.networkbench.agent.impl.instrumentation.NBSLocation;
import com.networkbench.agent.impl.logging.AgentLogger;
import com.networkbench.agent.impl.logging.LoggerFactory;
import com.networkbench.agent.impl.payload.PayloadBuilder;
import com.networkbench.agent.impl.util.ApiClient;
import com.networkbench.agent.impl.util.AppUtils;
import com.networkbench.agent.impl.util.MemoryUtils;
import com.networkbench.agent.impl.util.NetworkUtils;
import com.networkbench.agent.impl.util.ServerException;
import com.networkbench.agent.impl.util.StringUtils;
import com.networkbench.agent.impl.util.TransactionComparator;

import java.io.InterruptedIOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AgentConnector {
    private static final String AGENT_NAME = "NBSAgent";
    private static final String PLATFORM = "Android";
    private static final AgentLogger LOG = LoggerFactory.getLogger();
    private static final String CPU_SYS_KEY = "cpu_sys";
    private static final String CPU_USER_KEY = "cpu_user";
    private static final String MEM_KEY = "mem";
    private static final String CPU_KEY = "cpu";
    private static final String SD_KEY = "sd";
    /**
     * Static, so each new instance overwrites it for all instances; buildUserAgent reads it
     * through this static reference.
     */
    private static ConnectConfig config;
    private final String appKey;
    private final String appSecret;
    private final String appBundle;
    private DeviceInfo deviceInfo;
    /**
     * Static, so it holds the user agent built by the most recently constructed instance.
     */
    public static String userAgent;

    //以下是location监听输出的参数
    private NBSLocation location;
    private Context context;

    /**
     * DISCONNECTED means no session; any other value counts as connected. It is read and written
     * under this object's monitor.
     */
    private ConnectionState state = ConnectionState.DISCONNECTED;

    /**
     * Guarded by its own lock rather than this object's, and copied before notification.
     */
    private ArrayList<ConnectionListener> listeners = new ArrayList<>();

    /**
     * The device attributes carry the lower-cased SizeMode name under "size" and leave it out when
     * there is no SizeMode. handshake sends the ordinal instead.
     */
    public AgentConnector(Context context, ConnectConfig config) {
        this.context = context;
        this.config = config;
        this.appKey = config.getAppKey();
        this.appSecret = config.getAppSecret();
        this.appBundle = config.getAppBundle();
        HashMap<String, String> deviceAttributes = new HashMap<>();
        SizeMode sizeMode = config.getSizeMode();
        if (sizeMode != null) {
            deviceAttributes.put("size", sizeMode.name().toLowerCase());
        }

        this.deviceInfo = new DeviceInfo("Android", config.getOsVersion(), config.getManufacturer(), config.getModel(), "NBSAgent", NBSAgent.getVersion(), config.getDeviceId(), deviceAttributes);
        // Must follow the assignment of config above, because buildUserAgent reads the static
        // config field.
        this.userAgent = buildUserAgent();
    }

    public void resetState() {
        synchronized (this) {
            this.state = ConnectionState.DISCONNECTED;
        }
    }

    public void addListener(ConnectionListener listener) {
        synchronized (this.listeners) {
            this.listeners.add(listener);
        }
    }

    public void removeListener(ConnectionListener listener) {
        synchronized (this.listeners) {
            this.listeners.remove(listener);
        }
    }

    public void setState(ConnectionState state) {
        synchronized (this) {
            this.state = state;
        }
    }

    /**
     * Always runs a new handshake, even when a session already exists.
     */
    public void connect() throws InterruptedIOException, ConnectFailedException, UploadException, SessionException, DisabledException {
        this.handshake();
    }

    /**
     * Passes duration 0 and valueAccurate false, so no "sd" or "req" metrics are sent and the
     * request count only accumulates.
     */
    public void sendData(double timeInterval, Collection<Transaction> transactions, Collection<ErrorTrace> tracedErrors) throws InterruptedIOException, ConnectFailedException, UploadException, SessionException, DisabledException {
        this.sendDataInternal(timeInterval, transactions, tracedErrors, 0.0D, false);
    }

    /**
     * Passes valueAccurate true. That forces an upload even with empty collections, and sends the
     * accumulated request count before resetting it.
     */
    public void sendDataWithDuration(double timeInterval, Collection<Transaction> transactions, Collection<ErrorTrace> tracedErrors, double duration) throws InterruptedIOException, ConnectFailedException, UploadException, SessionException, DisabledException {
        this.sendDataInternal(timeInterval, transactions, tracedErrors, duration, true);
    }

    public void setLocation(NBSLocation location) {
        synchronized (this) {
            this.location = location;
        }
    }

    private ConnectionState getState() {
        synchronized (this) {
            return this.state;
        }
    }

    private void sendDataInternal(double timeInterval, Collection<Transaction> transactions, Collection<ErrorTrace> tracedErrors, double duration, boolean valueAccurate) throws InterruptedIOException, ConnectFailedException, UploadException, SessionException, DisabledException {
        //把一个日志任务提交
        if (!this.isConnected()) {
            // Handshakes only when disconnected. If the handshake gets no response, the state
            // stays DISCONNECTED and the upload below still runs.
            this.handshake();
        }

        try {
            this.uploadData(transactions, tracedErrors, duration, valueAccurate);
        } catch (ApiException e) {
            // An ApiException from the upload removes the stored did, so the next handshake sends
            // an empty did before the error becomes a SessionException.
            String pkgName = AppUtils.getPrefsName(this.context.getPackageName());
            SharedPreferences settings = this.context.getSharedPreferences(pkgName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("did", null);
            editor.commit();
            throw new SessionException(e.getMessage());
        }
    }


    public boolean isConnected() {
        //获取的当前状态
        synchronized (this) {
            return this.state != ConnectionState.DISCONNECTED;
        }
    }

    /**
     * Does nothing unless connected. The reset sits in finally, so the state returns to
     * DISCONNECTED even if a listener throws. Listeners run while this monitor is held.
     */
    public void disable(boolean disableHarvest) {
        synchronized (this) {
            if (this.isConnected()) {

                try {
                    this.notifyDisabled();
                } finally {
                    this.resetState();
                    if (disableHarvest)
                        NBSAgent.disable();
                }
            }
        }
    }

    String getToken() {
        // Reads state without taking the monitor.
        return this.state.getToken();
    }


    public DeviceDescriptor getDeviceInfo() {
        return this.deviceInfo;
    }

    // 获取重定向的请求地址
    private void fetchRedirectHost(Context context) throws ServerException, JSONException {
        String url = "https://redirect.networkbench.com/getMobileRedirectHost";

        String result = ApiClient.getInstance(context).request(context, 1, url, null);
        JSONObject jsonObject = new JSONObject(result);
        if (jsonObject.getString("status").equals("success")) {
            String redirectHost = jsonObject.getString("result");
            String prefix;
            if (ApiClient.isHttps()) {
                prefix = "https";
            } else {
                prefix = "http";
            }
            ApiClient.redirectHost = MessageFormat.format("{0}://{1}", prefix, redirectHost);
        }
    }

    /**
     * Converts pixels to inches per axis and applies Pythagoras. For example, 1080 px at 400 dpi
     * is 2.7 in and 1920 px at 400 dpi is 4.8 in, so sqrt(7.29 + 23.04) ≈ 5.51 in.
     */
    private double getScreenDiagonal() {
        Resources resources = this.context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        double x = Math.pow(dm.widthPixels / dm.xdpi, 2.0D);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2.0D);
        return Math.sqrt(x + y);
    }

    /**
     * Sends app and device identity and reads the server config into a new ConnectionState. If the
     * redirect host is still empty, no response is received and the method returns with the state
     * unchanged; a ServerException fails the connect.
     */
    private void handshake() throws InterruptedIOException, ConnectFailedException, UploadException, SessionException, DisabledException {

        PayloadBuilder tidBuilder = new PayloadBuilder();
        Object responseData = null;

        String pkgName = AppUtils.getPrefsName(this.context.getPackageName());
        SharedPreferences settings = this.context.getSharedPreferences(pkgName, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();

        try {
            JSONArray identity = new JSONArray(Arrays.asList(new JSONArray[]{this.getAppIdentityArray(), this.getDeviceInfoWithLocation().toJsonArray()}));
            tidBuilder.reset();
            JSONObject json = new JSONObject();
            // The "did" key is always present: the stored id when there is one, otherwise an empty
            // string.
            String did = settings.getString("did", null);
            if (!StringUtils.isEmpty(did)) {
                json.put("did", did);
            } else {
                json.put("did", "");
            }

            // Carries the SizeMode ordinal, or stays an empty object, and becomes the last element
            // of the dev array.
            JSONObject sizeObject = new JSONObject();
            if (this.config.getSizeMode() != null) {
                sizeObject.put("size", this.config.getSizeMode().ordinal());
            }

            // Element order is screen diagonal as text, manufacturer, model, platform, OS version,
            // agent name, agent version, then the size object.
            String dev[] = new String[]{this.getScreenDiagonal() + "", this.config.getManufacturer(), this.config.getModel(), "Android", this.config.getOsVersion(), "agent-android", NBSAgent.getVersion()};
            JSONArray devJSON = new JSONArray(Arrays.asList(dev));
            devJSON.put(sizeObject);
            json.put("dev", devJSON);

            // Order here is bundle, key, secret, version, unlike getAppIdentityArray's key,
            // secret, bundle.
            String app[] = new String[]{this.config.getAppBundle(), this.config.getAppKey(), this.config.getAppSecret(), this.config.getAppVersion()};
            json.put("app", new JSONArray(Arrays.asList(app)));

            //需要获取映射的域名
            if (StringUtils.isEmpty(ApiClient.redirectHost)) {
                // The redirect host is cached statically, so later handshakes skip this request
                // once one fetch succeeds.
                fetchRedirectHost(context);
            }

            if (!StringUtils.isEmpty(ApiClient.redirectHost)) {
                responseData = ApiClient.getInstance(this.context).request(context, ApiClient.RequestType.initMobileApp, null, json.toString());
            }

        } catch (JSONException e) {
            // JSON and server errors fail the connect without touching the stored did.
            throw new ConnectFailedException(e);
        } catch (ServerException e) {
            throw new ConnectFailedException(e);
        } catch (ApiException e) {
            // Only an ApiException clears the stored did before failing as a SessionException.
            editor.putString("did", null);
            editor.commit();
            throw new SessionException(e.getMessage());
        }

        if (responseData != null) {
            // Parsing and the state update run under this monitor, so isConnected cannot observe a
            // half-built session.
            synchronized (this) {

                String responseCode = null;
                String did = null;

                // Sentinel values. If status is not "success", responseCode stays null and the
                // check below fails the connect.
                long interval = -1L;
                long intervalOnIdle = -1L;
                long actions = -1L;
                long actionAge = -1L;
                boolean enableErrTrace = false;
                int errLimit = -1;
                int errorRespSize = -1;
                int stackDepth = -1;
                int urlFilterMode = 0;
                ArrayList<ConnectionState.UrlRule> urlRules = null;
                ArrayList<ConnectionState.ErrorRule> errorRules = null;

                try {
                    JSONObject responseJson = new JSONObject(responseData.toString());
                    if (responseJson.getString("status").equals("success")) {
                        JSONObject result = responseJson.getJSONObject("result");
                        responseCode = result.getString("token");
                        did = result.getString("did");
                        // The new did is saved as soon as it is read, before the rest of the
                        // response is validated.
                        editor.putString("did", did);
                        editor.commit();
                        AppUtils.getConfig().setEnabled(result.getInt("enabled"));

                        if (!AppUtils.getConfig().isEnabled()) {
                            int disabledMinutes = result.getInt("disabledTimeout");

                            // Clamps the timeout to 0..10080 minutes, so 20000 becomes 10080 and
                            // -5 becomes 0. The stored value is the absolute expiry time in
                            // milliseconds.
                            if (disabledMinutes < 0) {
                                disabledMinutes = 0;
                            } else if (disabledMinutes > 10080) {
                                disabledMinutes = 10080;
                            }

                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(new Date());
                            calendar.add(Calendar.MINUTE, disabledMinutes);
                            editor.putLong("disabledTimeout", calendar.getTimeInMillis());
                            editor.commit();

                            // Not a JSONException, so it leaves the method with the state
                            // unchanged.
                            throw new DisabledException();
                        }

                        // Every key read here is required. A missing one throws JSONException,
                        // which resets the state and fails the connect.
                        JSONObject cfg = result.getJSONObject("cfg");
                        interval = cfg.getLong("interval");
                        intervalOnIdle = cfg.getLong("intervalOnIdle");
                        actions = cfg.getLong("actions");
                        actionAge = cfg.getLong("actionAge");
                        enableErrTrace = cfg.getBoolean("enableErrTrace");
                        errLimit = cfg.getInt("errs");
                        errorRespSize = cfg.getInt("errRspSize");
                        stackDepth = cfg.getInt("stackDepth");
                        urlFilterMode = cfg.getInt("urlFilterMode");

                        // URL rules are read only when urlFilterMode is non-zero. The list stays
                        // null when the mode is 0 or the array is empty.
                        if (urlFilterMode != 0) {
                            JSONArray urlRuleArray = cfg.getJSONArray("urlRules");
                            for (int i = 0; i < urlRuleArray.length(); ++i) {
                                JSONObject rule = urlRuleArray.getJSONObject(i);
                                int matchMode = rule.getInt("matchMode");
                                String ruleText = rule.getString("rule");
                                ConnectionState.UrlRule urlRule = new ConnectionState.UrlRule();
                                urlRule.matchMode = matchMode;
                                urlRule.rule = ruleText;
                                if (urlRules == null) {
                                    urlRules = new ArrayList<>();
                                }

                                urlRules.add(urlRule);
                            }

                        }

                        // Optional key. errorRules stays null when it is absent, JSON null or
                        // empty.
                        if (cfg.has("ignoredErrRules") && !cfg.isNull("ignoredErrRules")) {
                            JSONArray ignoredRuleArray = cfg.getJSONArray("ignoredErrRules");
                            if (ignoredRuleArray != null) {
                                for (int i = 0; i < ignoredRuleArray.length(); ++i) {
                                    JSONObject errorRule = (JSONObject) ignoredRuleArray.get(i);
                                    int matchMode = errorRule.getInt("matchMode");
                                    String ruleText = errorRule.getString("rule");
                                    String errs = errorRule.getString("errs");
                                    ConnectionState.ErrorRule ignoredError = new ConnectionState.ErrorRule();
                                    ignoredError.matchMode = matchMode;
                                    ignoredError.rule = ruleText;
                                    ignoredError.errs = errs;
                                    if (errorRules == null) {
                                        errorRules = new ArrayList<>();
                                    }
                                    errorRules.add(ignoredError);
                                }
                            }
                        }
                    }


                } catch (JSONException e) {
                    this.resetState();
                    LOG.error("Error while unpacking JSON response during connect");
                    throw new ConnectFailedException(e);
                }

                // Checks run in order: a missing token resets the state, while a negative action
                // count fails and leaves the previous state in place.
                if (responseCode == null) {
                    this.resetState();
                    throw new ConnectFailedException("Missing or invalid data token");
                } else if (actions < 0L) {
                    throw new ConnectFailedException("Invalid max transaction count of " + actions);
                } else {
                    // Any age outside 1..600 becomes 600, so 0 and 900 both give 600 while 300
                    // stays 300.
                    if (actionAge <= 0L || actionAge > 600L) {
                        actionAge = 600L;
                    }

                    AppUtils.getConfig().setToken(responseCode);
                    // setState takes this monitor again, which Java allows because the lock is
                    // reentrant.
                    this.setState(new ConnectionState(responseCode, did, interval, intervalOnIdle, actionAge, actions, stackDepth, errorRespSize, enableErrTrace, errLimit, urlFilterMode, urlRules, errorRules));
                    LOG.info("Connected, notifying listeners. Got data token: " + responseCode);
                    this.notifyConnected(this.getState());
                    // Records the connect time in whole seconds since the epoch.
                    AppUtils.getConfig().setLastConnect(TimeUnit.SECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS));

                }
            }
        }
    }


    /**
     * Falls back to "unknown" when reading the OS version throws, for example before config is
     * assigned. The result combines agent version, platform and OS version.
     */
    private static String buildUserAgent() {

        String agentVersion;
        String osVersion;

        agentVersion = NBSAgent.getVersion();
        osVersion = "unknown";
        try {
            osVersion = config.getOsVersion();
        } catch (Exception ignored) {
        }

        return MessageFormat.format("NBS Newlens Agent/{0} ({1} {2})", agentVersion, "Android", osVersion);
    }

    private void uploadData(Collection<Transaction> transactions, Collection<ErrorTrace> tracedErrors, double duration, boolean valueAccurate) throws InterruptedIOException, ConnectFailedException, UploadException, SessionException, DisabledException, ApiException {
        Object responseData = null;
        ConnectionState currentState = this.getState();
        // With no state, nothing is sent and no exception is raised.
        if (currentState == null) {
            LOG.error("Connection state is unexpectedly null! Aborting.");
        } else {
            // Builds a full payload when there is data or valueAccurate is set. Otherwise an empty
            // JSON object is posted under the current token.
            if (transactions.size() != 0 || tracedErrors.size() != 0 || valueAccurate) {
                JSONArray actionArray = new JSONArray();
                int errorCount = 0;
                int failedCount = 0;
                int olderTransactionCount = 0;
                // The cast requires callers to pass an ArrayList. The sort reorders the caller's
                // collection in place.
                Collections.sort((ArrayList) transactions, TransactionComparator.INSTANCE);
                for (Transaction transaction : transactions) {
                    ++olderTransactionCount;
                    // Only the first getMaxTransactions items in sorted order are sent; the rest
                    // go back to NBSAgent. With a maximum of 50 and 60 items, 50 are sent and 10
                    // returned.
                    if (olderTransactionCount > currentState.getMaxTransactions()) {
                        NBSAgent.addTransactionData(transaction);
                        continue;
                    }
                    // A non-zero error code counts as an error; otherwise a status of 400 or above
                    // counts as a failure. Both counts feed only the log line.
                    if (transaction.getErrorCode() != 0) {
                        ++errorCount;
                    } else if (transaction.getStatusCode() >= 400) {
                        ++failedCount;
                    }
                    actionArray.put(new JSONArray(transaction.getFields()));
                }

                JSONArray errorArray = new JSONArray();
                Iterator<ErrorTrace> iterator = tracedErrors.iterator();

                while (iterator.hasNext()) {
                    ErrorTrace trace = iterator.next();
                    errorArray.put(new JSONArray(trace.getData()));
                }

                LOG.info(MessageFormat.format("Sending {0} transactions ({1} errors, {2} failed calls)", actionArray.length(), errorCount, failedCount));
                LOG.info(MessageFormat.format("Sending {0} error traces", errorArray.length()));
                JSONObject metrics = new JSONObject();

                try {
                    metrics.put("mem", MemoryUtils.getMemory(this.context));
                    int[] cpuUsage = MemoryUtils.getCpuUsage();
                    // "cpu" is user plus system usage, and all three values are 0 when no reading
                    // is available.
                    if (cpuUsage == null) {
                        metrics.put("cpu_user", 0);
                        metrics.put("cpu_sys", 0);
                        metrics.put("cpu", 0);
                    } else {
                        metrics.put("cpu_user", cpuUsage[0]);
                        metrics.put("cpu_sys", cpuUsage[1]);
                        metrics.put("cpu", cpuUsage[0] + cpuUsage[1]);
                    }
                    long currentTransactionCount;
                    // Equals min(size, max), matching the number of actions actually sent.
                    if (transactions.size() > currentState.getMaxTransactions()) {
                        currentTransactionCount = currentState.getMaxTransactions();
                    } else {
                        currentTransactionCount = transactions.size();
                    }
                    // Non-accurate uploads add sent transactions plus error traces to a running
                    // count. Accurate ones report that count plus their own transactions, then
                    // reset it. For example, uploads of 10+2 and 5+0 leave 17, and a following
                    // accurate upload of 8 reports 25 and resets the count to 0.
                    if (valueAccurate) {
                        metrics.put("sd", duration);
                        metrics.put("req", currentTransactionCount + AppUtils.requestCount);
                        AppUtils.requestCount = 0;
                    } else {
                        AppUtils.requestCount = (int) (AppUtils.requestCount + currentTransactionCount + tracedErrors.size());
                    }
                } catch (JSONException e) {
                    throw new ConnectFailedException(e);
                }

                JSONArray devArray = new JSONArray();
                int currentType = NetworkUtils.getNetworkType(this.context);
                if (currentType == 1) {
                    // When getNetworkType returns 1, an empty carrier is sent instead of the
                    // active carrier.
                    devArray.put("");//  无
                } else {
                    devArray.put(NBSAgent.getActiveNetworkCarrier()); //运营商
                }
                devArray.put(NetworkUtils.getNetworkType(this.context)); //网络类型
                devArray.put(NetworkUtils.getNetworkSubtype(this.context)); //网络子类型


                //获取位置信息
                Location currentLocation = AppUtils.getConfig().getLocation();
                if (currentLocation != null) {
                    try {
                        devArray.put(currentLocation.getLatitude()); //纬度
                        devArray.put(currentLocation.getLongitude()); //经度
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Coordinates default to 0 and 0 without a location, so the dev array keeps
                    // the same length.
                    devArray.put(0);
                    devArray.put(0);
                }
                JSONObject json = new JSONObject();
                try {
                    // Reads interval and token from the state field rather than currentState.
                    json.put("interval", this.state.getInterval());
                    json.put("dev", devArray);
                    json.put("actions", actionArray);
                    json.put("metrics", metrics);
                    json.put("errs", errorArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                responseData = ApiClient.getInstance(this.context).request(context, ApiClient.RequestType.uploadMobileData, this.state.getToken(), json.toString());

            } else {
                JSONObject json = new JSONObject();
                responseData = ApiClient.getInstance(this.context).request(context, ApiClient.RequestType.uploadMobileData, this.state.getToken(), json.toString());
            }
            if (responseData != null) {
            }
        }
    }


    //以下是事件通知所使用的所有的监听器，参考观察者模式
    private void notifyConnected(ConnectionState state) {
        // Iterates a snapshot, so listeners can add or remove themselves during notification
        // without breaking the loop.
        StateEvent event = new StateEvent(this, state);
        Iterator<ConnectionListener> iterator = this.copyListeners().iterator();
        while (iterator.hasNext()) {
            ConnectionListener listener = iterator.next();
            listener.onConnected(event);
        }
    }

    private void notifyDisabled() {
        StateEvent event = new StateEvent(this);
        Iterator<ConnectionListener> iterator = this.copyListeners().iterator();
        while (iterator.hasNext()) {
            ConnectionListener listener = iterator.next();
            listener.onDisabled(event);
        }
    }

    private List<ConnectionListener> copyListeners() {
        synchronized (this.listeners) {
            // Copying under the listeners lock lets notification run without holding that lock.
            return new ArrayList<>(this.listeners);
        }
    }

    private JSONArray getAppIdentityArray() {
        String info[] = new String[]{this.appKey, this.appSecret, this.appBundle};
        return new JSONArray(Arrays.asList(info));
    }

    private DeviceInfo getDeviceInfoWithLocation() throws JSONException {
        synchronized (this) {
            // Adds country code and region only when a location has been set; otherwise it returns
            // the base device info.
            return this.location != null ? this.deviceInfo.withLocation(this.location.getCountryCode(), this.location.getRegion()) : this.deviceInfo;
        }
    }
}
