/*
 * Holds four untyped slots whose meaning depends on which constructor or setup call filled them,
 * and each group of methods casts them to the types its role needs. After configure, the
 * FormatterBuilder setters adjust a shared DecimalFormat that format then uses. The
 * type-conversion methods transformType, convertType and transformArrayType expect first to be a
 * LazyResolutionContext, second a ClassifierResolver, third a LazyTypeResolver and fourth a
 * TypeEnhancer. They call each other recursively to turn Java model types into Kotlin types,
 * producing flexible lower and upper bounds for non-exact use. The Int constructor prepares
 * loadNativeLibrary or the lock and Handler used by handleTimeout, and the storage constructor
 * prepares resolveClass. Calling a method on an instance set up for another role makes its casts
 * throw.
 */
package app.core

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import annotations.Annotations
import annotations.AnnotationsEmpty
import annotations.AnnotationsList
import builtins.BuiltInsHolder
import builtins.PrimitiveKind
import builtins.PropertyOwner
import callbacks.HandlerCallback
import com.facebook.soloader.SoLoader
import context.AnnotationResolver
import context.ClassifierResolver
import context.LazyResolutionContext
import app.construct.Describable
import descriptors.ClassDescriptor
import descriptors.ClassRequest
import descriptors.LazyComputation
import descriptors.ModuleDescriptor
import descriptorutils.ClassDescriptorResolver
import errors.ErrorCode
import errors.ErrorFactory
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.math.BigInteger
import java.math.RoundingMode
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.AttributedCharacterIterator
import java.text.DecimalFormat
import java.text.Format
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import javamodel.JavaArrayType
import javamodel.JavaClassType
import javamodel.JavaClassifierType
import javamodel.JavaPrimitiveType
import javamodel.JavaTypeBase
import javamodel.JavaWildcardType
import javatypes.BoundKind
import javatypes.FlexibleType
import javatypes.FlexibleTypes
import javatypes.TypeOptions
import javatypes.TypeParameterResolverLambda
import jobs.Job
import jvm.JvmAnnotationNames
import jvmnames.ClassIdFactory
import lazyvalues.LazyValueFactory
import app.lookup.LookupLocation
import names.ClassIdentifier
import names.FqName
import names.Name
import platform.PlatformClassMap
import platform.TypeMapper
import reflectjava.JavaArrayTypeRef
import reflectjava.JavaClassifierKind
import reflectjava.JavaPrimitive
import reflectjava.JavaType
import reflectjava.JavaTypeParameterRef
import reflectjava.JavaWildcard
import app.alloc.Allocator
import resolve.ClassIdMapper
import scheduling.LockManager
import app.memberscope.MemberScope
import storage.Invokable
import storage.MemoizedFactory
import storage.StorageManager
import app.integrity.Strings
import tokens.Token
import typeresolution.LazyTypeResolver
import types.KotlinTypeFactory
import types.LazyTypeSupplier
import types.SimpleType
import types.TypeArgumentFactory
import types.TypeBase
import types.TypeEnhancer
import types.TypeProjection
import types.TypeResult
import types.TypeUsage
import types.Variance
import typeutils.TypeUtils
import usage.TypeUsageFactory
import work.Request

/**
 * Both interfaces are implemented, but each instance serves only the roles whose slot types match
 * what its constructor or configure stored.
 */
class TypeBridge : FormatterBuilder, Describable {
    /**
     * Holds a DecimalFormat after configure, a LazyResolutionContext for the type conversions, an
     * Allocator for construct, a Request for addToken, the full library path or a lock object from
     * the Int constructor, or the first Method from the four-Method constructor.
     */
    @JvmField
    var first: Any? = null
    /**
     * Holds the same DecimalFormat as first after configure; otherwise a ClassifierResolver, the
     * Class built by construct, a LockManager, the filtered library path, a main-thread Handler,
     * or the ModuleDescriptor.
     */
    @JvmField
    var second: Any? = null
    /**
     * Holds a LocaleContext after configure, a LazyTypeResolver for erased arguments, the Type
     * named in construct's error, the Runtime locked and invoked on in loadNativeLibrary, or a
     * memoized computation from the storage constructor.
     */
    @JvmField
    var third: Any? = null
    /**
     * Holds the CurrencyStyle that gates setCurrency, a TypeEnhancer, the memoized Invokable
     * behind resolveClass, the LinkedHashSet of pending requests drained by findJob, or the
     * native-load Method, which may be null.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * Delegates to the format created by configure; before configure first is null and the cast
     * throws.
     */
    override fun format(value: Double): String =
        (this.first as Format).format(value)

