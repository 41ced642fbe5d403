/*
 * Produces font-loading threads that all share the name fonts-androidx, with each thread applying
 * background priority to itself when it starts, by way of PriorityThread.
 */
package app.fonts;

import java.util.concurrent.ThreadFactory;

public final class FontThreadFactory implements ThreadFactory {
    public final String threadName;
    public final int priority;

    public FontThreadFactory() {
        this.threadName = "fonts-androidx";
        // Higher values mean lower priority than the default of 0.
        this.priority = android.os.Process.THREAD_PRIORITY_BACKGROUND;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // The priority is not set here but inside the new thread's run, because setThreadPriority
        // affects only the calling thread.
        return new PriorityThread(runnable, this.threadName, this.priority);
    }
}
