package app.scope;

/**
 * Static scope of a Java class. The supertype walk reads initFlag only so that this class is loaded first.
 */
public final class StaticClassScope {
   public static int initFlag;
}
