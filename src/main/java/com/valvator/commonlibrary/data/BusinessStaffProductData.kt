/*
 * Pairs a nullable product name with a count held as string.
 */
package com.valvator.commonlibrary.data

data class BusinessStaffProductData(var productName:String?,var num:String?)
