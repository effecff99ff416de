/*
 * Callback that receives the batched event JSON string for delivery.
 */
package com.valvator.mmtconfigure.model;

public interface OnSendEventListener {
   void sendEvent(String eventString);
}
