/*
 * Requests the fine and coarse location permissions for an activity, then on an IO thread picks
 * the newest last-known fix across enabled providers and turns it into one address with Geocoder.
 * The resulting LocationEvent is posted to the RxBus on the main thread. A refusal, or an error
 * anywhere in the chain, posts a LocationEvent with both fields null, so a subscriber hears back
 * whether or not access was given.
 */
package com.syneren.library_baidumap;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.andy.mvvmhabit.bus.RxBus;
import me.andy.mvvmhabit.util.LogUtils;

/** Asks for the location permission, reads the device's last location and posts a LocationEvent. */
public class LocationHelper {
    /**
     * Created eagerly; the class keeps no fields, so one instance serves every caller.
     */
    private static final LocationHelper INSTANCE = new LocationHelper();

    public static LocationHelper getInstance() {
        return INSTANCE;
    }

    /**
     * RxPermissions folds several permissions into one boolean, true only when all are granted, so
     * a partial grant is treated as a refusal and posts the empty event.
     */
    public void requestLocationPermission(FragmentActivity activity) {
        // the address lookup may go to the network: it runs off the main thread, the answer is posted on it
        new RxPermissions(activity).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .observeOn(Schedulers.io())
                .map(granted -> granted ? locate(activity) : new LocationEvent(null, null))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> RxBus.getDefault().post(event),
                        e -> RxBus.getDefault().post(new LocationEvent(null, null)));
    }

    @SuppressLint("MissingPermission")
    private LocationEvent locate(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        // getProviders(true) lists enabled providers only; with none enabled, or none holding a
        // cached fix, location stays null and the event carries neither a location nor an address.
        for (String provider : manager.getProviders(true)) {
            Location last = manager.getLastKnownLocation(provider);
            // Keeps the fix with the largest timestamp: a gps fix at 1000 ms and a network fix at
            // 2000 ms gives the network one, and a tie keeps the one found first.
            if (last != null && (location == null || last.getTime() > location.getTime())) location = last;
        }
        Address address = null;
        if (location != null) {
            try {
                // Asks for at most one match; a failure here is caught below so the location is
                // still posted, only without an address.
                List<Address> found = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (found != null && !found.isEmpty()) address = found.get(0);
            } catch (Exception e) {
                LogUtils.error(e.toString());
            }
        }
        return new LocationEvent(location, address);
    }
}
