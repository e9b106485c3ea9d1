/*
 * Collects fifteen optional string fields of one event through setters and renders them in
 * toString, the only way this class exposes them. Setters can be called in any order; toString
 * walks a fixed key order instead of declaration order, so usn comes before version in the output.
 */
package com.velrovo.model.entities;

public class LogEvent {
    private String device;
    private String timestamp;
    private String mac;
    private String terminal;
    private String version;
    private String channel;
    private String usn;
    private String level_s;
    private String level_a;
    private String level_b;
    private String platformCode;
    private String button;
    private String action;
    private String tab;
    private String content;

    public void setDevice(String device) {
        this.device = device;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public void setLevel_s(String level_s) {
        this.level_s = level_s;
    }

    public void setLevel_a(String level_a) {
        this.level_a = level_a;
    }

    public void setLevel_b(String level_b) {
        this.level_b = level_b;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The syslog line LogService reports: "key=value" pairs joined by spaces, unset fields left out.
     */
    @Override
    public String toString() {
        // keys and values must stay parallel, the i-th key naming the i-th value; a new field goes
        // into both arrays at the same index, and a shorter values array would throw
        // ArrayIndexOutOfBoundsException inside the loop.
        String[] keys = {"device", "timestamp", "mac", "terminal", "usn", "version", "channel", "level_s",
                "level_a", "level_b", "platformCode", "button", "action", "tab", "content"};
        String[] values = {device, timestamp, mac, terminal, usn, version, channel, level_s,
                level_a, level_b, platformCode, button, action, tab, content};
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < keys.length; i++) {
            // Null and empty values are both skipped: with device "p1", usn "" and tab "home" the
            // result is device=p1 tab=home, and with nothing set it is an empty string.
            if (values[i] == null || values[i].length() == 0) continue;
            // The separator is added only once something is written, so there is no leading or
            // trailing space.
            if (sb.length() > 0) sb.append(' ');
            sb.append(keys[i]).append('=').append(values[i]);
        }
        return sb.toString();
    }
}