    /**
     * The attributed result lets callers find the integer, fraction and other fields within the
     * formatted text.
     */
    override fun formatToIterator(value: Double): AttributedCharacterIterator =
        (this.first as Format).formatToCharacterIterator(value)

    /**
     * Range settings are accepted and ignored; returning this keeps call chains working.
     */
    override fun setRange(kind: Int, min: Int, max: Int): FormatterBuilder = this

    /**
     * -1 means keep the current minimum; any other count, including 0, is written to the format.
     */
    override fun setMinimumIntegerDigits(count: Int): FormatterBuilder {
        if (count != -1) (this.second as DecimalFormat).minimumIntegerDigits = count
        return this
    }

    /**
     * Only kind 2 changes fraction digits, and a negative bound is left alone, so
     * setFractionDigits(2, -1, 3) changes only the maximum, to 3.
     */
    override fun setFractionDigits(kind: Int, min: Int, max: Int): FormatterBuilder {
        if (kind == 2) {
            if (min >= 0) (this.second as DecimalFormat).minimumFractionDigits = min
            if (max >= 0) (this.second as DecimalFormat).maximumFractionDigits = max
        }
        return this
    }

    /**
     * Units are accepted and ignored.
     */
    override fun setUnit(unit: String, display: UnitDisplay): FormatterBuilder = this

    /**
     * Must run before the other setters and format, since it creates the DecimalFormat they cast
     * from; pattern, currencySign, notation and compactDisplay are not used.
     */
    override fun configure(
        localeSource: LocaleSource,
        pattern: String,
        style: CurrencyStyle,
        currencySign: CurrencySign,
        notation: Notation,
        compactDisplay: CompactDisplay,
    ): FormatterBuilder {
        // first and second refer to the same DecimalFormat, so setters on second change what
        // format prints. HALF_UP makes 2.5 round to 3, not the default 2.
        val decimalFormat = NumberFormat.getInstance(localeSource.locale as Locale)
        decimalFormat.roundingMode = RoundingMode.HALF_UP
        // The cast assumes NumberFormat.getInstance returned a DecimalFormat for this locale; any
        // other subclass would throw here.
        first = decimalFormat as DecimalFormat
        second = first
        // Kept for setCurrency, which reads the locale from it when choosing the currency text.
        third = localeSource as LocaleContext
        // setCurrency acts only when this style is CURRENCY.
        fourth = style
        return this
    }

    override fun setSignDisplay(signDisplay: SignDisplay): FormatterBuilder {
        // NEVER clears all four affixes, so -5 formats as 5, and any currency symbol held in an
        // affix disappears too; other values leave the affixes unchanged.
        if (signDisplay == SignDisplay.NEVER) {
            (this.second as DecimalFormat).positivePrefix = ""
            (this.second as DecimalFormat).positiveSuffix = ""
            (this.second as DecimalFormat).negativePrefix = ""
            (this.second as DecimalFormat).negativeSuffix = ""
        }
        return this
    }

    /**
     * With grouping on, 1234567 prints as 1,234,567 in an English locale; with it off, as 1234567.
     */
    override fun setGroupingUsed(enabled: Boolean): FormatterBuilder {
        (this.second as DecimalFormat).isGroupingUsed = enabled
        return this
    }

