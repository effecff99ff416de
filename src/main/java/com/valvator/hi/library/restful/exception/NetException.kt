package com.valvator.hi.library.restful.exception

/** The HTTP exchange itself failed with a non-2xx code. */
class NetException(val code: Int, message: String?) : RuntimeException(message)
