/*
 * Drives three background paths against the in-process server and a loopback UDP socket: the crash
 * reporter's start record and crash upload, the platform list sync into the local table, and
 * behaviour events sent as syslog datagrams. The crash and sync checks wait through
 * StandInRule.await, which idles the main looper where the app's network callbacks post.
 */
package com.lorrevik.velrovo.fruits.service;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jr360.crashhandler.log.CrashListener;
import com.lorrevik.velrovo.fruits.StandInRule;
import com.lorrevik.velrovo.fruits.annotation.LogKnife;
import com.lorrevik.velrovo.fruits.app.BaseApplication;
import com.lorrevik.velrovo.fruits.db.PlatformDBHelper;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.persistence.SettingConstant;
import com.lorrevik.velrovo.fruits.service.load.LoadPlatformRunnable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileWriter;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BackgroundServicesTest {
    @Rule
    public StandInRule server = new StandInRule();

    @Test
    public void crashReportSendsTheStartRecordThenTheCrashUnderItsId() throws Exception {
        // Waits until the start record's id is saved as the crash id, so the crash sent below is
        // filed under it.
        StandInRule.await(() -> "log1".equals(Settings.get(SettingConstant.CRASH_ID)));
        File log = new File(BaseApplication.getInstance().getFilesDir(), "1.log");
        try (FileWriter w = new FileWriter(log)) {
            w.write("java.lang.IllegalStateException: boom");
        }
        ((CrashListener) Thread.getDefaultUncaughtExceptionHandler()).sendFile(log);
        // The store's list is read live, which is why the size wait below sees the upload arrive;
        // entry 0 is the start record and entry 1 the crash.
        List<Object> logs = server.store.list("crashLogs");
        StandInRule.await(() -> logs.size() == 2);
        JsonObject crash = new Gson().toJsonTree(logs.get(1)).getAsJsonObject();
        assertEquals("crash", crash.get("logType").getAsString());
        assertEquals("log1", crash.get("logId").getAsString());
        assertTrue(crash.get("crashInfo").getAsString().contains("boom"));
    }

    @Test
    public void platformSyncFillsTheLocalPlatformTable() throws Exception {
        new LoadPlatformRunnable(BaseApplication.getInstance()).run();
        // The count reaches 3 only after the response callback has written every platform, so
        // waiting on it is enough before querying by code.
        StandInRule.await(() -> BaseApplication.getDaoSession().getPlatformBeanDao().count() == 3);
        assertEquals("http://static.example/images/logo-lanfeng.png", PlatformDBHelper.getInstance().queryPlatformLogoByPlatformCode("lanfeng"));
        assertEquals("Qiaoxin Capital", PlatformDBHelper.getInstance().queryPlatformNameByPlatformCode("qiaoxin")); // no linked account facts
    }

    @Test
    public void behaviourEventsReachSyslogOnThisMachine() throws Exception {
        try (DatagramSocket syslog = new DatagramSocket(5000, InetAddress.getLoopbackAddress())) {
            syslog.setSoTimeout(10000);
            Robolectric.buildService(LogService.class).create();
            Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
            LogKnife.i.onClick(screen, "hengyi", "goumai");
            DatagramPacket packet = new DatagramPacket(new byte[4096], 4096);
            syslog.receive(packet);
            assertTrue(new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8).contains("goumai"));
        }
    }
}
