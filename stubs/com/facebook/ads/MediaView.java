// Stand-in for the Audience Network MediaView: records the calls it gets.
package com.facebook.ads;

import android.content.Context;
import android.view.ViewGroup;
import standin.Calls;

public class MediaView extends ViewGroup {
    public Api mAdComponentViewApi;
    public Api mMediaViewApi;
    public Params mConstructorParams;

    public MediaView(Context context) { super(context); mConstructorParams = new Params(context); }

    public void attachAdComponentViewApi(Api api) { Calls.record("MediaView.attachAdComponentViewApi", api); mAdComponentViewApi = api; }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {}

    public static class Api {
        public void initialize(Params params, MediaView view) { Calls.record("MediaViewApi.initialize", params, view); }
    }

    public static class Params {
        private final Context context;
        public Params(Context context) { this.context = context; }
        public Context getContext() { return context; }
    }
}
