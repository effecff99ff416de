// Stand-in for the Baidu location SDK (not served): one location report. With no fix, both
// coordinates are Double.MIN_VALUE and the address parts are null, as the callers expect.
package com.baidu.location;

public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final Address address;

    BDLocation(double latitude, double longitude, Address address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public Address getAddress() {
        return address;
    }

    public String getAddrStr() {
        return address.address;
    }

    public String getCity() {
        return address.city;
    }

    /** Heading in degrees; this device has no compass, so 0. */
    public float getDirection() {
        return 0f;
    }

    /** A sentence about where the location is; the address here. */
    public String getLocationDescribe() {
        return address.address;
    }
}
