// Stand-in for kotlin-reflect's JavaTypeFlexibility: which bound of a flexible type is being built (null: not flexible).
package javatypes;

public enum BoundKind {
    FLEXIBLE_LOWER_BOUND, FLEXIBLE_UPPER_BOUND
}
