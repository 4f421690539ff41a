// Stand-in for kotlin-reflect's DFS.NodeHandler: decides whether to descend into a node, and gives the walk's result.
package graphs;

public abstract class TraversalHandler {
    public abstract boolean beforeChildren(Object node);

    public abstract Object getResult();
}
