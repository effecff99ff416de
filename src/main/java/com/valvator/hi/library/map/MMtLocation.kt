/*
 * Holds one location result: coordinates as strings plus a dash-joined address and a city, both
 * nullable.
 */
package com.valvator.hi.library.map

data class MMtLocation(val lat: String, val lng: String, val address: String?, val city: String?)
