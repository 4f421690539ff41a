// Stand-in for kotlin-reflect's Java annotation target mapper: Java retention and element types to Kotlin ones.
package annotations;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.constants.ArrayValue;
import app.constants.ConstantValue;
import app.constants.EnumValue;
import names.ClassIdentifier;
import names.FqName;
import names.Name;
import reflectarguments.ReflectEnumArgument;
import typing.RetentionKind;

public final class TargetMapper {
    public static final Map<String, RetentionKind> retentionMap = Map.of(
            "RUNTIME", RetentionKind.RUNTIME, "CLASS", RetentionKind.BINARY, "SOURCE", RetentionKind.SOURCE);

    private static final Map<String, List<String>> TARGETS = Map.of("PACKAGE", List.of(), "TYPE", List.of("CLASS", "FILE"),
            "ANNOTATION_TYPE", List.of("ANNOTATION_CLASS"), "TYPE_PARAMETER", List.of("TYPE_PARAMETER"),
            "FIELD", List.of("FIELD"), "LOCAL_VARIABLE", List.of("LOCAL_VARIABLE"), "PARAMETER", List.of("VALUE_PARAMETER"),
            "CONSTRUCTOR", List.of("CONSTRUCTOR"), "METHOD", List.of("FUNCTION", "PROPERTY_GETTER", "PROPERTY_SETTER"),
            "TYPE_USE", List.of("TYPE"));

    private TargetMapper() {
    }

    // each Java element type becomes its Kotlin AnnotationTarget entries, in order, without repeats
    public static ConstantValue mapTargets(List<?> arguments) {
        ClassIdentifier target = ClassIdentifier.topLevel(new FqName("kotlin.annotation.AnnotationTarget"));
        List<String> names = new ArrayList<>();
        for (Object argument : arguments) {
            if (!(argument instanceof ReflectEnumArgument)) continue;
            for (String name : TARGETS.getOrDefault(((ReflectEnumArgument) argument).value.name(), List.of())) {
                if (!names.contains(name)) names.add(name);
            }
        }
        List<ConstantValue> values = new ArrayList<>();
        for (String name : names) values.add(new EnumValue(target, Name.of(name)));
        // Returns an ArrayValue, which takes its type from the first element, so an empty result
        // is typed as an array of Any. kotlin-reflect instead types these targets from @Target's
        // parameter.
        return new ArrayValue(values);
    }
}
