// Stand-in for kotlin-reflect's DFS.NodeHandler with DFS.dfs: decides whether to descend into a node, and gives the walk's result.
package graphs;

import java.util.HashSet;
import java.util.Set;

public abstract class TraversalHandler {
    public abstract boolean beforeChildren(Object node);

    public abstract Object getResult();

    // depth first from each node, each node once; a node's neighbours are visited only when beforeChildren allows it
    public final Object dfs(Iterable<?> nodes, NeighborProvider neighbors) {
        Set<Object> visited = new HashSet<>();
        for (Object node : nodes) visit(node, neighbors, visited);
        return getResult();
    }

    private void visit(Object node, NeighborProvider neighbors, Set<Object> visited) {
        if (!visited.add(node) || !beforeChildren(node)) return;
        for (Object neighbor : neighbors.getNeighbors(node)) visit(neighbor, neighbors, visited);
    }
}
