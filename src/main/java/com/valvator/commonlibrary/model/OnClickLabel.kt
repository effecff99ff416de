/*
 * Callback receiving a clicked label's text and its id.
 */
package com.valvator.commonlibrary.model

/**
 * 标签点击事件
 */
interface OnClickLabel {
    fun getLabel(label: String, id: String)
}
