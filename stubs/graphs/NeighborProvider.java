// Stand-in for kotlin-reflect's DFS.Neighbors: the nodes next to a node.
package graphs;

public interface NeighborProvider {
    Iterable getNeighbors(Object node);
}
