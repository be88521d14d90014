/*
 * Carries one string, the body, as the only value written to the parcel; describeContents returns
 * 0 because no file descriptors are included.
 */
package com.huawei.gamebox.plugin.gameservice.service;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A request to the game buoy service: its JSON body, written into the transaction parcel.
 */
public class RequestInfo implements Parcelable {
    private final String body;

    public RequestInfo(String body) {
        this.body = body;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(body);
    }
}
