/*
 * Holds several unrelated behaviours in one class, chosen by the integer tag set at construction;
 * each constructor stores a different pair of objects in the shared first and second fields, and
 * each method casts them back to the types it expects. The behaviours are: bottom-sheet
 * window-inset padding, a hex-digit lookup table, deserialization of annotation arguments into
 * constant values, registration of enhanced JVM method signatures, choosing an object constructor
 * for a reflected type, resolving Java classes through package scopes, forwarding install-referrer
 * results and paid-ad events to React Native, and building EnumSets. A method gives correct
 * results only on an instance built by the matching constructor; otherwise its casts throw
 * ClassCastException.
 */
package app.installreferrer;

import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.ads.BannerView;
import app.alloc.Allocator;
import app.annotations.AnnotationDescriptor;
import app.bottomsheet.InsetsCallback;
import app.builtins.BuiltInClassNames;
import app.builtins.BuiltIns;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import app.constants.AnnotationValue;
import app.constants.ArrayValue;
import app.constants.ByteValue;
import app.constants.CharValue;
import app.constants.ClassLiteralValue;
import app.constants.ConstantValue;
import app.constants.EnumValue;
import app.constants.ErrorValue;
import app.constants.IntValue;
import app.constants.LongValue;
import app.constants.ScalarValue;
import app.constants.ShortValue;
import app.constants.StringValue;
import app.constants.TypedArrayValue;
import app.constants.UnsignedValue;
import app.construct.Describable;
import app.construct.StreamAllocator;
import app.construct.StreamClassAllocator;
import app.construct.Types;
import app.construct.UnsafeAllocator;
import app.construct.UnsupportedAllocator;
import app.core.TypeBridge;
import app.defaults.Trackers;
import descriptors.ClassDescriptor;
import app.descriptors.ClassKind;
import app.descriptors.CollectionConstructor;
import app.descriptors.ConstructorDescriptor;
import descriptors.Descriptor;
import descriptors.ModuleDescriptor;
import app.descriptors.SourceElement;
import app.descriptors.Sources;
import app.descriptors.ValueParameter;
import app.di.Injector;
import app.enhancement.EnhancedSignature;
import app.enhancement.FunctionBuilder;
import app.enhancement.TypeEnhancementInfo;
import app.errors.ConstructionException;
import errors.ErrorFactory;
import app.handlers.Dispatchable;
import app.insets.InitialPadding;
import app.insets.ViewHelper;
import reflectjava.JavaClassifierKind;
import javamodel.JavaClassType;
import app.lookup.LookupLocation;
import app.mappings.ValueTypeMappings;
import app.memberscope.MemberScope;
import app.names.Flags;
import app.names.NameResolver;
import names.ClassIdentifier;
import names.FqName;
import names.Name;
import app.packages.PackageProvider;
import app.proto.AnnotationProto;
import app.proto.ArgumentProto;
import app.proto.ValueProto;
import app.proto.ValueType;
import app.ranges.IntRange;
import app.ranges.IntRangeIterator;
import app.rangeutil.Ranges;
import app.referrer.ReferrerClient;
import app.referrer.ReferrerDetails;
import app.referrer.ReferrerStateListener;
import app.reflection.AccessHelper;
import app.registry.SignatureRegistry;
import resolve.ClassIdMapper;
import app.scope.JavaPackage;
import app.scope.JavaPackageScope;
import app.tokens.TypeKey;
import app.tracking.Tracker;
import app.transforms.Transforms;
import types.SimpleType;
import types.TypeBase;
import app.util.Helpers;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.uerceg.play_install_referrer.PlayInstallReferrer;

import io.invertase.googlemobileads.ReactNativeGoogleMobileAdsBannerAdViewManager;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/**
 * The tag decides what first and second hold; the comment on each constructor names the pair it
 * sets up, and every method casts first and second to those types.
 */
public final class TaggedDispatcher implements Dispatchable, OnApplyWindowInsetsListener, Describable, ReferrerStateListener, OnPaidEventListener {
    /**
     * Fixed at construction; toString, clearAll and construct switch on it, and the int
     * constructors branch on it to pick which objects to create.
     */
    public final int tag;
    /**
     * Its type depends on the tag, e.g. a Map of creators for tag 6, a Constructor for tag 4, a
     * ModuleDescriptor for tag 13, a class name String for tag 10.
     */
    public Object first;
    /**
     * The partner object for first, e.g. the AccessHelper for tag 6, the SignatureRegistry for tag
     * 10, the React module for the install-referrer callback; null for tag 8.
     */
    public Object second;

