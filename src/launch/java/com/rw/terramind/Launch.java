/*
 * Builds MainActivity in Robolectric, takes the React root view and ReactNativeHost from the
 * running app, and prints their setup. It then starts the security module the way JS would, waits
 * for its start threads, and prints the broadcasts, logs and native report calls that start
 * produced. Last, it prints the device ids and signal hash held by the fingerprint provider for
 * the same React context.
 */
package com.rw.terramind;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.integrity.FingerprintProvider;

import com.facebook.imagepipeline.nativecode.b_2;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.zallador.talsec_security.security.runner.TalsecModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.Calls;
import storage.StorageRegistry;

/** The app's start in Robolectric, its host: launches MainApplication and MainActivity and prints what came up. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() throws InterruptedException {
        // setup() runs the activity through create, start and resume, so the content view exists
        // when it is read next.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The React root is taken to be the first child of the content frame; the cast throws if
        // another view sits there.
        ReactRootView root = (ReactRootView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ReactNativeHost host = ((MainApplication) activity.getApplication()).getReactNativeHost();
        System.out.println("application: " + activity.getApplication().getClass().getName());
        System.out.println("activity:    " + activity.getClass().getName());
        System.out.println("root view:   " + root.getClass().getName() + " (Fabric " + root.isFabric() + ")");
        System.out.println("JS engine:   " + host.getJSEngineResolutionAlgorithm());
        System.out.println("main module: " + host.getJSMainModuleName());
        System.out.println("dev support: " + host.getUseDeveloperSupport() + " (" + host.getDevSupportManager().getClass().getName() + ")");
        // Prints one line per package the host registers, in the order the host returns them.
        for (ReactPackage reactPackage : host.getPackages()) {
            System.out.println("package:     " + reactPackage.getClass().getName());
        }
        printRunner(host);
        printFingerprint(activity);
    }

    /** Starts the security runner as JS would (debug on), then prints its broadcasts, logs and reports. */
    private static void printRunner(ReactNativeHost host) throws InterruptedException {
        ReactApplicationContext context = host.getReactApplicationContext();
        List<Object> local = new ArrayList<>();
        // Registered before start so broadcasts sent during start are captured; each intent's
        // extras are kept in local.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                local.add(intent.getExtras());
            }
        }, new IntentFilter(b_2.c(b_2.j("1331E710DF96D0C8647328"))));
        // Both logs are cleared here so the printout holds only what start produced, not what app
        // launch wrote.
        ShadowLog.clear();
        Calls.LOG.clear();
        TalsecModule module = context.getNativeModule(TalsecModule.class);
        // makeNativeMap builds the same kind of map JS would pass, with debug on and the app's own
        // package name.
        module.start(Arguments.makeNativeMap(Map.of("debug", true, "packageName", context.getPackageName())));
        // The start threads end with the stores built and the last one setting the app context.
        for (int i = 0; i < 500 && (module.security.appContext == null || !StorageRegistry.initialized); i++) {
            // 500 rounds of 10 ms cap the wait near five seconds; on timeout the loop just ends
            // and the printout shows whatever state was reached.
            Thread.sleep(10);
        }
        // Runs the tasks the start threads posted to the main looper, which Robolectric's paused
        // looper does not run on its own.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("runner:      " + module.security.checker.listChecks().size() + " checks listed");
        local.forEach(extras -> System.out.println("local broadcast: " + extras));
        // The shadow application records intents sent with sendBroadcast, which are apart from the
        // local broadcasts gathered above.
        shadowOf((Application) context.getApplicationContext()).getBroadcastIntents()
                .forEach(intent -> System.out.println("broadcast:   " + intent.getExtras()));
        // Entries tagged Natives are left out here; those calls are printed from Calls.LOG below
        // instead.
        ShadowLog.getLogs().stream().filter(log -> !log.tag.equals("Natives"))
                .forEach(log -> System.out.println("log:         " + log.tag + " " + log.msg));
        // Only calls named Natives.c are printed, and only their first argument.
        Calls.LOG.stream().filter(call -> call.name().equals("Natives.c"))
                .forEach(call -> System.out.println("report:      " + call.args()[0]));
    }

    private static void printFingerprint(MainActivity activity) {
        MainApplication application = (MainApplication) activity.getApplication();
        // The provider is looked up through hasher by the same React context the runner used.
        FingerprintProvider provider = FingerprintProvider.hasher.get(application.getReactNativeHost().getReactApplicationContext());
        System.out.println("device ids:  primary '" + provider.getPrimaryId() + "', secondary '" + provider.getSecondaryId()
                + "', chosen '" + provider.result.resolved + "'");
        System.out.println("signal hash: " + provider.hash);
    }
}
