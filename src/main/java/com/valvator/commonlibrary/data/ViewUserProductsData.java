package com.valvator.commonlibrary.data;

public class ViewUserProductsData extends ProductsData {
}
