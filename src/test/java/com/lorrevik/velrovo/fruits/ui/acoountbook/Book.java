package com.lorrevik.velrovo.fruits.ui.acoountbook;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.StandInRule;
import com.lorrevik.velrovo.fruits.db.Settings;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Shared by the account-book tests: a logged-in user, calls to the stand-in as the app makes them, taps. */
public final class Book {
    public static final String USN = "13800000001";

    /** Also lets half a second pass, so a previous test's last tap does not count as a double tap. */
    public static void login(StandInRule server) {
        server.store.register(USN);
        Settings.set("usn", USN);
        pass(600);
    }

    /** Posts JSON to the stand-in (e.g. a binding or a record another screen would have made). */
    public static void post(StandInRule server, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.server.port() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("usn", USN);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        c.getResponseCode();
        c.disconnect();
    }

    public static void bind(StandInRule server, String code) throws Exception {
        post(server, "/web-inner/accout/api/v3/binding",
                "{\"usn\":\"" + USN + "\",\"platformCode\":\"" + code + "\",\"username\":\"u\",\"password\":\"p\"}");
    }

    /** Taps the shown view whose text is the given one (AlertView items, list rows). */
    public static boolean click(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return root.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (click(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Lets animations and the fast-double-click guard's half second pass. */
    public static void pass(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
