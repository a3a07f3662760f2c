/*
 * One shared instance feeds a single-thread executor. add wraps each Request in a task that sends
 * it, drains its body and logs the status, so a slow request holds back every one behind it.
 */
package com.kakao.adfit.common.request;

import com.kakao.adfit.common.http.HttpResponse;
import com.kakao.adfit.publisher.impl.AdLogger;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Sends requests one after another on a background thread, in the order they were added. The
 * answer's body is read and dropped; failures are only logged.
 */
public final class RequestQueue {
    private static final String TAG = RequestQueue.class.getSimpleName();
    private static final RequestQueue instance = new RequestQueue();

    /**
     * A daemon thread does not keep the JVM alive for pending requests, and having one thread
     * keeps the order of add.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "AdFit RequestQueue");
            thread.setDaemon(true);
            return thread;
        }
    });

    private RequestQueue() {
    }

    public static RequestQueue getInstance() {
        return instance;
    }

    public void add(final Request pRequest) {
        // Returns at once; the send happens later on the worker thread.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpResponse response = pRequest.send();
                    InputStream body = response.getInputStream();
                    // The body is null when an error response has no error stream.
                    if (body != null) {
                        byte[] buffer = new byte[1024];
                        while (body.read(buffer) != -1) {
                        }
                        body.close();
                    }
                    AdLogger.debug(TAG, "Request " + pRequest.getUrl() + " : " + response.getStatusCode());
                } catch (Exception e) {
                    // Any failure, a read error included, is logged with the URL instead of being
                    // thrown out of the task.
                    AdLogger.error(TAG, "Request " + pRequest.getUrl() + " failed : " + e, e);
                }
            }
        });
    }
}