    /**
     * Tag 8 creates an empty HashMap, tag 16 builds the digit tables, and any other tag gets two
     * new Rect objects as scratch space.
     */
    public TaggedDispatcher(int tag) {
        this.tag = tag;
        if (tag != 8) {
            if (tag != 16) {
                this.first = new Rect();
                this.second = new Rect();
                return;
            }
            // lookup table from ASCII hex digits (either case) to their values, -1 elsewhere
            this.first = new byte[]{48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102};
            // Each of the 128 slots starts at -1, so any byte value that does not appear in first
            // still reads as -1 after the loops below.
            this.second = new byte[128];
            byte[] lookup = (byte[]) this.second;
            for (int index = 0; index < lookup.length; index++) {
                lookup[index] = -1;
            }
            byte[] digits = (byte[]) this.first;
            for (int index = 0; index < digits.length; index++) {
                // Each byte in first maps to its own index; for example 97 sits at index 10, so
                // lookup[97] becomes 10.
                lookup[digits[index]] = (byte) index;
            }
            // Slots 65 to 70 copy the values already stored at 97 to 102, so both ranges give 10
            // to 15; this must run after the loop above, because earlier those slots would still
            // be -1.
            lookup[65] = lookup[97];
            lookup[66] = lookup[98];
            lookup[67] = lookup[99];
            lookup[68] = lookup[100];
            lookup[69] = lookup[101];
            lookup[70] = lookup[102];
            return;
        }
        // Tag 8 stores only a HashMap; second stays null, so clearAll must not be called on this
        // instance, since its default branch casts second to Map.
        this.first = new HashMap<>();
        this.second = null;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        InsetsCallback callback = (InsetsCallback) this.first;
        InitialPadding initialPadding = (InitialPadding) this.second;
        // Padding is computed from the saved initial padding rather than the view's current
        // padding, so repeated inset passes do not add the inset twice.
        int start = initialPadding.start;
        // Throws NullPointerException when callback is null, before any field of the behavior is
        // written.
        callback.getClass();
        Insets systemInsets = insets.d(7);
        Insets gestureInsets = insets.d(32);
        int top = systemInsets.b;
        BottomSheetBehavior behavior = callback.behavior;
        // The top system inset is stored in the behavior on every pass, whichever of the padding
        // and margin flags are set.
        behavior.v = top;
        boolean rtl = ViewHelper.isRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        boolean padBottom = behavior.n;
        if (padBottom) {
            // When bottom padding is enabled, the value of insets.f() is saved in behavior.u and
            // the bottom padding becomes that value plus the initial bottom padding.
            paddingBottom = (behavior.u = insets.f()) + initialPadding.bottom;
        }
        int end = initialPadding.end;
        boolean padLeft = behavior.o;
        int left = systemInsets.a;
        if (padLeft) {
            // In right-to-left layouts the end padding sits on the left; with start 8, end 16 and
            // a left inset of 24, left padding is 32 in LTR and 40 in RTL.
            paddingLeft = (rtl ? end : start) + left;
        }
        boolean padRight = behavior.p;
        int right = systemInsets.c;
        if (padRight) {
            // Mirror of the left case: the end padding goes right in LTR and the start padding in
            // RTL, plus the right inset.
            paddingRight = (!rtl ? end : start) + right;
        }

        // The cast requires the view's layout params to be MarginLayoutParams; any other type
        // throws ClassCastException here.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean leftChanged;
        // A margin is written only when its flag is set and the value differs, so unchanged insets
        // do not trigger a new layout request.
        if (behavior.r && layoutParams.leftMargin != left) {
            layoutParams.leftMargin = left;
            leftChanged = true;
        } else {
            leftChanged = false;
        }
        boolean changed;
        if (behavior.s && layoutParams.rightMargin != right) {
            layoutParams.rightMargin = right;
            changed = true;
        } else {
            // changed is true when either the left or the right margin was updated, so
            // setLayoutParams below runs at most once per pass.
            changed = leftChanged;
        }

        // A top margin change alone is enough to apply the layout params; the else branch covers
        // only left or right changes.
        if (behavior.t && layoutParams.topMargin != systemInsets.b) {
            layoutParams.topMargin = systemInsets.b;
            view.setLayoutParams(layoutParams);
        } else if (changed) {
            view.setLayoutParams(layoutParams);
        }

        // Top padding keeps its current value; only left, right and bottom are driven by insets.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        boolean useGestureInsets = callback.useGestureInsets;
        if (useGestureInsets) {
            // Gesture insets are read from the same insets object before any changes, and their
            // d_3 value is stored in behavior.l only when the callback asks for it.
            behavior.l = gestureInsets.d_3;
        }

        if (padBottom || useGestureInsets) {
            // behavior.H() runs only when behavior.u or behavior.l may have been updated above,
            // not for margin-only changes.
            behavior.H();
        }

        // Returns the insets it was given, without consuming them.
        return insets;
    }

    /**
     * For tag 18 it looks at the values of the HashMap in second and does not clear it; any other
     * tag treats second as a Map and empties it, so an instance whose second is null or not a Map
     * fails here.
     */
    public final void clearAll() {
        switch (this.tag) {
            case 18: {
                Collection extensions = ((HashMap) this.second).values();
                Intrinsics.checkNotNullExpressionValue(extensions, "extensions.values");
                Iterator iterator = ((Iterable) extensions).iterator();
                if (iterator.hasNext()) {
                    android.support.v4.media.d.x(iterator.next());
                    throw null;
                }
                return;
            }
            default:
                ((Map) this.second).clear();
                return;
        }
    }

