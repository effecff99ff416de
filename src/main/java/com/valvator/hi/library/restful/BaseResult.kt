package com.valvator.hi.library.restful

/**
 * The outcome of a request as a screen's LiveData carries it: the data on success, the server's
 * or the transport's message on failure.
 */
class BaseResult<T> private constructor(val isSuccess: Boolean, val data: T?, val message: String?) {
    companion object {
        @JvmStatic
        fun <T> success(data: T? = null): BaseResult<T> = BaseResult(true, data, null)

        @JvmStatic
        fun <T> error(message: String?): BaseResult<T> = BaseResult(false, null, message)
    }
}
