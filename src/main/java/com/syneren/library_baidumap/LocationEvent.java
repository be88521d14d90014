/*
 * Wraps a platform Location and the Address found for it. Success depends only on the location, so
 * an event can succeed without an address, and then every place getter answers null.
 */
package com.syneren.library_baidumap;

import android.location.Address;
import android.location.Location;

/** A location reading posted on the bus; without a reading it reports failure. */
public class LocationEvent {
    private final Location location;
    private final Address address;

    public LocationEvent(Location location, Address address) {
        this.location = location;
        this.address = address;
    }

    public boolean isSuccess() {
        return location != null;
    }

    /**
     * Requires isSuccess to be true: the reading is used without a null check.
     */
    public double getLatitude() {
        return location.getLatitude();
    }

    public double getLongitude() {
        return location.getLongitude();
    }

    /**
     * The place getters read Address fields: province is the admin area, city the locality,
     * district the sub-locality and street the thoroughfare.
     */
    public String getCountry() {
        return address == null ? null : address.getCountryName();
    }

    public String getProvince() {
        return address == null ? null : address.getAdminArea();
    }

    public String getCity() {
        return address == null ? null : address.getLocality();
    }

    public String getDistrict() {
        return address == null ? null : address.getSubLocality();
    }

    public String getStreet() {
        return address == null ? null : address.getThoroughfare();
    }

    public String getStreetNum() {
        return address == null ? null : address.getSubThoroughfare();
    }
}
