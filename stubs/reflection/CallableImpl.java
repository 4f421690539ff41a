// Stand-in for kotlin-reflect's KCallableImpl: a callable and the element that describes it.
package reflection;

public class CallableImpl {
    private final Object descriptor;

    public CallableImpl(Object descriptor) {
        this.descriptor = descriptor;
    }

    public Object descriptor() {
        return descriptor;
    }
}
