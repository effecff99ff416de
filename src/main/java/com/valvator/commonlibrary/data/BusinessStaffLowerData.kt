/*
 * Wraps a nullable product list that defaults to an empty ArrayList.
 */
package com.valvator.commonlibrary.data

data class BusinessStaffLowerData(var productsList: List<BusinessStaffProductData>? = arrayListOf())
