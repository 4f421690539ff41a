package com.facebook.react.devsupport;

import android.app.Dialog;

public abstract class BaseDevDialog extends Dialog {
    /**
     * Subclasses take no arguments, and Dialog is given a null context.
     */
    protected BaseDevDialog(){
        super(null);

    }
}
