// Stand-in for kotlin-reflect's JavaClass members: methods, fields and record components as functions, properties and type aliases.
package javaimpl;

import java.util.ArrayList;

public interface JavaClassImpl {
    Iterable<FunctionMember> getFunctionMembers();

    Iterable<PropertyMember> getPropertyMembers();

    ArrayList<TypeAliasMember> getTypeAliasMembers();
}
