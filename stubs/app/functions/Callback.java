// Stand-in for the Kotlin one-argument function type of a builder block: a kotlin.jvm.functions.Function1.
package app.functions;

import kotlin.jvm.functions.Function1;

public interface Callback extends Function1<Object, Object> {
}