    /**
     * Has no effect unless configure received CurrencyStyle.CURRENCY; Currency.getInstance throws
     * IllegalArgumentException for a code that is not an ISO 4217 currency code.
     */
    override fun setCurrency(code: String, display: CurrencyDisplay): FormatterBuilder {
        if (fourth == CurrencyStyle.CURRENCY) {
            // Setting the currency on the format replaces its currency symbol, so the text chosen
            // below is applied afterwards to override it.
            val currency = Currency.getInstance(code)
            (second as DecimalFormat).currency = currency
            // ordinal 2 keeps the given code, 3 uses the display name, all others the symbol
            val result = when (display.ordinal) {
                2 -> code
                3 -> {
                    val localeContext = third as LocaleContext
                    localeContext.prepare()
                    currency.getDisplayName(localeContext.javaLocale)
                }
                else -> {
                    val localeContext = third as LocaleContext
                    localeContext.prepare()
                    currency.getSymbol(localeContext.javaLocale)
                }
            }
            // decimalFormatSymbols hands back a copy, so the edited symbols must be set back
            // before the format uses the new text.
            val symbols = (second as DecimalFormat).decimalFormatSymbols
            symbols.currencySymbol = result
            (second as DecimalFormat).decimalFormatSymbols = symbols
            (second as DecimalFormat).decimalFormatSymbols.currencySymbol = result
        }
        return this
    }

    /**
     * Returns the same fixed text for every attribute and value.
     */
    override fun getFieldLiteral(attribute: AttributedCharacterIterator.Attribute, value: Double): String =
        "literal"

    /**
     * Always reports the Latin-digit numbering system, whatever locale is passed.
     */
    override fun getNumberingSystem(localeSource: LocaleSource): String = "latn"

    /**
     * Creates an instance of the Class in second through the Allocator in first; any exception is
     * wrapped in a RuntimeException naming the Type held in third.
     */
    override fun construct(): Any {
        try {
            return (this.first as Allocator).newInstance(this.second as Class<*>)
        } catch (e: Exception) {
            throw RuntimeException(
                "Unable to invoke no-args constructor for " + (this.third as Type?) +
                    ". Registering an InstanceCreator with Gson for this type may fix this problem.", e
            )
        }
    }

