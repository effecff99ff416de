package com.valvator.commonlibrary.event;

/**
 * Posted after login or an order change so that the Mine tab refreshes its red dots. Carries no
 * data.
 */
public class RushMyRedDotEvent {
}
