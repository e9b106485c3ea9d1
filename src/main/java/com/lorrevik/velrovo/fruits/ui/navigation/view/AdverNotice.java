/*
 * Holds one notice's three strings and makes them Parcelable, so a list of notices can travel in
 * an intent extra.
 */
package com.lorrevik.velrovo.fruits.ui.navigation.view;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One home-page notice: its title, the link it opens and its date.
 */
public class AdverNotice implements Parcelable {
    private String title;
    private String url;
    private String time;

    public AdverNotice(String title, String url, String time) {
        this.title = title;
        this.url = url;
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getTime() {
        return time;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes title, url and time in this order, so createFromParcel must read them back in the
        // same order.
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(time);
    }

    public static final Creator<AdverNotice> CREATOR = new Creator<AdverNotice>() {
        @Override
        public AdverNotice createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the three reads map back to title, url
            // and time.
            return new AdverNotice(in.readString(), in.readString(), in.readString());
        }

        @Override
        public AdverNotice[] newArray(int size) {
            return new AdverNotice[size];
        }
    };
}
