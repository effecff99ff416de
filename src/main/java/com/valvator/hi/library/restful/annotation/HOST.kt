package com.valvator.hi.library.restful.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * HOST 注解类：指定 release 与 test 环境的 host
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class HOST(val release: String, val test: String)
