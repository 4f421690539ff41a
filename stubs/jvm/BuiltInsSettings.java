// Stand-in for kotlin-reflect's JvmBuiltIns.Settings.
package jvm;

public final class BuiltInsSettings {
}
