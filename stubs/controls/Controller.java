// Stand-in for an unidentified library's controller: the three calls of its shutdown.
package controls;

public interface Controller {
    void prepare();

    void setActive(boolean active);

    void finish();
}
