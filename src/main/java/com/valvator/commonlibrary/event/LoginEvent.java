/*
 * A marker class with no fields, so its class alone is the message.
 */
package com.valvator.commonlibrary.event;

public class LoginEvent {
}