    /**
     * Turns an AnnotationProto into an AnnotationDescriptor using the module in first and the
     * TypeBridge in second (tag 13). The argument map stays empty unless the proto has arguments
     * and the class resolves to a non-error annotation class with exactly one constructor.
     */
    public final AnnotationDescriptor deserializeAnnotation(AnnotationProto proto, NameResolver nameResolver) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
        ClassIdentifier classId = com.facebook.imagepipeline.nativecode.b_2.getClassId(nameResolver, proto.id);
        // The TypeBridge is passed as the source of placeholder classes, so a class missing from
        // the module still gives a descriptor; the ErrorFactory check below then keeps the
        // argument map empty for it.
        ClassDescriptor annotationClass = com.facebook.imagepipeline.nativecode.c_2.findNonGenericClassAcrossDependencies((ModuleDescriptor) this.first, classId, (TypeBridge) this.second);
        Map arguments = MapsKt.emptyMap();
        if (proto.arguments.size() != 0 && !ErrorFactory.isError(annotationClass)) {
            if (ClassIdMapper.isKind(annotationClass, ClassKind.ANNOTATION_CLASS)) {
                Collection constructors = annotationClass.getConstructors();
                Intrinsics.checkNotNullExpressionValue(constructors, "getConstructors(...)");
                // singleOrNull gives null when there are zero or several constructors, and then
                // the arguments are left as the empty map.
                ConstructorDescriptor constructor = (ConstructorDescriptor) CollectionsKt.singleOrNull((Iterable) constructors);
                if (constructor != null) {
                    List parameters = constructor.getValueParameters();
                    Intrinsics.checkNotNullExpressionValue(parameters, "getValueParameters(...)");
                    Iterable parameterIterable = (Iterable) parameters;
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(parameterIterable, 10));
                    // Sizes the map from the parameter count through mapCapacity, with a floor of
                    // 16; for example 20 parameters ask for mapCapacity(20) slots.
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    LinkedHashMap parametersByName = new LinkedHashMap<>(initialCapacity);
                    for (Object parameter : parameterIterable) {
                        // Keyed by parameter Name; parameters with the same name overwrite each
                        // other, the last one winning.
                        parametersByName.put(((ValueParameter) parameter).getName(), parameter);
                    }
                    List argumentList = proto.arguments;
                    Intrinsics.checkNotNullExpressionValue(argumentList, "getArgumentList(...)");
                    Iterable argumentIterable = (Iterable) argumentList;
                    ArrayList resolved = new ArrayList<>();
                    for (ArgumentProto argument : (Iterable<ArgumentProto>) argumentIterable) {
                        Intrinsics.checkNotNull(argument);
                        // Arguments whose name matches no constructor parameter leave entry null
                        // and are dropped.
                        ValueParameter parameter = (ValueParameter) parametersByName.get(com.facebook.imagepipeline.nativecode.b_2.getName(nameResolver, argument.nameId));
                        Object entry = null;
                        if (parameter != null) {
                            Name name = com.facebook.imagepipeline.nativecode.b_2.getName(nameResolver, argument.nameId);
                            TypeBase type = parameter.getType();
                            Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
                            ValueProto value = argument.value;
                            Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                            ConstantValue constant = readAnnotationValue(type, value, nameResolver);
                            // The value is kept only when isValidArgument accepts it for the
                            // parameter's declared type.
                            if (isValidArgument(constant, type, value)) {
                                entry = constant;
                            }
                            if (entry == null) {
                                String message = "Unexpected argument value: actual type " + value.type + " != expected type "
                                        + type;
                                Intrinsics.checkNotNullParameter(message, "message");
                                // A rejected value is still kept under its name, as an ErrorValue
                                // that reports both the proto type and the expected type.
                                entry = new ErrorValue(message);
                            }
                            entry = new Pair<>(name, entry);
                        }
                        if (entry != null) {
                            resolved.add(entry);
                        }
                    }
                    // toMap keeps insertion order, and when two arguments share a name the later
                    // pair replaces the earlier one.
                    arguments = MapsKt.toMap(resolved);
                }
            }
        }
        // The descriptor takes the class's default type even when argument reading was skipped,
        // and its source is always Sources.NONE.
        SimpleType defaultType = annotationClass.getDefaultType();
        SourceElement source = Sources.NONE;
        return new AnnotationDescriptor(defaultType, arguments, source);
    }

    /**
     * Checks a read constant against the type the parameter expects. For class literals and arrays
     * it uses the special rules below; for every other kind it compares the constant's type in the
     * module from first with expectedType. A null proto type maps to -1 and takes that equality
     * path.
     */
    public final boolean isValidArgument(ConstantValue constant, TypeBase expectedType, ValueProto value) {
        ValueType valueType = value.type;
        int kind;
        if (valueType == null) {
            kind = -1;
        } else {
            kind = ValueTypeMappings.$SwitchMap$app$proto$ValueType[valueType.ordinal()];
        }
        boolean result = false;
        if (kind != 10) {
            if (kind != 13) {
                // Kinds other than 10 and 13, the same codes readAnnotationValue turns into a
                // class literal and a typed array, are checked by plain type equality.
                return Intrinsics.areEqual(constant.getType((ModuleDescriptor) this.first), expectedType);
            }
            if (constant instanceof ArrayValue) {
                ConstantValue array = (ArrayValue) constant;
                // An ArrayValue whose element count matches the proto is checked element by
                // element; a count mismatch, or a constant that is not an ArrayValue, reaches the
                // IllegalStateException below.
                if (((List) array.value).size() == value.arrayElements.size()) {
                    TypeBase elementType = ((ModuleDescriptor) this.first).getBuiltIns().getArrayElementType(expectedType);
                    IntRange indices = Ranges.indices((Collection) array.value);
                    if (indices instanceof Collection && ((Collection) indices).isEmpty()) {
                        // An empty array passes without looking at element types.
                        return true;
                    }
                    IntRangeIterator iterator = indices.iterator();
                    ConstantValue element;
                    ValueProto elementValue;
                    do {
                        if (!iterator.hasMore) {
                            return true;
                        }
                        int index = iterator.nextInt();
                        element = (ConstantValue) ((List) array.value).get(index);
                        elementValue = (ValueProto) value.arrayElements.get(index);
                        Intrinsics.checkNotNullExpressionValue(elementValue, "getArrayElement(...)");
                    } while (isValidArgument(element, elementType, elementValue));
                    return result;
                }
            }
            String message = "Deserialized ArrayValue should have the same number of elements as the original array value: "
                    + constant;
            throw new IllegalStateException(message);
        }
        // For class literals the expected type's declaration decides the result: a ClassDescriptor
        // must pass BuiltIns.isClass with CLASS_NAME, and any other classifier, or none, is
        // accepted.
        Descriptor classifier = expectedType.getTypeConstructor().getDeclaration();
        ClassDescriptor classDescriptor;
        if (classifier instanceof ClassDescriptor) {
            classDescriptor = (ClassDescriptor) classifier;
        } else {
            classDescriptor = null;
        }
        if (classDescriptor != null) {
            if (!BuiltIns.isClass(classDescriptor, BuiltInClassNames.CLASS_NAME)) {
                return result;
            }
        }
        return true;
    }

    /**
     * Runs block on a new FunctionBuilder to collect parameters and a return type, then stores an
     * EnhancedSignature under "className.descriptor" in the registry from second (tag 10). block
     * must finish before the builder's lists are read, so the order here matters.
     */
    public final void registerFunction(String name, Function1 block) {
        Map signatures = ((SignatureRegistry) this.second).signatures;
        FunctionBuilder builder = new FunctionBuilder(this, name);
        block.invoke(builder);
        String className = (String) this.first;
        ArrayList parameters = builder.parameters;
        // Each parameter is a Pair of a JVM type string and its TypeEnhancementInfo; only the
        // strings go into the descriptor.
        ArrayList parameterTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameters, 10));
        for (Pair pair : (ArrayList<Pair>) parameters) {
            parameterTypes.add((String) pair.getFirst());
        }
        String returnType = (String) builder.returnType.getFirst();
        String functionName = builder.name;
        Intrinsics.checkNotNullParameter(functionName, "name");
        Intrinsics.checkNotNullParameter(returnType, "ret");
        // Parameter types are joined with no separator, prefix or postfix, and with no limit; a
        // one-character return type is used as it is, and a longer one goes through Helpers.wrap
        // with "L" and ';'. For example name "size", no parameters and return "I" give "size()I".
        String descriptor = new StringBuilder().append(functionName).append('(')
                .append(CollectionsKt.joinToString(parameterTypes, "", "", "", -1, "...", Transforms.DEFAULT))
                .append(')').append(returnType.length() > 1 ? Helpers.wrap("L", returnType, ';') : returnType).toString();
        Intrinsics.checkNotNullParameter(className, "internalName");
        Intrinsics.checkNotNullParameter(descriptor, "jvmDescriptor");
        // With className "java/util/List" the key above becomes "java/util/List.size()I";
        // registering the same key again replaces the earlier signature.
        String key = className + "." + descriptor;
        TypeEnhancementInfo returnInfo = (TypeEnhancementInfo) builder.returnType.getSecond();
        ArrayList parameterInfo = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameters, 10));
        for (Pair pair : (ArrayList<Pair>) parameters) {
            parameterInfo.add((TypeEnhancementInfo) pair.getSecond());
        }
        // Parameter infos are kept in the same order as the parameter types in the descriptor, so
        // index i of the list matches the i-th parameter.
        signatures.put(key, new EnhancedSignature(returnInfo, parameterInfo));
    }

    /**
     * Picks how to build instances of typeKey's type for the tag-6 instance: a no-argument
     * constructor if one is declared, otherwise a collection or map default by interface,
     * otherwise a TypeBridge holding a raw allocator. The creators map in first is looked up by
     * full type and then by raw class before that.
     */
    public final Describable newConstructor(TypeKey typeKey) {
        Type type = typeKey.type;
        android.support.v4.media.d.x(((Map) this.first).get(type));
        Map creators = (Map) this.first;
        Class rawType = typeKey.rawType;
        android.support.v4.media.d.x(creators.get(rawType));
        TaggedDispatcher defaultConstructor = null;
        try {
            AccessibleObject declaredConstructor = rawType.getDeclaredConstructor();
            if (!declaredConstructor.isAccessible()) {
                ((AccessHelper) this.second).makeAccessible(declaredConstructor);
            }
            // The new tag-4 dispatcher keeps the constructor in first and this factory in second,
            // and construct() calls it with no arguments.
            defaultConstructor = new TaggedDispatcher(4, this, declaredConstructor);
        } catch (NoSuchMethodException e) {
            // no no-arg constructor; try the other strategies below
        }
        if (defaultConstructor != null) {
            return defaultConstructor;
        }

        Describable fallback;
        if (Collection.class.isAssignableFrom(rawType)) {
            // Order matters: SortedSet and EnumSet are tested before Set because both are Sets,
            // and Queue before the general Collection case.
            if (SortedSet.class.isAssignableFrom(rawType)) {
                fallback = new CollectionConstructor(4);
            } else if (EnumSet.class.isAssignableFrom(rawType)) {
                // EnumSet needs its element class, so a tag-5 dispatcher keeps the full Type in
                // first and construct() reads the type argument from it.
                fallback = new TaggedDispatcher(5, this, type);
            } else if (Set.class.isAssignableFrom(rawType)) {
                fallback = new CollectionConstructor(5);
            } else if (Queue.class.isAssignableFrom(rawType)) {
                fallback = new CollectionConstructor(6);
            } else {
                fallback = new CollectionConstructor(7);
            }
        } else if (Map.class.isAssignableFrom(rawType)) {
            // ConcurrentNavigableMap is tested before ConcurrentMap because it extends it, and
            // both before SortedMap.
            if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                fallback = new CollectionConstructor(8);
            } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                fallback = new CollectionConstructor(0);
            } else if (SortedMap.class.isAssignableFrom(rawType)) {
                fallback = new CollectionConstructor(1);
            } else {
                boolean stringKeys = true;
                if (type instanceof ParameterizedType) {
                    Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
                    keyType.getClass();
                    Type canonicalKey = Types.canonicalize(keyType);
                    Class keyClass = Types.getRawType(canonicalKey);
                    canonicalKey.hashCode();
                    // Only the first type argument is checked: Map<String, Integer> picks
                    // CollectionConstructor(3), Map<Integer, String> picks
                    // CollectionConstructor(2), and a raw Map keeps stringKeys true and picks 3.
                    stringKeys = String.class.isAssignableFrom(keyClass);
                }
                fallback = stringKeys ? new CollectionConstructor(3) : new CollectionConstructor(2);
            }
        } else {
            fallback = null;
        }
        if (fallback != null) {
            return fallback;
        }

        // For types with no usable constructor, the TypeBridge holds this factory, the raw class
        // and the full type, with the allocator set at the end.
        TypeBridge bridge = new TypeBridge();
        bridge.fourth = this;
        bridge.second = rawType;
        bridge.third = type;
        Allocator allocator;
        try {
            // The three strategies are tried in order and each failure falls through to the next;
            // UnsupportedAllocator is the last resort. The choice is made again on every call that
            // reaches this point.
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field unsafeField = unsafeClass.getDeclaredField("theUnsafe");
            unsafeField.setAccessible(true);
            Object unsafe = unsafeField.get(null);
            Method allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
            allocator = new UnsafeAllocator(allocateInstance, unsafe);
        } catch (Exception e) {
            try {
                Method getConstructorId = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
                getConstructorId.setAccessible(true);
                // The constructor id is looked up for Object.class and passed to the allocator
                // along with the newInstance method.
                int constructorId = (Integer) getConstructorId.invoke(null, Object.class);
                Method newInstance = ObjectStreamClass.class
                        .getDeclaredMethod("newInstance", Class.class, int.class);
                newInstance.setAccessible(true);
                allocator = new StreamClassAllocator(newInstance, constructorId);
            } catch (Exception e2) {
                try {
                    Method newInstance = ObjectInputStream.class
                            .getDeclaredMethod("newInstance", Class.class, Class.class);
                    newInstance.setAccessible(true);
                    allocator = new StreamAllocator(newInstance);
                } catch (Exception e3) {
                    allocator = new UnsupportedAllocator();
                }
            }
        }
        bridge.first = allocator;
        return bridge;
    }

    /**
     * Maps an install-referrer response code to a React Native event sent through the module in
     * second. Codes -1, 1, 2 and 3 send "play_install_referrer_error" with the code's name as both
     * responseCode and message, 0 reads the details from the client in first, and any other code
     * sends nothing.
     */
    public final void onInstallReferrerResult(int responseCode) {
        switch (responseCode) {
            case -1: {
                WritableMap map = Arguments.createMap();
                map.putString("responseCode", "SERVICE_DISCONNECTED");
                map.putString("message", "SERVICE_DISCONNECTED");
                PlayInstallReferrer module = (PlayInstallReferrer) this.second;
                PlayInstallReferrer.a(module, module.getReactApplicationContext(), "play_install_referrer_error", map);
                return;
            }
            case 0: {
                try {
                    ReferrerDetails details = ((ReferrerClient) this.first).getReferrerDetails();
                    BaseBundle bundle = details.bundle;
                    String installReferrer = bundle.getString("install_referrer");
                    // Bundle.getLong returns 0 for a missing key and getString returns null, so
                    // absent fields arrive as "0" or null rather than failing.
                    long referrerClick = bundle.getLong("referrer_click_timestamp_seconds");
                    long installBegin = bundle.getLong("install_begin_timestamp_seconds");
                    long referrerClickServer = bundle.getLong("referrer_click_timestamp_server_seconds");
                    long installBeginServer = bundle.getLong("install_begin_timestamp_server_seconds");
                    String installVersion = bundle.getString("install_version");
                    boolean googlePlayInstant = bundle.getBoolean("google_play_instant");
                    WritableMap map = Arguments.createMap();
                    map.putString("installReferrer", installReferrer);
                    // Timestamps and the boolean are sent as strings, so the JavaScript side
                    // receives text for every field here.
                    map.putString("referrerClickTimestampSeconds", Long.toString(referrerClick));
                    map.putString("installBeginTimestampSeconds", Long.toString(installBegin));
                    map.putString("referrerClickTimestampServerSeconds", Long.toString(referrerClickServer));
                    map.putString("installBeginTimestampServerSeconds", Long.toString(installBeginServer));
                    map.putString("installVersion", installVersion);
                    map.putString("googlePlayInstant", Boolean.toString(googlePlayInstant));
                    PlayInstallReferrer module = (PlayInstallReferrer) this.second;
                    PlayInstallReferrer.a(module, module.getReactApplicationContext(), "play_install_referrer_value", map);
                } catch (RemoteException e) {
                    WritableMap map = Arguments.createMap();
                    map.putString("message", "Exception while reading install referrer info: " + e.getMessage());
                    PlayInstallReferrer module = (PlayInstallReferrer) this.second;
                    PlayInstallReferrer.a(module, module.getReactApplicationContext(), "play_install_referrer_error", map);
                }
                return;
            }
            case 1: {
                WritableMap map = Arguments.createMap();
                map.putString("responseCode", "SERVICE_UNAVAILABLE");
                map.putString("message", "SERVICE_UNAVAILABLE");
                PlayInstallReferrer module = (PlayInstallReferrer) this.second;
                PlayInstallReferrer.a(module, module.getReactApplicationContext(), "play_install_referrer_error", map);
                return;
            }
            case 2: {
                WritableMap map = Arguments.createMap();
                map.putString("responseCode", "FEATURE_NOT_SUPPORTED");
                map.putString("message", "FEATURE_NOT_SUPPORTED");
                PlayInstallReferrer module = (PlayInstallReferrer) this.second;
                PlayInstallReferrer.a(module, module.getReactApplicationContext(), "play_install_referrer_error", map);
                return;
            }
            case 3: {
                WritableMap map = Arguments.createMap();
                map.putString("responseCode", "DEVELOPER_ERROR");
                map.putString("message", "DEVELOPER_ERROR");
                PlayInstallReferrer module = (PlayInstallReferrer) this.second;
                PlayInstallReferrer.a(module, module.getReactApplicationContext(), "play_install_referrer_error", map);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Finds the ClassDescriptor for a reflected Java class using the PackageProvider in first (tag
     * 12). A nested class resolves its outer class first, recursing once per nesting level, then
     * looks up its simple name in that class's inner scope; a top-level class is found in the
     * first package returned for its parent FqName. Null is returned when any step finds nothing.
     */
    public final ClassDescriptor resolveClass(JavaClassType javaClass) {
        JavaClassifierKind reflectClass = (JavaClassifierKind) javaClass;
        FqName fqName = reflectClass.getFqName();
        Class declaringClass = reflectClass.javaClass.getDeclaringClass();
        ClassDescriptor result = null;
        JavaClassifierKind outerClass;
        if (declaringClass != null) {
            outerClass = new JavaClassifierKind(declaringClass);
        } else {
            outerClass = null;
        }
        if (outerClass != null) {
            ClassDescriptor outerDescriptor = resolveClass(outerClass);
            MemberScope innerScope;
            if (outerDescriptor != null) {
                innerScope = outerDescriptor.getInnerScope();
            } else {
                innerScope = null;
            }
            Descriptor classifier;
            if (innerScope != null) {
                classifier = innerScope.getClassifier(reflectClass.getName(), LookupLocation.FROM_JAVA_LOADER);
            } else {
                classifier = null;
            }
            // A classifier that exists but is not a ClassDescriptor also gives null.
            return classifier instanceof ClassDescriptor ? (ClassDescriptor) classifier : result;
        }
        PackageProvider packages = (PackageProvider) this.first;
        FqName parent = fqName.parent();
        Intrinsics.checkNotNullExpressionValue(parent, "parent(...)");
        // Only the first package the provider returns for the parent name is searched.
        JavaPackage javaPackage = (JavaPackage) CollectionsKt.firstOrNull(packages.getPackages(parent));
        if (javaPackage != null) {
            JavaPackageScope classScope = javaPackage.components.classScope;
            classScope.getClass();
            result = classScope.findClass(reflectClass.getName(), javaClass);
        }
        return result;
    }

    /**
     * Builds a ConstantValue from a ValueProto by its type code. Integer kinds narrow the stored
     * long by a cast, so an intValue of 300 read as a byte becomes 44. Nested annotations call
     * back into deserializeAnnotation, and arrays recurse into this method.
     */
    public final ConstantValue readAnnotationValue(TypeBase expectedType, ValueProto value, NameResolver nameResolver) {
        Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
        // The unsigned flag switches byte, short, int and long to UnsignedValue. The other kinds
        // ignore it.
        boolean unsigned = Helpers.isFlagSet(Flags.IS_UNSIGNED, value.flags, "get(...)");
        ValueType valueType = value.type;
        ConstantValue result;
        // A null type selects -1, which no case matches, so it ends in the IllegalStateException
        // of the default branch.
        switch (valueType == null ? -1 : ValueTypeMappings.$SwitchMap$app$proto$ValueType[valueType.ordinal()]) {
            case 1: {
                byte byteValue = (byte) (int) value.intValue;
                result = unsigned ? new UnsignedValue(byteValue) : new ByteValue(byteValue);
                break;
            }
            case 2: {
                char charValue = (char) (int) value.intValue;
                result = new CharValue(charValue);
                break;
            }
            case 3: {
                short shortValue = (short) (int) value.intValue;
                result = unsigned ? new UnsignedValue(shortValue) : new ShortValue(shortValue);
                break;
            }
            case 4: {
                int intValue = (int) value.intValue;
                result = unsigned ? new UnsignedValue(intValue) : new IntValue(intValue);
                break;
            }
            case 5: {
                long longValue = value.intValue;
                result = unsigned ? new UnsignedValue(longValue) : new LongValue(longValue);
                break;
            }
            case 6: {
                float floatValue = value.floatValue;
                result = new ScalarValue(floatValue);
                break;
            }
            case 7: {
                double doubleValue = value.doubleValue;
                result = new ScalarValue(doubleValue);
                break;
            }
            case 8: {
                // Any nonzero stored value counts as true, e.g. 2 becomes true and 0 false.
                boolean booleanValue = value.intValue != 0L;
                result = new ScalarValue(booleanValue);
                break;
            }
            case 9: {
                String string = nameResolver.getString(value.stringId);
                result = new StringValue(string);
                break;
            }
            case 10: {
                ClassIdentifier classId = com.facebook.imagepipeline.nativecode.b_2.getClassId(nameResolver, value.classId);
                // The class id and array dimension count are stored together, so a literal for an
                // array of a class keeps both.
                int arrayDimensions = value.arrayDimensions;
                result = new ClassLiteralValue(classId, arrayDimensions);
                break;
            }
            case 11: {
                ClassIdentifier classId = com.facebook.imagepipeline.nativecode.b_2.getClassId(nameResolver, value.classId);
                Name entryName = com.facebook.imagepipeline.nativecode.b_2.getName(nameResolver, value.enumId);
                result = new EnumValue(classId, entryName);
                break;
            }
            case 12: {
                AnnotationProto annotationProto = value.annotation;
                Intrinsics.checkNotNullExpressionValue(annotationProto, "getAnnotation(...)");
                AnnotationDescriptor annotation = deserializeAnnotation(annotationProto, nameResolver);
                result = new AnnotationValue(annotation);
                break;
            }
            case 13: {
                List elements = value.arrayElements;
                Intrinsics.checkNotNullExpressionValue(elements, "getArrayElementList(...)");
                Iterable elementIterable = (Iterable) elements;
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(elementIterable, 10));
                // Elements are read with the built-in Any type as their expected type, and the
                // declared expectedType is attached only to the resulting TypedArrayValue.
                for (ValueProto element : (Iterable<ValueProto>) elementIterable) {
                    SimpleType anyType = ((ModuleDescriptor) this.first).getBuiltIns().getAnyType();
                    Intrinsics.checkNotNullExpressionValue(anyType, "getAnyType(...)");
                    Intrinsics.checkNotNull(element);
                    list.add(readAnnotationValue(anyType, element, nameResolver));
                }
                result = new TypedArrayValue(list, expectedType);
                break;
            }
            default: {
                String message = "Unsupported annotation argument type: " + value.type + " (expected " + expectedType + ")";
                throw new IllegalStateException(message);
            }
        }
        return result;
    }

    @Override
    public final void onPaidEvent(AdValue value) {
        WritableMap map = Arguments.createMap();
        map.putDouble("value", value.getValueMicros() * 1e-06);
        map.putDouble("precision", value.getPrecisionType());
        map.putString("currency", value.getCurrencyCode());
        ReactNativeGoogleMobileAdsBannerAdViewManager.a((ReactNativeGoogleMobileAdsBannerAdViewManager) this.second, (BannerView) this.first, "onPaid", map);
    }

    @Override
    public final String toString() {
        return this.tag != 6 ? super.toString() : ((Map) this.first).toString();
    }

    @Override
    public final Object construct() {
        switch (this.tag) {
            case 4:
                try {
                    return ((Constructor) this.first).newInstance(null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke " + this.first + " with no args", e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException("Failed to invoke " + this.first + " with no args",
                            e.getTargetException());
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            default: {
                Type enumSetType = (Type) this.first;
                // EnumSet<TimeUnit> gives EnumSet.noneOf(TimeUnit.class); a raw EnumSet, or an
                // element type that is a type variable or wildcard, throws ConstructionException.
                if (!(enumSetType instanceof ParameterizedType)) {
                    throw new ConstructionException("Invalid EnumSet type: " + ((Type) this.first).toString());
                }
                Type elementType = ((ParameterizedType) enumSetType).getActualTypeArguments()[0];
                if (!(elementType instanceof Class)) {
                    throw new ConstructionException("Invalid EnumSet type: " + ((Type) this.first).toString());
                }
                return EnumSet.noneOf((Class) elementType);
            }
        }
    }

    /**
     * Tag 13: first is the module used for types and built-ins, second the TypeBridge used for
     * placeholder classes; both parameters are null-checked.
     */
    public TaggedDispatcher(ModuleDescriptor module, TypeBridge notFoundClasses) {
        this.tag = 13;
        Intrinsics.checkNotNullParameter(module, "module");
        Intrinsics.checkNotNullParameter(notFoundClasses, "notFoundClasses");
        this.first = module;
        this.second = notFoundClasses;
    }

    /**
     * Tag 6: first holds the creators map searched in newConstructor, second the default
     * AccessHelper used to open non-public constructors.
     */
    public TaggedDispatcher(Map creators) {
        this.tag = 6;
        this.second = AccessHelper.DEFAULT;
        this.first = creators;
    }

    /**
     * Tag 19 gets a ConcurrentHashMap in second and any other tag a HashMap; both keep the
     * injector in first, and clearAll's default branch empties that map.
     */
    public TaggedDispatcher(Injector injector, int tag) {
        this.tag = tag;
        if (tag != 19) {
            Intrinsics.checkNotNullParameter(injector, "_koin");
            this.first = injector;
            this.second = new HashMap<>();
            return;
        }

        Intrinsics.checkNotNullParameter(injector, "_koin");
        this.first = injector;
        this.second = new ConcurrentHashMap<>();
    }

    /**
     * Tag 14 keeps the value together with the thread that created the instance.
     */
    public TaggedDispatcher(Object value) {
        this.tag = 14;
        this.first = value;
        this.second = Thread.currentThread();
    }

    /**
     * Tag 10: second is the registry that registerFunction writes to, first the internal class
     * name used as the key prefix.
     */
    public TaggedDispatcher(SignatureRegistry registry, String className) {
        this.tag = 10;
        Intrinsics.checkNotNullParameter(className, "className");
        this.second = registry;
        this.first = className;
    }

    /**
     * Tag 12 pairs the package provider used by resolveClass with the default tracker.
     */
    public TaggedDispatcher(PackageProvider packages) {
        Tracker tracker = Trackers.DEFAULT;
        this.tag = 12;
        this.first = packages;
        this.second = tracker;
    }

    /**
     * The arguments come in the order second, then first, the reverse of the fields; callers pass
     * e.g. (4, factory, constructor) or (5, factory, type).
     */
    public TaggedDispatcher(int tag, Object second, Object first) {
        this.tag = tag;
        this.second = second;
        this.first = first;
    }

    /**
     * Sets only the tag; first and second stay null.
     */
    public TaggedDispatcher(int tag, int unused) {
        this.tag = tag;
    }

    /**
     * Tag 2: first is the inset callback with its behavior and flags, second the padding saved
     * before any insets were applied.
     */
    public TaggedDispatcher(InsetsCallback callback, InitialPadding initialPadding) {
        this.tag = 2;
        this.first = callback;
        this.second = initialPadding;
    }
}
