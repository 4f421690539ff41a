// Stand-in for Material's calendar item styleable, on framework attributes in the index order callers read.
package styles;

public final class Styleables {
    public static final int[] calendarItem = {
        android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom,
        android.R.attr.backgroundTint, android.R.attr.theme, android.R.attr.itemTextAppearance,
        android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.textColor,
    };
}
