/*
 * Runnable whose mode picks the job. Mode 0 flushes the listeners registered in TrackerCore and
 * shuts down its shared executor. Any mode other than 0 or 1 posts the configured params as JSON
 * to a session endpoint. The flush reads and updates TrackerCore's static counters and flags, so
 * repeated runs share that state.
 */
package app.monitor;

import java.util.Map;

import core.AppContext;
import http.HttpClient;
import session.SessionListener;
import util.JsonEncoder;
import logging.Logger2;

public final class FlushTask implements Runnable {
    
    // 0 flushes the session listeners, 1 does nothing, anything else posts the session
    public final int mode;
    
    public FlushTask(int mode) {this.mode = mode;}
    
    @Override
    public final void run() {
        switch (mode) {
            case 0:
                flushListeners();
                break;
            case 1:
                break;
            default:
                postSession();
        }
    }
    
    private void flushListeners() {
        try {
            // The flush goes ahead only once count is zero or after ten earlier attempts. For
            // example, with count 2, runs 1 to 10 only raise attempts, and run 11 proceeds.
            if (TrackerCore.count == 0 || TrackerCore.attempts >= 10) {
                // The running flag is set before the callbacks, so later qualifying runs skip the
                // listeners while still reaching the executor shutdown below.
                if (!TrackerCore.running) {
                    TrackerCore.running = true;
                    synchronized (TrackerCore.class) {
                        try {
                            Logger2.setEnabled(true);
                            if (TrackerCore.listeners != null && TrackerCore.listeners.size() > 0) {
                                // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners
                                // added during the flush are missed. An exception from one
                                // listener ends the loop and skips the rest.
                                for (SessionListener sessionListener : TrackerCore.listeners) {
                                    sessionListener.onFlush();
                                }
                            }
                        } catch (Exception e) {
                            // listener failures are ignored
                        }
                    }
                }
                // Nulling the field after shutdown makes later qualifying runs skip this step.
                if (TrackerCore.executor != null) {
                    TrackerCore.executor.shutdown();
                    TrackerCore.executor = null;
                }
            }
            // attempts grows on every run that does not throw, qualifying or not.
            TrackerCore.attempts++;
        } catch (Exception e) {
            return;
        }
        
    }
    
    private static void postSession() {
        Map<String, Object> params = AppContext.config.getParams();
        try {
            // Params are sent as the UTF-8 bytes of their JSON form, and any failure in encoding
            // or posting is swallowed.
            byte[] body = JsonEncoder.encode(params).toString().getBytes("UTF-8");
            // The aid param is appended to the query, and if it is absent, string concatenation
            // adds the text null.
            String url = "https://apmplus.volces.com/monitor/collect/c/session?device_platform=android&version_code=137&iid=iid&aid=" + params.get("aid");
            try {
                HttpClient.post(url, body, true);
            } catch (Throwable ignored) {
            }
        } catch (Throwable ignored) {
        }
    }
    
    private void logHeaders() {
    }
}
