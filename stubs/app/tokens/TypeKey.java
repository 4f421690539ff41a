// Stand-in for the Gson TypeToken: a type with its raw class.
package app.tokens;

import app.construct.Types;

import java.lang.reflect.Type;

public final class TypeKey {
    public final Type type;
    public final Class rawType;

    public TypeKey(Type type) {
        this.type = Types.canonicalize(type);
        this.rawType = Types.getRawType(this.type);
    }
}
