// Stand-in for the image pipeline's animated drawable factory.
package factory;

public interface ComponentFactory {
}