    /**
     * Builds the Kotlin SimpleType for a Java classifier type by finding a type constructor and
     * then deriving one projection per parameter. It returns null only when a type-parameter
     * classifier does not resolve; a class that cannot be resolved throws instead. transformType
     * passes its lower bound as simpleType when building the upper bound, so its scope is reused
     * and it may be returned as nullable.
     */
    fun convertType(
        javaClassifierType: JavaClassifierType,
        typeOptions: TypeOptions,
        simpleType: SimpleType?,
    ): SimpleType? {
        // Reuses the scope of the given type when present; otherwise the scope is built from the
        // Java type's annotations through AnnotationResolver.
        val scope = simpleType?.scope() ?: LazyValueFactory.fromAnnotations(
            AnnotationResolver((this.first as LazyResolutionContext), javaClassifierType, false)
        )
        val javaType = javaClassifierType as JavaType
        val classifierRef = javaType.classifier
        // A classifier the Java model could not resolve cannot be converted, so this throws rather
        // than returning null.
        if (classifierRef == null) {
            FqName.root
            throw UnsupportedOperationException("Type not found: ${javaType.reflectType}")
        }
        val isClassifier = classifierRef is JavaClassType
        val typeUsage = typeOptions.usage
        val boundKind = typeOptions.bound
        val isExact = typeOptions.isExact
        val typeConstructor = if (isClassifier) {
            val classType = classifierRef as JavaClassType
            val fqName = (classType as JavaClassifierKind).fqName()
            var classDescriptor: ClassDescriptor?
            if (isExact && fqName == FlexibleTypes.marker) {
                val propertyOwner = (first as LazyResolutionContext).components.propertyOwner
                val property = PropertyOwner.properties[0]
                val classLookup = propertyOwner.classLookup
                val name = Name.of(Strings.capitalizeFirst(property.name))
                val classifier = (propertyOwner.memberScope.value as MemberScope)
                    .getClassifier(name, LookupLocation.FROM_REFLECTION)
                classDescriptor = classifier as? ClassDescriptor
                if (classDescriptor == null) {
                    classDescriptor = propertyOwner.classes.resolveClass(
                        ClassIdentifier(BuiltInsHolder.packageName, name),
                        listOf(classLookup.module)
                    )
                }
            } else {
                // Other names are mapped through TypeMapper against the module's built-ins; null
                // means there is no mapping.
                classDescriptor = TypeMapper.mapToKotlin(
                    TypeMapper.instance, fqName, (this.first as LazyResolutionContext).components.module.builtIns()
                )
                if (classDescriptor != null) {
                    PlatformClassMap.prefix
                    val unsafeFqName = ClassIdMapper.fqNameOf(classDescriptor)
                    val readOnlyCollections = PlatformClassMap.readOnlyCollections
                    // For a mapped read-only collection, a flexible lower bound or supertype use
                    // always switches to the mutable class. Otherwise it switches only when the
                    // first argument is a wildcard with a bound whose reflected upper bound is
                    // Object and the mutable class's first parameter has a variance other than
                    // OUT.
                    if (readOnlyCollections.containsKey(unsafeFqName)) {
                        if (boundKind != BoundKind.FLEXIBLE_LOWER_BOUND && typeUsage != TypeUsage.SUPERTYPE) {
                            val wildcardType = javaType.typeArguments().firstOrNull() as? JavaWildcardType
                            if (wildcardType != null) {
                                val wildcard = wildcardType as JavaWildcard
                                if (wildcard.bound() != null &&
                                    wildcard.reflectType.upperBounds.firstOrNull() == Any::class.java
                                ) {
                                    val key = ClassIdMapper.fqNameOf(classDescriptor)
                                    PlatformClassMap.prefix
                                    val mutableFqName = readOnlyCollections.get(key) as FqName?
                                        ?: throw IllegalArgumentException("Given class $classDescriptor is not a read-only collection")
                                    val typeParameter = ClassDescriptorResolver.builtInsOf(classDescriptor)
                                        .builtInClass(mutableFqName).typeConstructor().parameters.firstOrNull()
                                    if (typeParameter != null) {
                                        val variance = typeParameter.variance()
                                        if (variance != null && variance != Variance.OUT_VARIANCE) {
                                            classDescriptor = TypeMapper.toMutable(classDescriptor)
                                        }
                                    }
                                }
                            }
                        } else {
                            classDescriptor = TypeMapper.toMutable(classDescriptor)
                        }
                    }
                }
            }
            // Classes that none of the mappings found fall back to the class finder's resolver.
            if (classDescriptor == null) {
                classDescriptor = (first as LazyResolutionContext).components.classFinder.resolver.resolveClass(classType)
            }
            val descriptorConstructor = classDescriptor?.typeConstructor()
            // Finding no descriptor after every lookup is an error, not a null result.
            if (descriptorConstructor == null) {
                FqName.root
                throw UnsupportedOperationException("Type not found: ${javaType.reflectType}")
            }
            descriptorConstructor
        } else {
            // Any non-class classifier must be a type parameter; it resolves through the
            // ClassifierResolver in second, and an unresolved one makes this method return null.
            if (classifierRef !is JavaTypeParameterRef) {
                throw IllegalStateException("Unknown classifier kind: $classifierRef")
            }
            (second as ClassifierResolver).resolve(classifierRef)?.typeConstructor()
        }
        if (typeConstructor == null) return null

        // isOutOnly is false for a flexible lower bound; otherwise it is true only when the
        // options are not exact and the usage is not SUPERTYPE. It feeds both the shortcut below
        // and the final factory call.
        val isOutOnly = if (boundKind == BoundKind.FLEXIBLE_LOWER_BOUND) {
            false
        } else {
            !isExact && typeUsage != TypeUsage.SUPERTYPE
        }
        // When the upper bound has the same constructor as the given lower bound and the type is
        // not raw, the lower bound is returned in nullable form instead of rebuilding the
        // arguments.
        if (simpleType != null && simpleType.typeConstructor() == typeConstructor && !javaType.isRaw() && isOutOnly) {
            return simpleType.withNullability(true)
        }

        // Arguments are erased for raw types, and for references that give no arguments to a class
        // that declares one or more parameters.
        val shouldErase = javaType.isRaw() || (javaType.typeArguments().isEmpty()
                && typeConstructor.parameters.isNotEmpty())
        val parameters = typeConstructor.parameters
        val typeProjections = if (shouldErase) {
            parameters.map { parameter ->
                if (TypeUtils.shouldErase(parameter, null, typeOptions.visited)) {
                    TypeArgumentFactory.projectionFor(parameter, typeOptions)
                } else {
                    val deferredType = LazyTypeSupplier(
                        (first as LazyResolutionContext).components.storage,
                        TypeParameterResolverLambda(this, parameter, typeOptions, typeConstructor, javaType)
                    )
                    (third as LazyTypeResolver).resolveType(
                        parameter, TypeOptions.copy(
                            typeOptions, null, javaType.isRaw(),
                            null, null, 59
                        ), fourth as TypeEnhancer, deferredType
                    )
                }
            }
        } else if (parameters.size != javaType.typeArguments().size) {
            // When the number of arguments differs from the number of parameters, every parameter
            // gets an error projection naming it; two parameters with one argument yield two error
            // projections.
            parameters.map { parameter ->
                TypeProjection(
                    ErrorFactory.createErrorType(
                        ErrorCode.MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER,
                        parameter.name.asString()
                    )
                )
            }
        } else {
            // Otherwise arguments pair with parameters by index, and each non-wildcard argument
            // becomes an invariant projection of its converted type.
            javaType.typeArguments().withIndex().map { indexedValue ->
                val projection = indexedValue.value as JavaTypeBase
                val typeParameter = parameters[indexedValue.index]
                val options = TypeUsageFactory.toOptions(TypeUsage.COMMON, false, false, null, 7)
                if (projection !is JavaWildcardType) {
                    TypeProjection(transformType(projection, options), Variance.INVARIANT)
                } else {
                    val wildcard = projection as JavaWildcard
                    val lowerBound = wildcard.bound()
                    // The variance comes from the reflected wildcard: an upper bound other than
                    // Object, as in ? extends T, gives OUT; otherwise it is IN.
                    val variance =
                        if (wildcard.reflectType.upperBounds.firstOrNull() != Any::class.java) {
                            Variance.OUT_VARIANCE
                        } else {
                            Variance.IN_VARIANCE
                        }

                    // A bounded wildcard keeps its bound only if the parameter is invariant or
                    // already has the same variance; otherwise it gets the parameter's default
                    // projection, as an unbounded wildcard does.
                    if (lowerBound != null && (typeParameter.variance() == Variance.INVARIANT || variance == typeParameter.variance())) {
                        val resolver = first as LazyResolutionContext
                        if (wildcard.bound() == null) {
                            throw IllegalArgumentException("Nullability annotations on unbounded wildcards aren't supported")
                        }

                        // The first nullability annotation found on the wildcard is removed from
                        // the converted bound; if no annotations remain, the shared empty
                        // annotations are used.
                        val annotation =
                            AnnotationResolver(resolver, projection, false).firstOrNull { annotationDescriptor ->
                                JvmAnnotationNames.nullabilityAnnotations.any { annotationDescriptor.fqName() == it }
                            }

                        var transformed = transformType(
                            lowerBound,
                            TypeUsageFactory.toOptions(TypeUsage.COMMON, false, false, null, 7)
                        )
                        if (annotation != null) {
                            val remaining = transformed.annotations - annotation
                            transformed = TypeUtils.replaceAnnotations(
                                transformed, if (remaining.isEmpty())
                                    AnnotationsEmpty.EMPTY else AnnotationsList(remaining, 0)
                            )
                        }
                        TypeUtils.createProjection(transformed, variance, typeParameter)
                    } else {
                        TypeArgumentFactory.projectionFor(typeParameter, options)
                    }
                }
            }
        }
        // The projections keep the parameters' order, and isOutOnly is passed as the nullability
        // flag.
        return KotlinTypeFactory.simpleType(scope, typeConstructor, typeProjections, isOutOnly)
    }

