/*
 * Fluent settings passed to HiApi.init; each setter returns the same instance so calls can be
 * chained.
 */
package com.valvator.hi.library.restful

import okhttp3.Interceptor

class Options {
    var certPath: Array<String>? = null
    var normalInterceptors: Array<Interceptor>? = null
    var loggerEnable = false
    var netInterceptors: Array<Interceptor>? = null
    /**
     * 0 equals Config.TEST_ENV, so a fresh Options targets the test environment.
     */
    var serverEnv: Int = 0

    fun logger(enable: Boolean): Options {
        this.loggerEnable = enable
        return this
    }

    fun env(env: Int): Options {
        serverEnv = env

        return this
    }


    /**
     * The cast keeps the caller's array as it is, so later changes to that array affect these
     * options.
     */
    fun addNormInterceptors(its: Array<Interceptor?>?): Options {
        normalInterceptors = its as Array<Interceptor>?
        return this
    }

    fun configCert(path: Array<String?>?): Options {
        certPath = path as Array<String>?
        return this
    }

    fun addNetInterceptors(its: Array<Interceptor?>?): Options {
        netInterceptors = its as Array<Interceptor>?
        return this
    }
}
