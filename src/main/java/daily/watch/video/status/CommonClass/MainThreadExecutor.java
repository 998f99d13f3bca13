/*
 * An Executor that hands each task to a Handler.
 */
package daily.watch.video.status.CommonClass;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Runs Retrofit's callbacks on the main thread, through the main looper's handler.
 */
class MainThreadExecutor implements Executor {
    final Handler handler;

    MainThreadExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        // post always queues the task, so it runs later even when called on the handler's own
        // thread.
        handler.post(command);
    }
}
