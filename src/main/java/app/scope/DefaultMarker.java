/*
 * A stateless Lists marker, used through its single shared INSTANCE.
 */
package app.scope;

import markers.Lists;

public final class DefaultMarker extends Lists {
   public static final DefaultMarker INSTANCE = new DefaultMarker();
}
