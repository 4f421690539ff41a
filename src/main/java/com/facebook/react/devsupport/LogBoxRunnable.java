/*
 * Runnable that acts on a LogBox module's host by action code. Action 0 drops the root view and
 * logs that it could not be created. Action 1 logs that no activity was available, but only when a
 * root view exists. Other codes from 3 up clear an existing root view.
 */
package com.facebook.react.devsupport;

import logbox.LogBoxHost;

import logging.AppLog;

final public class LogBoxRunnable implements Runnable{
    public final int action;
    public final LogBoxModule module;

    public LogBoxRunnable(LogBoxModule logBoxModule, int action){
        this.action=action;
        this.module=logBoxModule;
    }

    @Override
    public final void run() {
        switch(this.action){
            case 0:{
                // These getClass calls only dereference host and its dev support, so either being
                // null throws NullPointerException.
                LogBoxHost host = this.module.host;
                host.getClass();
                host.devSupport.getClass();
                host.rootView = null;
                AppLog.error("ReactNative", "Unable to launch logbox because react was unable to create the root view");
                break;
            }

            case 1: {
                LogBoxHost host = this.module.host;
                if(host.rootView!=null){
                    host.devSupport.getClass();
                    AppLog.error("ReactNative", "Unable to launch logbox because react activity is not available, here is the error that logbox would've displayed: ");
                }
                break;
            }
            case 2:
            {
                Object activity = this.module.host.activity;
                break;
            }

            default:{
                LogBoxHost host = this.module.host;
                // Only an existing root view is cleared; with none, nothing happens.
                if(host.rootView!=null){
                    host.devSupport.getClass();
                    host.rootView =null;
                }
                break;
            }
        }
    }

}
