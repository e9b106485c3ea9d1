/*
 * Carries an int code what, two int arguments and an object payload as a Parcelable message. Only
 * what is written to and read back from a Parcel, as a single int.
 */
package com.velrovo.event.data;

import android.os.Parcel;
import android.os.Parcelable;

public class BundleEvent implements Parcelable{
    public int what;
    public int arg1;
    public int arg2;
    public Object obj;

    /**
     * Reads the one int that writeToParcel writes, so the read and write sides must stay in step.
     */
    protected BundleEvent(Parcel in) {
        what = in.readInt();
    }

    public static final Creator<BundleEvent> CREATOR = new Creator<BundleEvent>() {
        @Override
        public BundleEvent createFromParcel(Parcel in) {
            return new BundleEvent(in);
        }

        @Override
        public BundleEvent[] newArray(int size) {
            return new BundleEvent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(what);
    }
}
