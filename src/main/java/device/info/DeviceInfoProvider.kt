/*
 * Computes one of many unrelated values from a single untyped source object, chosen by the integer
 * kind: device identifiers, hardware lists and settings, and type, scope and annotation data.
 * invoke is the entry point; it handles some kinds itself and forwards string-valued kinds to
 * readString, list-valued ones to readList and annotation kinds to mapResult. Each helper switches
 * on kind again, and its else branch takes whatever invoke sent that is not listed, so invoke's
 * routing and the helpers' branches must change together. Every branch casts source to the type it
 * needs, so a mismatched kind and source fails with ClassCastException. The provider keeps no
 * state of its own, so each call recomputes its value.
 */
package device.info

import android.content.Context
import android.hardware.Camera
import android.hardware.Sensor
import android.media.MediaDrm
import android.net.Uri
import android.provider.Settings
import annotations.AnnotationArgumentNames
import annotations.RetentionAnnotation
import annotations.TargetAnnotation
import annotations.TargetMapper
import arguments.ArrayArgument
import arguments.EnumArgument
import binaries.BinaryClass
import builtins.AnnotationNames
import builtins.BuiltInNames
import builtins.PrimitiveKind
import camera.CameraInfoProvider
import app.constants.ConstantValue
import app.constants.EnumValue as EnumConstant
import constants.LiteralTypes
import controls.Controller
import delegates.PropertyDelegate
import drm.WidevineIdProvider
import executors.SharedExecutors
import hardware.BatteryInfoProvider
import hardware.CameraCount
import hardware.CameraDetails
import hardware.CodecDetails
import hardware.CodecInfoProvider
import hardware.FeatureStatus
import hardware.FeatureStatusProvider
import hardware.GpuInfoProvider
import hardware.InputDeviceDetails
import hardware.InputDeviceProvider
import hardware.SensorDetails
import hardware.SensorInfoProvider
import java.lang.reflect.Modifier
import java.security.MessageDigest
import java.util.Arrays
import java.util.LinkedList
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import jvm.BuiltInsHolder
import jvm.BuiltInsSettings
import lazypackages.PackageFragment
import lazypackages.PackageScopes
import modules.ModuleView
import modules.ScopeHolder
import names.ClassIdentifier as ClassPath
import names.Name as Identifier
import nullability.AnnotationSettings
import nullability.ReportLevel
import outcome.Failure
import packages.PackageView
import reflectarguments.ReflectArrayArgument
import reflectarguments.ReflectEnumArgument
import reflection.CallableImpl
import reflection.Property0
import reflection.Property0Getter
import reflection.Property1
import reflection.Property1Getter
import reflection.Property2
import reflection.Property2Getter
import reflection.TypeConversions
import reflection.TypeImpl
import reflection.TypeParameterImpl
import rendering.OptionDelegate
import rendering.Renderer
import rendering.RendererOptions
import app.memberscope.MemberScope as Scope
import storage.StorageUtils
import types.TypeProjection as TypeArgument
import types.TypeInfo
import types.TypedValue
import types.Variance
import typing.LazyTypeReference
import typing.RetentionKind

