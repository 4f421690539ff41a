/*
 * Empty interface for dev support hosts; it declares no methods.
 */
package com.facebook.react.devsupport;

public interface DevSupportHost {

}
