package app.scope;

import markers.Lists;

/**
 * Stateless shared instance, meant to be compared by identity.
 */
public final class NullCheckMarker extends Lists {
   public static final NullCheckMarker INSTANCE = new NullCheckMarker();
}
