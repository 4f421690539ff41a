/*
 * Marker interface with no methods, implemented by SecurityManager.
 */
package com.zallador.talsec_security.security.runner;

public interface SecurityComponent {
}
