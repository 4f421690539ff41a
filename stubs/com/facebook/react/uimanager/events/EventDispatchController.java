// Stand-in for the JS-bridge framework's event dispatcher: holds its frame callback.
package com.facebook.react.uimanager.events;

public class EventDispatchController {
    public EventFrameCallback frameCallback = new EventFrameCallback(0);
}