    /**
     * Pairs the Request in first with the index and adds it to the LockManager's tokens while
     * holding the manager's lock, returning that collection's add result.
     */
    fun addToken(index: Int): Boolean {
        val token = Token(first as Request, index)
        val lockManager = second as LockManager
        synchronized(lockManager) {
            return lockManager.tokens.add(token)
        }
    }

    /**
     * Forwards to the memoized computation stored in fourth by the storage constructor, so results
     * can come from the storage manager's cache.
     */
    fun resolveClass(classId: ClassIdentifier, data: List<*>): ClassDescriptor? {
        return (fourth as Invokable).invoke(ClassRequest(classId, data)) as ClassDescriptor?
    }

    /**
     * Takes pending requests from the set in fourth in insertion order and asks the LockManager
     * for each one's job. Requests with no job are dropped and the loop moves on, and null is
     * returned once the set is empty.
     */
    fun findJob(): Job? {
        var job: Job?
        do {
            val token = synchronized(this) {
                val iterator = (fourth as LinkedHashSet<*>).iterator()
                if (iterator.hasNext()) {
                    val next = iterator.next() as Request
                    iterator.remove()
                    next
                } else {
                    null
                }
            }
            if (token == null) return null
            // take runs after this object's lock is released, so other threads can change the
            // request set while it runs.
            job = (second as LockManager).take(token)
        } while (job == null)
        return job
    }

