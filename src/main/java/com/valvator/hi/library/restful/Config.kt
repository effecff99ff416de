/*
 * Shared constants: the JSON media type for request bodies and the environment codes that
 * Options.env takes.
 */
package com.valvator.hi.library.restful

import okhttp3.MediaType

class Config {
    companion object{


        val JSON_MEDIA_TYPE: MediaType? = MediaType.parse("application/json; charset=utf-8")

        @JvmField val RELEASE_ENV = 1
        @JvmField val TEST_ENV = 0
    }
}
