/*
 * Takes a one-time snapshot of device and platform facts into final fields when built from a React
 * context. It stores biometric and keyguard helpers, a Global setting flag and the Play services
 * status. It also stores whether one package is present, the security patch level, three system
 * properties, a status taken from one file's first line, and two booleans read by reflection. The
 * package, file, property and reflection probes catch their own failures and fall back to false or
 * a fixed string instead of throwing. The two static helpers supply those fallbacks for properties
 * and reflected calls.
 */
package app.integrity;

import android.app.KeyguardManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.biometric.BiometricManager;

import com.facebook.react.bridge.ReactApplicationContext;
import com.google.android.gms.common.GoogleApiAvailability;

import props.PropertyReader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;

public final class DeviceInfo {
  public final boolean playServicesAvailable;
  public final boolean globalSettingEnabled;
  public final boolean packageInstalled;
  public final String securityPatch;
  public final String sysPropA;
  public final String sysPropB;
  public final String sysPropC;
  public final String fileStatus;
  public final String flagOne;
  public final String flagTwo;
  public final com.zallador.talsec_security.security.runner.h_2 policy;
  public final BiometricManager biometrics;
  public final android.support.v4.media.session.i_2 keyguard;

  static {
    com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("2202D92CE8"));
  }

  public DeviceInfo(ReactApplicationContext context) {
    // Operator precedence groups this as (API 28+ and first permission granted) or second
    // permission granted, so the second permission alone enables biometrics on any API level. 0 is
    // PackageManager.PERMISSION_GRANTED; otherwise biometrics stays null and readers must check
    // for it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
            && context.checkSelfPermission(
                    com.facebook.imagepipeline.nativecode.b_2.c(
                            com.facebook.imagepipeline.nativecode.b_2.j(
                                "261ECF31F5BCEBAF5A5015FAF09F69877E5F17D17340701F2E9FF6CF229F104C")))
                == 0
        || context.checkSelfPermission(
                com.facebook.imagepipeline.nativecode.b_2.c(
                    com.facebook.imagepipeline.nativecode.b_2.j(
                        "261ECF31F5BCEBAF5A5015FAF09F69877E5F17D17340701B2E9EFCCF249D0B460924")))
            == 0) {
      this.biometrics = BiometricManager.from(context);
    } else {
      this.biometrics = null;
    }

    KeyguardManager km = context.getSystemService(KeyguardManager.class);
    // keyguard is null when the system service lookup yields no KeyguardManager.
    this.keyguard = km != null ? new android.support.v4.media.session.i_2(km, 1) : null;

    this.policy = new com.zallador.talsec_security.security.runner.h_2(context, 2);

    // The default of 0 makes an absent setting read as disabled; only exactly 1 counts as enabled,
    // so a stored 2 also gives false.
    int settingValue = Settings.Global.getInt(
            context.getContentResolver(),
            com.facebook.imagepipeline.nativecode.b_2.c(
                com.facebook.imagepipeline.nativecode.b_2.j("2614C91CFFBBEEE3465003")),
            0);
    this.globalSettingEnabled = (settingValue == 1);

    // 0 equals ConnectionResult.SUCCESS, so any other status code, such as missing or outdated
    // services, makes this false.
    this.playServicesAvailable =
        (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0);

    boolean installed = false;
    // getPackageInfo throws NameNotFoundException when the package is absent, which leaves
    // installed false.
    try {
      PackageInfo pi = context.getPackageManager()
              .getPackageInfo(
                      com.facebook.imagepipeline.nativecode.b_2.c(
                      com.facebook.imagepipeline.nativecode.b_2.j("241FC66DF2A0EEF64F5C49FFEE857E")),
                      PackageManager.GET_META_DATA);
      installed = (pi != null);
    } catch (PackageManager.NameNotFoundException ignored) {
    }
    this.packageInstalled = installed;

    this.securityPatch = Build.VERSION.SECURITY_PATCH;
    // Each property goes through getSystemProperty, so an unset or empty value and a read failure
    // give two distinct fixed strings instead of null.
    this.sysPropA = getSystemProperty(
            com.facebook.imagepipeline.nativecode.b_2.c(
                    com.facebook.imagepipeline.nativecode.b_2.j("2015DF33E8BAFFA1585A49F5EC85768A3F425CE8496B5A25")));
    this.sysPropB = getSystemProperty(
            com.facebook.imagepipeline.nativecode.b_2.c(
                    com.facebook.imagepipeline.nativecode.b_2.j("2015DF26F4B3E0F34950")));
    this.sysPropC = getSystemProperty(
            com.facebook.imagepipeline.nativecode.b_2.c(
                    com.facebook.imagepipeline.nativecode.b_2.j("2015DF33E8BAFFA1585A49F5F6836EC0625455ED4E7057")));

    String status;
    File src =
        new File(
            com.facebook.imagepipeline.nativecode.b_2.c(
                com.facebook.imagepipeline.nativecode.b_2.j("6803D230B5B3FCAE59500BFEF79962C1745F5FEB52664A")));

    // Map the first line of the file to one of several status values.
    try {
      // try-with-resources closes the reader even when reading fails; a missing file raises
      // FileNotFoundException, an IOException, which is caught below.
      try (BufferedReader br = new BufferedReader(new FileReader(src))) {
        String content = br.readLine();
        // A null first line means the file is empty.
        if (content == null) {
          status =
              com.facebook.imagepipeline.nativecode.b_2.c(
                  com.facebook.imagepipeline.nativecode.b_2.j("291FC526"));
        } else if (content.contains(
            com.facebook.imagepipeline.nativecode.b_2.c(
                com.facebook.imagepipeline.nativecode.b_2.j("77")))) {
          status =
              com.facebook.imagepipeline.nativecode.b_2.c(
                  com.facebook.imagepipeline.nativecode.b_2.j("3715D92EF3A6FCE85C50"));
        } else if (content.contains(
            com.facebook.imagepipeline.nativecode.b_2.c(
                com.facebook.imagepipeline.nativecode.b_2.j("76")))) {
          status =
              com.facebook.imagepipeline.nativecode.b_2.c(
                  com.facebook.imagepipeline.nativecode.b_2.j("221ECD2CE8B6E6EF4D"));
        } else {
          status =
              com.facebook.imagepipeline.nativecode.b_2.c(
                  com.facebook.imagepipeline.nativecode.b_2.j("321EC02DF5A2E1"));
        }
      }
    } catch (IOException ignored) {
      // This fallback uses the same b_2.j argument that the helpers below use for their failures.
      status =
          com.facebook.imagepipeline.nativecode.b_2.c(
              com.facebook.imagepipeline.nativecode.b_2.j("2202D92CE8"));
    }
    this.fileStatus = status;
    // Each flag is the text true or false from a static no-arg method, or the failure string when
    // reflection fails.
    String f1 = invokeBooleanMethod(
            com.facebook.imagepipeline.nativecode.b_2.c(
                    com.facebook.imagepipeline.nativecode.b_2.j("2E03F806D6BCE1F4527009F6FB807F8A")));
    this.flagOne = f1;
    String f2 = invokeBooleanMethod(
            com.facebook.imagepipeline.nativecode.b_2.c(
                    com.facebook.imagepipeline.nativecode.b_2.j("2E03F806D6BCE1F4527009F1F69E798B75")));
    this.flagTwo = f2;
  }

  /**
   * Returns the read value unchanged unless it is null or empty, which maps to a fixed string.
   */
  public static String getSystemProperty(String key) {
    try {
      String val = PropertyReader.readString(key);
      return (val == null || val.isEmpty())
          ? com.facebook.imagepipeline.nativecode.b_2.c(
              com.facebook.imagepipeline.nativecode.b_2.j("291FC526"))
          : val;
    } catch (Exception ignored) {
      // Any exception from PropertyReader maps to the shared failure string, so the constructor
      // never sees it.
      return com.facebook.imagepipeline.nativecode.b_2.c(
          com.facebook.imagepipeline.nativecode.b_2.j("2202D92CE8"));
    }
  }

  public static String invokeBooleanMethod(String methodName) {
    try {
      Class<?> c =
          Class.forName(
              com.facebook.imagepipeline.nativecode.b_2.c(
                  com.facebook.imagepipeline.nativecode.b_2.j("261ECF31F5BCEBAF454649C4DCA073806449")));
      // getMethod finds only public methods with no parameters, and invoke(null) succeeds only for
      // static methods.
      Method m = c.getMethod(methodName);
      boolean result = ((Boolean) m.invoke(null)).booleanValue();
      return String.valueOf(result);
    } catch (Exception | Error e) {
      return com.facebook.imagepipeline.nativecode.b_2.c(
          com.facebook.imagepipeline.nativecode.b_2.j("2202D92CE8"));
    }
  }
}