    fun handleTimeout() {
        // Runs under the lock object that the Int constructor stores in first for value 6; with
        // any other setup first is null and first!! throws.
        synchronized(first!!) {
            android.support.v4.media.d.x(third)
        }
    }

    /**
     * Loads a native library with System.load when no native-load Method was found. Otherwise it
     * invokes that Method on the Runtime with SoLoader's class loader and a library search path,
     * and any recorded error is logged in finally with the file's MD5 and the path used.
     */
    fun loadNativeLibrary(flags: Int, path: String) {
        var error: String? = null
        var pathVar: String? = null
        try {
            when {
                (fourth as Method?) == null -> System.load(path)
                else -> {
                    // flag 4 passes the full library path, otherwise the one without '!' entries
                    pathVar = (if ((flags and 4) == 4) first else second) as String?
                    synchronized(third as Runtime) {
                        // A non-null result is the load's error message; it is recorded for the
                        // log and thrown.
                        val result = (fourth as Method).invoke(
                            third as Runtime, path, SoLoader::class.java.classLoader, pathVar
                        ) as String?
                        if (result != null) {
                            val message = "nativeLoad() returned error for $path: $result"
                            error = message
                            throw com.facebook.soloader.v_2(path, message)
                        }
                    }
                }
            }
        } catch (e: IllegalAccessException) {
            // Reflection failures set error before being rethrown unchecked, so the finally block
            // logs them.
            error = "nativeLoad() error during invocation for $path: $e"
            throw RuntimeException(error, e)
        } catch (e: IllegalArgumentException) {
            error = "nativeLoad() error during invocation for $path: $e"
            throw RuntimeException(error, e)
        } catch (e: InvocationTargetException) {
            error = "nativeLoad() error during invocation for $path: $e"
            throw RuntimeException(error, e)
        } finally {
            // error is set only on the failure paths above, so successful loads log nothing, and
            // an error thrown by System.load leaves it null.
            error?.let {
                // The hash is computed only when logging, so a successful load never reads the
                // file.
                val md5 = computeFileMd5(path)
                Log.e(
                    "SoFileLoaderImpl", android.support.v4.media.d.u(
                        "Error when loading library: ", it, ", library hash is "
                    ).append(md5).append(", LD_LIBRARY_PATH is ").append(pathVar).toString()
                )
            }
        }
    }

