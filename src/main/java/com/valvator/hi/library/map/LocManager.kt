/*
 * Requests one device location through the Baidu location SDK and hands a simplified result to a
 * LocationListener. initLocation initializes the map SDK on first use, then builds a new
 * LocationClient for each call. The listener it registers stops that client on the first result
 * and reports either coordinates with a joined address or a zeroed fallback. The client is started
 * with high-accuracy, GPS-enabled, address-enabled options.
 */
package com.valvator.hi.library.map

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer

object LocManager {

    var isInit = false

    /**
     * Must run before any LocationClient is built; it selects BD09LL coordinates, which matches
     * the "bd09ll" option set on each request.
     */
    fun init(context: Context) {
        SDKInitializer.initialize(context.applicationContext)
        SDKInitializer.setCoordType(CoordType.BD09LL)
        isInit = true
    }

    fun initLocation(context: Context, listener: LocationListener) {
        if (!isInit) {
            init(context)
        }

        val locationClient = LocationClient(context)

        // One-shot request: the client is stopped as soon as the first result arrives
        locationClient.registerNotifyLocationListener { location: BDLocation? ->
            locationClient.stop()
            if (location != null) {
                Log.e("onLocationChanged", "city: " + location.city)
                val lng = location.longitude
                val lat = location.latitude
                var provinceName = location.address.province
                // The province may arrive empty or as the literal text "null"; both become "" so
                // the joined name never shows "null".
                if (TextUtils.isEmpty(provinceName) || provinceName == "null") {
                    provinceName = ""
                }

                var cityName = location.address.city

                if (TextUtils.isEmpty(cityName) || cityName == "null") {
                    cityName = ""
                }
                var areaName = location.address.district
                if (TextUtils.isEmpty(areaName) || areaName == "null") {
                    areaName = ""
                }
                // Example: province A, an empty city and district C give "A--C"; the dashes are
                // kept even when parts are empty.
                val fullName = "$provinceName-$cityName-$areaName"

                listener.onReceiveLocation(MMtLocation(lat.toString(),
                        lng.toString(), fullName, cityName))
            } else {
                // A null location still reaches the listener, with "0" for both coordinates and
                // null address and city.
                listener.onReceiveLocation(MMtLocation("0", "0", null, null))
            }

        }
        val option = LocationClientOption()
        option.setIgnoreKillProcess(false)
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setScanSpan(0);
        option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        locationClient.locOption = option
        locationClient.start()

    }


}
