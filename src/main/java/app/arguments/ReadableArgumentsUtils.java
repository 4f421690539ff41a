/*
 * Reads typed values out of ReadableArguments with fixed fallbacks, and converts a whole
 * ReadableArguments into an Android Bundle. Each getter forwards to the matching ReadableArguments
 * accessor and passes false, 0, 0.0 or null as the default for a missing key. getNestedArguments
 * wraps a Map value so it can be read with the same getters. toBundle walks every key, picks a
 * Bundle put call from the value's runtime type, and recurses through MapArguments for nested
 * maps.
 */
package app.arguments;

import android.os.Bundle;

import expo.modules.core.arguments.MapArguments;
import expo.modules.core.arguments.ReadableArguments;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class ReadableArgumentsUtils {
   /**
    * Returns null unless the stored value is a Map, in which case the map is wrapped in a new
    * MapArguments.
    */
   public static ReadableArguments getNestedArguments(ReadableArguments arguments, String key) {
      Object value = arguments.get(key);
      Object nested = null;
      if (value instanceof Map) {
         nested = new MapArguments((Map)value);
      }

      return (ReadableArguments)nested;
   }

   public static boolean getBoolean(ReadableArguments arguments, String key) {
      return arguments.getBoolean(key, false);
   }

   public static double getDouble(ReadableArguments arguments, String key) {
      return arguments.getDouble(key, 0.0);
   }

   public static int getInt(ReadableArguments arguments, String key) {
      return arguments.getInt(key, 0);
   }

   public static List<Object> getList(ReadableArguments arguments, String key) {
      return arguments.getList(key, (List)null);
   }

   public static Map<String, Object> getMap(ReadableArguments arguments, String key) {
      return arguments.getMap(key, (Map)null);
   }

   public static String getString(ReadableArguments arguments, String key) {
      return arguments.getString(key, (String)null);
   }

   public static Bundle toBundle(ReadableArguments arguments) {
      Bundle bundle = new Bundle();
      Iterator iterator = arguments.keys().iterator();

      while(iterator.hasNext()) {
         String key = (String)iterator.next();
         Object value = arguments.get(key);
         // A null value is stored as a null String, so the key still exists in the resulting
         // bundle.
         if (value == null) {
            bundle.putString(key, (String)null);
         } else {
            if (value instanceof String) {
               bundle.putString(key, (String)value);
            } else if (value instanceof Integer) {
               bundle.putInt(key, (Integer)value);
            } else if (value instanceof Double) {
               bundle.putDouble(key, (Double)value);
            } else if (value instanceof Long) {
               bundle.putLong(key, (Long)value);
            } else if (value instanceof Boolean) {
               bundle.putBoolean(key, (Boolean)value);
            } else if (value instanceof ArrayList) {
               bundle.putParcelableArrayList(key, (ArrayList)value);
            } else if (value instanceof Map) {
               // nested maps become nested bundles
               Bundle nestedBundle = toBundle(new MapArguments((Map)value));
               bundle.putBundle(key, nestedBundle);
            } else {
               // Any type not matched above, such as a Float or a Set, ends here: an existing
               // Bundle is stored directly, and anything else throws UnsupportedOperationException
               // naming the value's class.
               if (!(value instanceof Bundle)) {
                  throw new UnsupportedOperationException("Could not put a value of " + value.getClass() + " to bundle.");
               }

               bundle.putBundle(key, (Bundle)value);
            }
         }
      }

      return bundle;
   }
}
