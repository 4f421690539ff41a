// Stand-in for androidx Fragment (type only).
package androidx.fragment.app;

public class Fragment {
}
