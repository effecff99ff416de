// Stand-in for the Baidu location SDK (not served). This machine has no positioning device: after
// start() the client reports one location, taken from the system property "baidu.location"
// ("latitude,longitude[,province,city,district,street]"). Without that setting it reports no fix
// (coordinates Double.MIN_VALUE, no address), so the callers' no-location path runs.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    public static final String LOCATION_PROPERTY = "baidu.location";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void registerNotifyLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                BDLocation location = readLocation();
                for (Object l : new ArrayList<>(listeners)) {
                    if (l instanceof BDAbstractLocationListener) {
                        ((BDAbstractLocationListener) l).onReceiveLocation(location);
                    } else {
                        ((BDLocationListener) l).onReceiveLocation(location);
                    }
                }
            }
        });
    }

    public void stop() {
        started = false;
    }

    static BDLocation readLocation() {
        String setting = System.getProperty(LOCATION_PROPERTY, "").trim();
        String[] p = setting.isEmpty() ? new String[0] : setting.split(",", -1);
        if (p.length >= 2) {
            try {
                double lat = Double.parseDouble(p[0].trim());
                double lng = Double.parseDouble(p[1].trim());
                return new BDLocation(lat, lng, new Address(part(p, 2), part(p, 3), part(p, 4), part(p, 5)));
            } catch (NumberFormatException ignored) {
                // an unreadable setting is no fix
            }
        }
        return new BDLocation(Double.MIN_VALUE, Double.MIN_VALUE, new Address(null, null, null, null));
    }

    private static String part(String[] p, int i) {
        return i < p.length && !p[i].trim().isEmpty() ? p[i].trim() : null;
    }
}
