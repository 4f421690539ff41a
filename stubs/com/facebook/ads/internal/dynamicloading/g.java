// Stand-in for the install-referrer proxy listener: records the listener calls it receives.
package com.facebook.ads.internal.dynamicloading;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import referrer.InstallReferrerConnector;

import standin.Calls;

public class g implements InvocationHandler, InstallReferrerListener {
    public final InstallReferrerConnector connector;

    public g(InstallReferrerConnector connector) {
        this.connector = connector;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        Calls.record("RNInstallReferrerClient." + method.getName(), args == null ? new Object[0] : args);
        return null;
    }
}
