/*
 * Single-method callback, onLoadMore, with no arguments and no result.
 */
package com.valvator.hi.library.adapter;

public interface ILoadMoreListener {

    void onLoadMore();
}
