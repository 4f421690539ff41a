/*
 * Consists only of a static initializer, run once when the class is first loaded. It passes five
 * fixed strings in turn through b_2.j and b_2.c and discards every result; the class holds no
 * state or other members.
 */
package app.integrity;

public final class Loader {

  static {
    com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("2600DB0AFEB0E1F543530EF2EB"));
    com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("2415D937D2B4FCE9"));
    com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("261CDF26E8BBEEF5434302D4FC9E6EA6704251E153"));
    com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("2E1ED837FBB9E3E05E5C08F9CA836F9C7254"));
    com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("2600DB15FFA7FCE8455B"));
  }
}
