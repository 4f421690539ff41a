// Stand-in for kotlin-reflect's function enhancement builder: the block fills the parameters and the return type, (JVM type, info) pairs.
package app.enhancement;

import java.util.ArrayList;

import app.installreferrer.TaggedDispatcher;
import kotlin.Pair;

public final class FunctionBuilder {
    public final TaggedDispatcher owner;
    public final String name;
    public final ArrayList<Pair<String, TypeEnhancementInfo>> parameters = new ArrayList<>();
    public Pair<String, TypeEnhancementInfo> returnType = new Pair<>("V", null);

    public FunctionBuilder(TaggedDispatcher owner, String name) {
        this.owner = owner;
        this.name = name;
    }
}
