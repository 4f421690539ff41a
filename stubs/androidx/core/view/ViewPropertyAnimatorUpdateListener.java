// Stand-in for androidx ViewPropertyAnimatorUpdateListener under its shrunk, argument-less method name.
package androidx.core.view;

public interface ViewPropertyAnimatorUpdateListener {
    void a();
}
