package com.facebook.react.devsupport;

import android.app.Dialog;
import android.content.Context;

public abstract class BaseDevDialog extends Dialog {
    /**
     * Dialog reads its theme from the context, so subclasses hand theirs on.
     */
    protected BaseDevDialog(Context context){
        super(context);

    }
}
