/*
 * Marker interface with no methods; StatusBroadcaster implements it.
 */
package com.zallador.talsec_security.security.runner;

public interface BroadcastHandler {
}
