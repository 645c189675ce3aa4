// Stand-in for the host's task executor: background work on a thread pool, main-thread posts on the main looper.
package com.yy.mobile.util.taskexecutor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class YYTaskExecutor {

    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    private static volatile Handler mainHandler;

    private YYTaskExecutor() {
    }

    /** Runs the task on a background thread. */
    public static void execute(Runnable task) {
        POOL.execute(task);
    }

    public static void postToMainThread(Runnable task) {
        main().post(task);
    }

    public static void postToMainThread(Runnable task, long delayMillis) {
        main().postDelayed(task, delayMillis);
    }

    /** Drops the pending main-thread runs of this task. */
    public static void removeRunnableFromMainThread(Runnable task) {
        main().removeCallbacks(task);
    }

    private static Handler main() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }
}
