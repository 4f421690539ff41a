// Stand-in for the install-referrer state listener handler type (implemented by g).
package com.facebook.ads.internal.dynamicloading;

public interface InstallReferrerListener {
}
