/*
 * Keeps static references to a React Native instance, its root view and a permissions module, and
 * uses the instance to find the current activity or emit device events to JavaScript.
 */
package com.bririTra;

import android.app.Activity;

import com.bririTra.Permissions.RNPermissionsModule;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

public class DyteInstanceManager {
    /**
     * Both helpers read this on every call and return null or do nothing while it is unset.
     */
    public static ReactInstanceManager reactInstanceManager;
    public static ReactRootView reactRootView;
    public static RNPermissionsModule permissionsHandler;

    public static Activity getCurrentActivity() {
        ReactContext context;
        context = reactInstanceManager != null
                ? reactInstanceManager.getCurrentReactContext()
                : null;
        return context != null ? context.getCurrentActivity() : null;
    }

    public static void sendEvent(String event, WritableMap data) {
        ReactContext context;
        context = reactInstanceManager != null
                ? reactInstanceManager.getCurrentReactContext()
                : null;
        // Events sent before a React context exists are dropped, not queued.
        if (context != null) {
            context
                    .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit(event, data);
        }
    }
}
