/*
 * Reads the device's line-1 phone number through TelephonyManager, which the constructor looks up
 * once from the given context and keeps.
 */
package com.syneren.librarybase.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

public class PhoneNumberReader {
    private TelephonyManager telephonyManager;
    private Context context;

    public PhoneNumberReader(Context context) {
        this.context = context;
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * READ_PHONE_STATE is checked on every call, and "N/A" is returned when it is not granted.
     * When it is granted, the value from getLine1Number is returned unchanged and may be null or
     * empty if no number is available.
     */
    @SuppressLint("HardwareIds")
    public String getPhoneNumber() {
        int permissionCheck = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            String phoneNumber = telephonyManager.getLine1Number();
            return phoneNumber;
        } else {
            return "N/A";
        }
    }
}
