// Stand-in for kotlin-reflect's ResolutionScope: the common type of member and static scopes.
package resolution;

public interface ResolutionScope {
}
