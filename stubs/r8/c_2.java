// Stand-in for the shrunk Kotlin CharRange: a closed range of chars.
package r8;

public final class c_2 {
    public final char first;
    public final char last;

    public c_2(char first, char last) {
        this.first = first;
        this.last = last;
    }

    public boolean b(char value) {
        return first <= value && value <= last;
    }
}
