package com.valvator.hi.library.restful.exception

/** The server answered, but its envelope's status was not 200 (or the body was empty). */
class ApiException(val code: Int, message: String?) : RuntimeException(message)
