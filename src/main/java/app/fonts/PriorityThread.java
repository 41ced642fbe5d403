/*
 * A Thread that applies its stored priority as the first step of run, so the change lands on the
 * new thread itself.
 */
package app.fonts;

public final class PriorityThread extends Thread {
    public final int priority;

    public PriorityThread(Runnable runnable, String str, int i) {
        super(runnable, str);
        this.priority = i;
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(this.priority);
        super.run();
    }
}
