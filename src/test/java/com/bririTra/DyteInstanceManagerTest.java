/*
 * Tests the static helpers of DyteInstanceManager against Mockito mocks of the React classes. Both
 * tests assign the shared static reactInstanceManager field directly. getCurrentActivity must
 * return null until the manager yields a context, and then that context's activity. sendEvent must
 * emit through the device event emitter only once a context exists.
 */
package com.bririTra;

import static com.bririTra.DyteInstanceManager.*;
import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import android.app.Activity;
import com.facebook.react.*;
import com.facebook.react.bridge.*;
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter;
import org.junit.Test;

public class DyteInstanceManagerTest {
    ReactContext context = mock(ReactContext.class);

    @Test
    public void activityIsTheContextsOnceItExists() {
        // Static state carries over between tests, so each test resets the manager itself.
        reactInstanceManager = null;
        assertNull(getCurrentActivity());
        reactInstanceManager = mock(ReactInstanceManager.class);
        // An unstubbed mock returns null from getCurrentReactContext, covering a manager without a
        // context.
        assertNull(getCurrentActivity());
        Activity activity = mock(Activity.class);
        when(reactInstanceManager.getCurrentReactContext()).thenReturn(context);
        when(context.getCurrentActivity()).thenReturn(activity);
        assertSame(activity, getCurrentActivity());
    }

    @Test
    public void eventIsEmittedOnlyOnceAContextExists() {
        reactInstanceManager = mock(ReactInstanceManager.class);
        RCTDeviceEventEmitter emitter = mock(RCTDeviceEventEmitter.class);
        when(context.getJSModule(RCTDeviceEventEmitter.class)).thenReturn(emitter);
        JavaOnlyMap data = new JavaOnlyMap();
        // No context is stubbed yet, so this call must not reach the emitter.
        sendEvent("joined", data);
        when(reactInstanceManager.getCurrentReactContext()).thenReturn(context);
        sendEvent("joined", data);
        verify(emitter).emit("joined", data);
        // Exactly one emit shows the earlier context-less send was dropped, not delivered later.
        verifyNoMoreInteractions(emitter);
    }
}