// One function object whose behaviour is selected by [kind]; [source] is the object it works on.
class DeviceInfoProvider(
    val source: Any?,
    val kind: Int,
) : Function0<Any?> {
    /**
     * Kinds 0 to 3 and 7 go to readString. Kinds 4, 5, 8, 9 and 17, and any kind below 0 or above
     * 28, go to readList, where the unlisted ones reach its LiteralTypes branch. Kinds 24 and 25
     * go to mapResult, and the rest are computed here.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> readString()
        1 -> readString()
        2 -> readString()
        3 -> readString()
        4 -> readList()
        5 -> readList()
        // Unsupported takes precedence, then supported but disabled, and only a supported and
        // enabled manager yields ENABLED. isEnabled is not called when isSupported is false.
        6 -> (source as FeatureStatusProvider).let {
                if (!it.manager.isSupported()) {
                    FeatureStatus.NOT_SUPPORTED
                } else if (!it.manager.isEnabled()) {
                    FeatureStatus.SUPPORTED
                } else {
                    FeatureStatus.ENABLED
                }
            }
        7 -> readString()
        8 -> readList()
        9 -> readList()
        // The three calls run in this fixed order, and the branch returns Unit, so the caller gets
        // no value back.
        10 -> (source as Controller).let {
                it.prepare()
                it.setActive(false)
                it.finish()
                Unit
            }
        // Kinds 11 and 12 hand out a fresh iterator on every call, so each call starts again from
        // the first element.
        11 -> (source as Array<*>).iterator()
        12 -> (source as Iterable<*>).iterator()
        13 -> TypeConversions.convert((source as CallableImpl).descriptor())
        // Kinds 14 to 16 each wrap the property in a new getter object of the matching numbered
        // class on every call.
        14 -> Property0Getter(source as Property0)
        15 -> Property1Getter(source as Property1)
        16 -> Property2Getter(source as Property2)
        17 -> readList()
        // Hashes a map so that arrays count by content. Each entry adds (valueHash xor
        // key.hashCode() * 127) to a running sum, so the result does not depend on iteration
        // order, and Int overflow wraps. Example: one entry "a" to IntArray(1, 2). Arrays.hashCode
        // gives 31 * (31 * 1 + 1) + 2 = 994, and 97 * 127 = 12319. That gives 994 xor 12319 =
        // 13309.
        18 -> {
                var hash = 0
                for ((key, value) in source as Map<String, Any>) {
                    // Primitive and object arrays use Arrays.hashCode, so two maps with
                    // equal-content arrays hash alike. Other values use their own hashCode.
                    hash += (when (value) {
                        is BooleanArray -> Arrays.hashCode(value)
                        is CharArray -> Arrays.hashCode(value)
                        is ByteArray -> Arrays.hashCode(value)
                        is ShortArray -> Arrays.hashCode(value)
                        is IntArray -> Arrays.hashCode(value)
                        is FloatArray -> Arrays.hashCode(value)
                        is LongArray -> Arrays.hashCode(value)
                        is DoubleArray -> Arrays.hashCode(value)
                        is Array<*> -> Arrays.hashCode(value)
                        else -> value.hashCode()
                    }) xor (key.hashCode() * 127)
                }
                // An empty map leaves the sum at 0.
                hash
            }
        // The cast assumes the built-ins package view returned by the module is a PackageView.
        19 -> ((source as ModuleView).packageView(BuiltInNames.BUILT_INS_PACKAGE) as PackageView).memberScope
        // The stored computation must be present; otherwise an AssertionError is thrown. Because
        // the holder's field is cleared after a successful run, a second call on the same holder
        // also throws.
        20 -> (source as BuiltInsHolder).let { holder ->
                val computation = holder.settingsComputation
                    ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
                val settings = computation.invoke() as BuiltInsSettings
                // The field is cleared only after invoke returns, so a computation that throws
                // stays in place for a later attempt.
                holder.settingsComputation = null
                settings
            }
        // Applies the holder's factory to its stored argument, building a new scope on each call.
        21 -> (source as ScopeHolder).let { holder ->
                holder.factory.invoke(holder.argument) as Scope
            }
        // Resolves the stored reference through the holder's resolver and returns the default type
        // of the result.
        22 -> (source as LazyTypeReference).let { it.resolver.resolve(it.reference).defaultType() }
        23 -> (source as AnnotationSettings).let { settings ->
                buildList {
                    add(settings.globalLevel.description)
                    val migrationLevel = settings.migrationLevel
                    if (migrationLevel != null) {
                        add("under-migration:" + migrationLevel.description)
                    }
                    for ((key, level) in settings.userDefinedLevels) {
                        add("@" + key + ":" + (level as ReportLevel).description)
                    }
                }.toTypedArray()
            }
        24 -> mapResult()
        25 -> mapResult()
        // Only the values of the binary-class map, read through StorageUtils.getValue with the
        // first PackageFragment property, are used. Classes for which createScope returns null are
        // dropped, and the rest go through StorageUtils.compact into an array.
        26 -> (source as PackageScopes).let { scopes ->
                val binaryClasses = (StorageUtils.getValue(scopes.fragment.binaryClasses, PackageFragment.PROPERTIES[0]) as Map<*, *>).values
                val classScopes = (binaryClasses as Iterable<BinaryClass>).mapNotNull { binaryClass ->
                    scopes.context.components.deserializer.createScope(scopes.fragment, binaryClass)
                }
                (StorageUtils.compact(classScopes) as List<Scope>).toTypedArray()
            }
        // Copies the renderer's options by reflection and returns a new Renderer over the copy.
        // Each non-static field holding a PropertyDelegate is read through that delegate. The
        // copy's field is then replaced by a new OptionDelegate with that value, bound to the
        // copy. Fields without a delegate keep what a fresh RendererOptions set.
        27 -> (source as Renderer).let { renderer ->
                val options = renderer.options
                val copy = RendererOptions()
                val declaredFields = RendererOptions::class.java.declaredFields
                for (field in declaredFields) {
                    // skip static fields
                    if ((field.modifiers and Modifier.STATIC) == 0) {
                        // declaredFields include non-public fields, and field.get and field.set on
                        // them throw IllegalAccessException unless access is enabled first.
                        field.isAccessible = true
                        val delegate = field.get(options) as? PropertyDelegate
                        if (delegate != null) {
                            val optionsClass = RendererOptions::class
                            val propertyName = field.name
                            var getterName = field.name
                            if (getterName.length > 0) {
                                // Example: field "verbose" gives getter name "Verbose", so the
                                // reference is named "getVerbose". An empty name stays empty and
                                // gives just "get".
                                getterName = Character.toUpperCase(getterName[0]) + getterName.substring(1)
                            }
                            val value = delegate.getValue(options, kotlin.jvm.internal.s_2(optionsClass, propertyName, "get" + getterName))
                            field.set(copy, OptionDelegate(value, copy))
                        }
                    }
                }
                // The two marker annotations are added on top of the copied exclusions, and locked
                // is set last, after every other change to the copy.
                copy.excludedAnnotations = copy.excludedAnnotations + listOf(AnnotationNames.internalMarker, AnnotationNames.compilerMarker)
                copy.locked = true
                Renderer(copy)
            }
        28 -> {
                val type: TypeInfo = (source as TypedValue).type
                type
            }
        else -> readList()
    }

    /**
     * Kinds 0 to 3 have their own branches, and every other kind, in practice 7 from invoke, falls
     * to the else branch and needs a GpuInfoProvider source.
     */
    fun readString(): String? = when (kind) {
        0 -> (source as AndroidIdProvider).let {
                // Declaring the type as non-null String makes a null from Settings throw right
                // here rather than being returned.
                val androidId: String = Settings.Secure.getString(it.contentResolver, "android_id")
                androidId
            }
        // Returns the second column of the first row as a decimal long re-encoded in lowercase
        // hex, for example "255" becomes "ff" and "-1" becomes "ffffffffffffffff". Every failure
        // gives null: a null cursor, no first row, fewer than two columns, a null or non-numeric
        // value, or any exception from the query.
        1 -> (source as AndroidIdProvider).let {
                val uri = Uri.parse("content://com.google.android.gsf.gservices")
                val columns = arrayOf("android_id")
                var result: String? = null
                try {
                    val cursor = it.contentResolver.query(uri, null, null, columns, null)
                    if (cursor != null) {
                        if (cursor.moveToFirst() && cursor.columnCount >= 2) {
                            try {
                                val androidId: String? = cursor.getString(1)
                                // Long.parseLong also throws NumberFormatException for null, so a
                                // null column value ends in the catch below.
                                val hex = java.lang.Long.toHexString(java.lang.Long.parseLong(androidId))
                                cursor.close()
                                result = hex
                            } catch (e: NumberFormatException) {
                                cursor.close()
                            }
                        } else {
                            cursor.close()
                        }
                    }
                } catch (e: Exception) {
                }
                result
            }
        // The MediaDrm is released in finally, even when reading the property throws. The property
        // bytes are hashed with SHA-256 and rendered through ByteHexFormatter, so the result is
        // always 64 lowercase hex characters.
        2 -> (source as WidevineIdProvider).let {
                val widevineUuid = UUID(-1301668207276963122L, -6645017420763422227L)
                val mediaDrm = MediaDrm(widevineUuid)
                val deviceId: ByteArray = try {
                    mediaDrm.getPropertyByteArray("deviceUniqueId")
                } finally {
                    mediaDrm.release()
                }
                val digest = MessageDigest.getInstance("SHA-256")
                digest.update(deviceId)
                digest.digest().joinToString(separator = "", transform = ByteHexFormatter)
            }
        // Instantiates an internal platform class looked up by name with the provider's context
        // and calls its getBatteryCapacity method. The Double is returned as text, so 3000.0
        // becomes "3000.0". Reflection failures, such as a missing class or method, propagate to
        // the caller.
        3 -> (source as BatteryInfoProvider).let {
                val profileClass = Class.forName("com.android.internal.os.PowerProfile")
                val profile = profileClass.getConstructor(Context::class.java).newInstance(it.context)
                val capacity = Class.forName("com.android.internal.os.PowerProfile")
                    .getMethod("getBatteryCapacity")
                    .invoke(profile) as Double
                capacity.toString()
            }
        else -> (source as GpuInfoProvider).let {
                val glEsVersion: String = it.activityManager.deviceConfigurationInfo.glEsVersion
                glEsVersion
            }
    }

    /**
     * Kinds 4, 5, 8, 9 and 17 have their own branches, and every other kind invoke forwards
     * reaches the else branch and needs a LiteralTypes source.
     */
    fun readList(): List<Any?> = when (kind) {
            // Runs the CameraCount block on the shared executor and waits up to 1000 ms on the
            // latch passed along with it. On timeout the future is cancelled and a failure is
            // stored. A rejected submission is wrapped the same way. A result that is a Failure
            // counts as 0 cameras, giving an empty list.
            4 -> (source as CameraInfoProvider).let {
                val block = CameraCount.instance
                val pool = SharedExecutors.EXECUTOR
                var result: Any? = null
                val latch = CountDownLatch(1)
                try {
                    val ref = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                    val future = pool.submit(androidx.room.e(ref, block, latch, 7))
                    result = if (latch.await(1000, TimeUnit.MILLISECONDS)) ref.element else future.let { it.cancel(true); com.facebook.imagepipeline.nativecode.c_2.createFailure(TimeoutException()) }
                } catch (e: RejectedExecutionException) {
                    result = com.facebook.imagepipeline.nativecode.c_2.createFailure(e)
                }
                // A result that is neither a Failure nor a Number makes this cast throw
                // ClassCastException.
                val count = (if (result is Failure) 0 else result) as Number
                val numberOfCameras = count.toInt()
                val cameras = LinkedList<CameraDetails>()
                // Each index from 0 to count minus 1 is read with the legacy Camera API. Facing
                // values other than back or front leave position empty, and orientation is kept as
                // text, for example CameraDetails("0", "back", "90").
                for (i in 0..numberOfCameras - 1) {
                    val info = Camera.CameraInfo()
                    Camera.getCameraInfo(i, info)
                    var facing = info.facing
                    var position = ""
                    if (facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        position = "back"
                    } else if (facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                        position = "front"
                    }
                    val orientation = info.orientation.toString()
                    cameras.add(CameraDetails(i.toString(), position, orientation))
                }
                cameras
            }
            5 -> (source as CodecInfoProvider).let {
                val codecInfos = it.codecList.codecInfos
                // The list has one CodecDetails per codec in the list's order, with its supported
                // types copied into a list.
                codecInfos.map { codec ->
                    val name = codec.name
                    val supportedTypes = codec.supportedTypes
                    CodecDetails(name, supportedTypes.toList())
                }
            }
            8 -> (source as InputDeviceProvider).let {
                val inputDeviceIds = it.inputDeviceManager.inputDeviceIds
                inputDeviceIds.map { deviceId ->
                    val device = it.inputDeviceManager.getInputDevice(deviceId)!!
                    val vendorId = device.vendorId.toString()
                    val name = device.name
                    InputDeviceDetails(name, vendorId)
                }
            }
            9 -> (source as SensorInfoProvider).let {
                // TYPE_ALL requests every sensor, and each one becomes a name and vendor pair in
                // list order.
                val sensors = it.sensorManager.getSensorList(Sensor.TYPE_ALL)
                sensors.map { sensor ->
                    val name = sensor.name
                    val vendor = sensor.vendor
                    SensorDetails(name, vendor)
                }
            }
            17 -> (source as TypeParameterImpl).let {
                // Each upper bound keeps its order and is wrapped in a TypeImpl with a null second
                // argument.
                it.descriptor.upperBounds.map { bound ->
                    TypeImpl(bound, null)
                }
            }
            else -> (source as LiteralTypes).let {
                // The first entry is always the Comparable type passed through replace, with the
                // literal type as an IN-variance argument. Number is added only when any of Int,
                // Long, Byte or Short is among the possible types. Example: possible types {Int,
                // Long} give two entries, while {Double} alone gives just the Comparable entry.
                val comparableType = it.module.builtIns().builtInClass("Comparable").defaultType()
                val types = arrayListOf(com.facebook.imageutils.d.replace(comparableType, listOf(TypeArgument(it.type, Variance.IN_VARIANCE)), null, 2))
                val module = it.module
                val integralTypes = listOf(
                    module.builtIns().primitiveType(PrimitiveKind.INT),
                    module.builtIns().primitiveType(PrimitiveKind.LONG),
                    module.builtIns().primitiveType(PrimitiveKind.BYTE),
                    module.builtIns().primitiveType(PrimitiveKind.SHORT),
                )
                if (integralTypes.any { type -> it.possibleTypes.contains(type) }) {
                    types.add(module.builtIns().builtInClass("Number").defaultType())
                }
                types
            }
        }

    /**
     * Kind 24 reads a retention annotation, and invoke sends only kind 25 to the else branch,
     * which reads a target annotation. Both return an empty map rather than null when nothing can
     * be mapped.
     */
    fun mapResult(): Map<*, *> = when (kind) {
            24 -> (source as RetentionAnnotation).let {
                val argument = it.argument
                // Only an enum argument is considered. Its entry name is looked up in
                // TargetMapper.retentionMap, and a hit becomes an enum constant of the retention
                // annotation class named after the mapped kind. Any other argument, or a name
                // missing from the map, yields an empty map.
                val enumArgument = if (argument is EnumArgument) argument else null
                val retention = if (enumArgument != null) {
                    TargetMapper.retentionMap[Identifier.of((enumArgument as ReflectEnumArgument).value.name).asString()] as RetentionKind?
                } else {
                    null
                }
                val enumConstant = if (retention != null) {
                    EnumConstant(ClassPath.topLevel(AnnotationNames.annotationRetention), Identifier.of(retention.name))
                } else {
                    null
                }
                enumConstant?.let { constant -> mapOf(AnnotationArgumentNames.retention to constant) } ?: emptyMap()
            }
            else -> (source as TargetAnnotation).let {
                val argument = it.argument
                // An array argument maps all its elements, and a single enum argument is mapped as
                // a one-item list. Any other argument, or a null result from mapTargets, gives an
                // empty map.
                val targets: ConstantValue? = when (argument) {
                    is ArrayArgument -> TargetMapper.mapTargets((argument as ReflectArrayArgument).elements())
                    is EnumArgument -> TargetMapper.mapTargets(listOf(argument))
                    else -> null
                }
                targets?.let { value -> mapOf(AnnotationArgumentNames.target to value) } ?: emptyMap()
            }
        }
}
