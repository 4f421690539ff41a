/*
 * Holds five Object fields and an int that each constructor fills with different kinds of objects;
 * every instance method casts them back to the types its constructor stored. The style-resource
 * factory and the six-argument constructor store colors, padding and a shape model, and snapshot
 * wraps the instance in an AnimatedResult, then releases two shared references. The React-context
 * constructor prepares a SecureRandom for logRandomMessage, which writes one of four log lines,
 * broadcasts a fixed value to the app's own package and records the time. The view constructor
 * prepares detachView, which removes a child view and clears its tracking entries.
 */
package app.integrity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Preconditions;

import anim.AnimatedResult;
import callbacks.Callback;
import com.facebook.animated.gif.GifImage;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.uimanager.ViewGroupManager;
import refs.SharedRef;
import resources.ColorResources;
import shapes.FixedSize;
import shapes.ShapeModel;
import styles.Styleables;

import java.security.SecureRandom;
import java.util.List;
import java.util.Set;

public final class RandomLogger
    implements com.zallador.talsec_security.security.runner.ReportSink, Callback {

  public Object pendingList;
  public int count;
  public Object pending;
  public Object context;
  /**
   * random is final, so every constructor assigns it: a Rect, SecureRandom, GifImage or
   * ViewGroupManager depending on the constructor.
   */
  public final Object random;
  public Object lastTimestamp;

  public final AnimatedResult snapshot() {
    // AnimatedResult is built from this instance before the finally block runs. The releases run
    // whether or not that constructor throws, and both fields end up null.
    try {
      return new AnimatedResult(this);
    } finally {
      SharedRef.release((SharedRef) pending);
      pending = null;
      SharedRef.releaseAll((List) pendingList);
      pendingList = null;
    }
  }

  public static RandomLogger fromStyleRes(Context ctx, int styleRes) {
    // A styleResId of 0 throws IllegalArgumentException before any attribute is read.
    Preconditions.checkArgument(
        styleRes != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
    TypedArray a = ctx.obtainStyledAttributes(styleRes, Styleables.calendarItem);
    // Attribute indices are read out of order (0 left, 2 top, 1 right, 3 bottom) and then placed
    // into Rect(left, top, right, bottom).
    int insetLeft = a.getDimensionPixelOffset(0, 0);
    int insetTop = a.getDimensionPixelOffset(2, 0);
    int insetRight = a.getDimensionPixelOffset(1, 0);
    int insetBottom = a.getDimensionPixelOffset(3, 0);
    Rect padding = new Rect(insetLeft, insetTop, insetRight, insetBottom);
    ColorStateList bg = ColorResources.getColorStateList(ctx, a, 4);
    ColorStateList text = ColorResources.getColorStateList(ctx, a, 9);
    ColorStateList stroke = ColorResources.getColorStateList(ctx, a, 7);
    // This dimension becomes the strokeWidth argument and so ends up in count.
    int radius = a.getDimensionPixelSize(8, 0);
    int startRes = a.getResourceId(5, 0);
    int endRes = a.getResourceId(6, 0);
    ShapeModel shape =
        ShapeModel.builder(
                ctx,
                startRes,
                endRes,
                new FixedSize(0))
            .build();
    // Recycled only after every attribute has been read, including the two resource ids used by
    // the shape builder.
    a.recycle();
    return new RandomLogger(bg, text, stroke, radius, shape, padding);
  }

  public RandomLogger(
      ColorStateList backgroundColor,
      ColorStateList textColor,
      ColorStateList strokeColor,
      int strokeWidth,
      ShapeModel shapeAppearanceModel,
      Rect padding) {

    // Any negative padding side throws IllegalArgumentException before any field is set.
    Preconditions.checkArgumentNonnegative(padding.left);
    Preconditions.checkArgumentNonnegative(padding.top);
    Preconditions.checkArgumentNonnegative(padding.right);
    Preconditions.checkArgumentNonnegative(padding.bottom);
    // Mapping: padding to random, text color to pending, background to pendingList, stroke color
    // to lastTimestamp, width to count, shape to context.
    random = padding;
    pending = textColor;
    pendingList = backgroundColor;
    lastTimestamp = strokeColor;
    count = strokeWidth;
    context = shapeAppearanceModel;
  }

  public RandomLogger(ReactApplicationContext context) {
    // Only this constructor stores a SecureRandom in random and a Context in context, the types
    // that logRandomMessage and broadcast cast to.
    random = new SecureRandom();
    count = 0;
    lastTimestamp = null;
    this.context = context;
  }

  public RandomLogger(GifImage gifImage) {
    // All other fields keep their defaults: null references and count 0.
    this.random = gifImage;
  }

  public RandomLogger(
      com.facebook.react.uimanager.n context,
      ViewGroupManager random,
      ViewGroup parent,
      View pendingList,
      Set lastTimestamp,
      int count) {
    // detachView casts each of these fields back to the type stored here.
    this.context = context;
    this.random = random;
    this.pending = parent;
    this.pendingList = pendingList;
    this.lastTimestamp = lastTimestamp;
    this.count = count;
  }

  public final void detachView() {
    // Throws unless called on the UI thread.
    UiThreadUtil.assertOnUiThread();
    ((ViewGroupManager) random).removeView((ViewGroup) pending, (View) pendingList);
    ((com.facebook.react.uimanager.n) context).dropView((View) pendingList);
    ((Set) lastTimestamp).remove(((View) pendingList).getId());
    // After this view's id is removed, an empty set triggers removal of the entry keyed by count
    // from the collection that n.a returns for context.
    if (((Set) lastTimestamp).isEmpty())
      com.facebook.react.uimanager.n.a((com.facebook.react.uimanager.n) context)
          .remove(Integer.valueOf(count));
  }

  public final void broadcast(String value) {
    // Returns quietly only when context is null, as after the GifImage constructor.
    if (this.context == null) return;
    Intent i = new Intent(com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("7343CF21AAB6EDB41E0201A0A9DE79D9750500BC17361C6406B2D9EE45AE6C377F48CF7AA2E7BFB81E0305A7FB8A298A29010DE110311C6856E483BC10AE603B")));
    // setPackage limits delivery to receivers in this app's own package.
    i.setPackage(((Context) this.context).getPackageName());
    i.putExtra(com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("2311DF22")), value);
    ((Context) this.context).sendBroadcast(i);
  }

  public final void logRandomMessage() {
    // nextInt(4) yields 0 to 3, so the default branch never runs; for example, 2 selects the only
    // Log.d call.
    int messageType = ((SecureRandom) this.random).nextInt(4);

    switch (messageType) {
      case 0:
        Log.w(com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("1409D837FFB8")),
            com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("0650D926E9BAFAF3495047F1F885768B75114DEB00664E310BF0D8E619BE3C216750")));
        break;
      case 1:
        Log.w(com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("1711D920FFB9")),
            com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("0208DB26F9A1E6EF4D1505FEF7887F9C31534CF00062402947BECEE61AEC792F")));
        break;
      case 2:
        Log.d(com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("1409D837FFB8")),
            com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("021EDF31E3F5E1EE5E1501F8EC827ECE31")));
        break;
      case 3:
        Log.w(com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("1409D837FFB8")),
            com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("0650D926E9BAFAF3495047F1F885768B75114DEB00664E310BF0F3EB04A92E6E3515E936FCB3EAF304560BF8EA8934CE31")));
        break;
      default:
        Log.w(com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("1409D837FFB8")),
            com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("091F8B30FFA7F9E8495047E7EC8E768762595CE00063402F5DF0CEE31BA23D6A6750")));
        break;
    }
    // The broadcast and the timestamp follow every branch, sending the same fixed value each time.
    broadcast(com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("0F32")));
    // The long is autoboxed to Long in the Object field.
    lastTimestamp = System.currentTimeMillis();
  }
}