    /**
     * Converts a Java array type: primitive components map to the built-in primitive array type,
     * and other components are converted recursively and wrapped in the generic array type. Exact
     * mode returns a single type; otherwise the result is flexible between an invariant array and
     * a nullable array of OUT variance.
     */
    fun transformArrayType(arrayType: JavaArrayType, typeOptions: TypeOptions, isOut: Boolean): TypeResult {
        val javaType = (arrayType as JavaArrayTypeRef).componentType
        var kotlinClassName: PrimitiveKind? = null
        if (javaType is JavaPrimitiveType) {
            val primitiveType = javaType as JavaPrimitive
            // void has no array counterpart, so it falls through to the general path.
            if (primitiveType.reflectType != Void.TYPE) {
                kotlinClassName = ClassIdFactory.byName(primitiveType.reflectType.name).primitiveType()
            }
        }

        val annotationResolver =
            AnnotationResolver((first as LazyResolutionContext), arrayType, true)

        val isExact = typeOptions.isExact

        if (kotlinClassName != null) {
            val primitiveArrayKotlinType =
                (first as LazyResolutionContext).components.module.builtIns().primitiveArrayType(kotlinClassName)
            // The Java array's annotations are merged with those already on the primitive array
            // type.
            val arrayKotlinType =
                TypeUtils.replaceAnnotations(
                    primitiveArrayKotlinType,
                    AnnotationsList(arrayOf<Annotations>(primitiveArrayKotlinType.annotations, annotationResolver))
                ) as SimpleType
            return if (isExact) {
                arrayKotlinType
            } else {
                // A non-exact primitive array is flexible only in nullability: the same type forms
                // the lower bound, and its nullable form the upper bound.
                KotlinTypeFactory.flexibleType(arrayKotlinType, arrayKotlinType.withNullability(true))
            }
        }

        // The component is converted with COMMON usage and the same exactness as the array.
        val transformedType = transformType(
            javaType, TypeUsageFactory.toOptions(TypeUsage.COMMON, isExact, false, null, 6)
        )

        return if (isExact) {
            // isOut makes an exact array covariant; the call in transformType passes false.
            val variance = if (isOut) Variance.OUT_VARIANCE else Variance.INVARIANT
            (first as LazyResolutionContext).components.module.builtIns().arrayType(variance, transformedType, annotationResolver)
        } else {
            val lowerBound =
                (first as LazyResolutionContext).components.module.builtIns()
                    .arrayType(Variance.INVARIANT, transformedType, annotationResolver)
            val upperBound =
                (first as LazyResolutionContext).components.module.builtIns()
                    .arrayType(Variance.OUT_VARIANCE, transformedType, annotationResolver)
            KotlinTypeFactory.flexibleType(lowerBound, upperBound.withNullability(true))
        }
    }

    /**
     * Dispatches on the Java type kind and recurses through convertType and transformArrayType. A
     * null type or an unbounded wildcard yields the built-ins' default bound, and any other kind
     * throws UnsupportedOperationException.
     */
    fun transformType(kotlinJavaType: JavaTypeBase?, options: TypeOptions): TypeBase {
        return when {
            kotlinJavaType is JavaPrimitiveType -> {
                val primitive = kotlinJavaType as JavaPrimitive
                // void maps to Unit, and every other primitive maps to the matching built-in
                // primitive type.
                val classId = if (primitive.reflectType == Void.TYPE) null else ClassIdFactory.byName(primitive.reflectType.name).primitiveType()
                if (classId != null) {
                    (first as LazyResolutionContext).components.module.builtIns().primitiveType(classId)
                } else {
                    (first as LazyResolutionContext).components.module.builtIns().unitType()
                }
            }
            kotlinJavaType is JavaClassifierType -> {
                // A non-raw type that is exact or used as a supertype is converted once.
                // Everything else becomes a flexible type from two convertType calls, lower bound
                // first, and the lower bound is passed on so the upper can reuse it.
                val isFlexible = !options.isExact && options.usage != TypeUsage.SUPERTYPE
                val classifierType = kotlinJavaType as JavaType
                val isRaw = classifierType.isRaw()
                val reflectType = classifierType.reflectType

                if (!isRaw && !isFlexible) {
                    convertType(classifierType, options, null)
                        ?: ErrorFactory.createErrorType(ErrorCode.UNRESOLVED_JAVA_CLASS, reflectType.toString())
                } else {
                    val lowerBound = convertType(classifierType,
                        TypeOptions.copy(options, BoundKind.FLEXIBLE_LOWER_BOUND, false, null, null, 61), null)
                    // If either bound fails to resolve, the whole result is an error type naming
                    // the reflected type.
                    val computedLower = lowerBound ?: return ErrorFactory.createErrorType(
                        ErrorCode.UNRESOLVED_JAVA_CLASS, reflectType.toString())
                    val upperBound = convertType(classifierType,
                        TypeOptions.copy(options, BoundKind.FLEXIBLE_UPPER_BOUND, false, null, null, 61), lowerBound)
                    val computedUpper = upperBound ?: return ErrorFactory.createErrorType(
                        ErrorCode.UNRESOLVED_JAVA_CLASS, reflectType.toString())

                    // Raw types construct FlexibleType directly, while other types go through
                    // KotlinTypeFactory.flexibleType.
                    if (isRaw) FlexibleType(computedLower, computedUpper) else
                        KotlinTypeFactory.flexibleType(computedLower, computedUpper)
                }
            }
            kotlinJavaType is JavaArrayType -> transformArrayType(kotlinJavaType, options, false)
            // A wildcard is replaced by its bound, converted with the same options.
            kotlinJavaType is JavaWildcardType -> {
                val wildcardType = kotlinJavaType as JavaWildcard
                wildcardType.bound()?.let { transformType(it, options) }
                    ?: (first as LazyResolutionContext).components.module.builtIns().defaultBound()
            }
            kotlinJavaType == null -> (first as LazyResolutionContext).components.module.builtIns().defaultBound()
            else -> throw UnsupportedOperationException("Unsupported type: $kotlinJavaType")
        }
    }

