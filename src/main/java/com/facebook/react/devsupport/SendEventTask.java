/*
 * Background task that sends one JSON event as text over the first WebSocket passed to execute. A
 * null or empty socket array means nothing is sent, and a failed send is logged as a warning
 * rather than thrown.
 */
package com.facebook.react.devsupport;

import android.os.AsyncTask;

import logging.AppLog;

import okhttp3.WebSocket;

import org.json.JSONObject;

public final class SendEventTask extends AsyncTask {
  public final JSONObject event;

  public SendEventTask(JSONObject jSONObject) {
    this.event = jSONObject;
  }

  @Override
  public Object doInBackground(Object[] object) {
      // Sockets after the first are ignored.
      WebSocket[] webSocketArr = (WebSocket[]) object;
      if (webSocketArr != null && webSocketArr.length != 0) {
        try {
          webSocketArr[0].send(this.event.toString());
        } catch (Exception e) {
          AppLog.warn("InspectorPackagerConnection", "Couldn't send event to packager", e);
        }
      }
      return null;
  }


}
