/*
 * Checks SendEventTask, which serializes the JSON event, sends it over the first socket in the
 * array only and returns null. When the send throws, it logs one error with the exception
 * attached; an empty array logs nothing.
 */
package com.facebook.react.devsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import okhttp3.WebSocket;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SendEventTaskTest {
    /**
     * Builds a socket from a dynamic proxy: given a list, it records each call's method name and
     * first argument and reports success; given null, every call throws as a closed socket would.
     */
    private static WebSocket socket(List<String> sent) {
        return (WebSocket) Proxy.newProxyInstance(WebSocket.class.getClassLoader(), new Class<?>[]{WebSocket.class}, (proxy, method, args) -> {
            if (sent == null) {
                throw new IllegalStateException("socket closed");
            }
            sent.add(method.getName() + " " + args[0]);
            return true;
        });
    }

    @Test
    public void sendsTheEventOverTheFirstSocketAndLogsAFailure() throws Exception {
        JSONObject event = new JSONObject().put("event", "disconnect").put("payload", new JSONObject().put("pageId", "1"));
        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();
        assertNull(new SendEventTask(event).doInBackground(new WebSocket[]{socket(first), socket(second)}));
        // The event goes out as its compact JSON text, and the second socket receives nothing.
        assertEquals(List.of("send {\"event\":\"disconnect\",\"payload\":{\"pageId\":\"1\"}}"), first);
        assertEquals(List.of(), second);

        ShadowLog.clear();
        assertNull(new SendEventTask(event).doInBackground(new WebSocket[]{socket(null)}));
        assertNull(new SendEventTask(event).doInBackground(new WebSocket[0]));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("InspectorPackagerConnection");
        // Only one entry comes from the two calls: the throwing socket logs, the empty array does
        // not.
        assertEquals(1, logs.size());
        assertEquals("Couldn't send event to packager", logs.get(0).msg);
        assertEquals("socket closed", logs.get(0).throwable.getMessage());
    }
}