    /**
     * Leaves all four slots null; configure fills them for the formatter role.
     */
    constructor()

    /**
     * Any value other than 6 prepares native loading; 6 prepares a lock object and a main-thread
     * Handler.
     */
    constructor(which: Int) {
        if (which != 6) {
            this.third = Runtime.getRuntime()
            this.fourth = com.facebook.soloader.x_2.getNativeLoadRuntimeMethod()
            val method = this.fourth as Method?
            var filteredPath: String? = null
            // When the native-load Method in fourth is null, first and second stay null and
            // loadNativeLibrary falls back to System.load.
            val ldLoadLibrary: String? =
                if (method != null) com.facebook.soloader.x_2.getClassLoaderLdLoadLibrary() else null
            this.first = ldLoadLibrary
            if (ldLoadLibrary != null) {
                val arrayList = ArrayList<String>()
                // trailing empty entries are dropped as String.split does in Java
                for (entry in ldLoadLibrary.split(":").dropLastWhile { it.isEmpty() }) {
                    // Entries containing '!' are dropped, so /a:/b!/c:/d becomes /a:/d in second,
                    // while first keeps the full string.
                    if (!entry.contains("!")) arrayList.add(entry)
                }
                filteredPath = TextUtils.join(":", arrayList)
            }
            this.second = filteredPath
        } else {
            first = Any()
            // The Handler runs on the main thread's Looper, and its messages are handled by a
            // HandlerCallback that holds this instance.
            second = Handler(Looper.getMainLooper(), HandlerCallback(this))
        }
    }

    /**
     * Both memoized computations wrap this instance, one with argument 1 stored in third and one
     * with argument 0 stored in fourth; resolveClass invokes the latter.
     */
    constructor(storageManager: StorageManager, module: ModuleDescriptor) {
        first = storageManager
        second = module
        this.third =
            (storageManager as MemoizedFactory).memoize(LazyComputation(this, 1))
        this.fourth =
            (storageManager as MemoizedFactory).memoize(LazyComputation(this, 0))
    }

    /**
     * Stores the four reflective Methods in the slots, in parameter order.
     */
    constructor(
        getNativeMethod: Method?,
        mDoLoadMethod: Method?,
        mRuntime: Method?,
        getClassLoaderLdLoadLibraryMethod: Method?,
    ) {
        this.first = getNativeMethod
        this.second = mDoLoadMethod
        this.third = mRuntime
        this.fourth = getClassLoaderLdLoadLibraryMethod
    }

    companion object {
        @JvmField
        var instance: TypeBridge? = null

        @JvmStatic
        fun computeFileMd5(path: String): String {
            try {
                val file = File(path)
                val md5 = MessageDigest.getInstance("MD5")
                FileInputStream(file).use { fis ->
                    val buffer = ByteArray(4096)
                    var size: Int
                    // Reads 4096-byte chunks until read returns a count of zero or less.
                    while (fis.read(buffer).also { size = it } > 0) {
                        md5.update(buffer, 0, size)
                    }
                    val md5Bytes = md5.digest()
                    // %32x pads with spaces, not zeros, so a digest whose first byte is zero gives
                    // a string that starts with spaces.
                    return String.format("%32x", BigInteger(1, md5Bytes))
                }
            } catch (e: IOException) {
                return e.toString()
            } catch (e: SecurityException) {
                return e.toString()
            } catch (e: NoSuchAlgorithmException) {
                return e.toString()
            }
        }
    }
}
