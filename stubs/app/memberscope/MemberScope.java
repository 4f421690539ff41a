// Stand-in for kotlin-reflect's MemberScope: finds a classifier by name; EMPTY finds none.
package app.memberscope;

import app.lookup.LookupLocation;
import descriptors.Descriptor;
import names.Name;
import resolution.ResolutionScope;

public interface MemberScope extends ResolutionScope {
    MemberScope EMPTY = (name, location) -> null;

    Descriptor getClassifier(Name name, LookupLocation location);
}
