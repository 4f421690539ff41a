/*
 * Routes each ValueAnimator frame to one of three handlers chosen by the opcode. For 0 and 1 the
 * delegate is cast to c7_2 and passed, with the view and the animator, to F0.b or F0.a; any other
 * opcode calls a on it as a ViewPropertyAnimatorUpdateListener.
 */
package dispatch;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.inmobi.media.F0;
import com.inmobi.media.c7_2;

public final class ViewAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int opcode;
    /**
     * Typed as Object because its type depends on the opcode: c7_2 for 0 and 1, and
     * ViewPropertyAnimatorUpdateListener otherwise.
     */
    public final Object delegate;
    public final View view;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int opcode = this.opcode;
        View view = this.view;
        Object delegate = this.delegate;
        switch (opcode) {
            case 0:
                F0.b((c7_2) delegate, view, valueAnimator);
                return;
            case 1:
                F0.a((c7_2) delegate, view, valueAnimator);
                return;
            default:
                ((ViewPropertyAnimatorUpdateListener) delegate).a();
                return;
        }
    }

    public ViewAnimationUpdateListener(View view, int opcode, Object delegate) {
        this.opcode = opcode;
        this.delegate = delegate;
        this.view = view;
    }
}
