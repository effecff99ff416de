package com.valvator.commonlibrary.data;

public class LookUserProductsData extends SupplyData {
}
