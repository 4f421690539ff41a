// Stand-in for Material's BottomAppBar (its behavior type only).
package com.google.android.material.bottomappbar;

public class BottomAppBar {
    public static class Behavior {
    }
}
