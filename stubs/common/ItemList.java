// Stand-in for the image pipeline's list of custom drawable factories.
package common;

public interface ItemList {
}
