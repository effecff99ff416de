package com.valvator.commonlibrary.data;

public class HomeViewProductsData extends SuppProductsData {
}
