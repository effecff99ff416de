/*
 * Receives the result of each LocManager location request, including the zeroed result sent when
 * no location was obtained.
 */
package com.valvator.hi.library.map

interface LocationListener {
    fun onReceiveLocation(loc: MMtLocation)
}
