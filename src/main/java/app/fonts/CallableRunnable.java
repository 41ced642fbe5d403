/*
 * Runs a Callable and hands its outcome back to another thread through state shared by the
 * constructor's caller. The value goes into the shared AtomicReference first. Then, under the
 * shared ReentrantLock, the flag is set to false and the Condition is signalled so a thread
 * waiting on it can wake and read the reference.
 */
package app.fonts;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class CallableRunnable implements Runnable {
    public final AtomicReference result;
    public final Callable callable;
    public final ReentrantLock lock;
    public final AtomicBoolean done;
    public final Condition condition;

    public CallableRunnable(AtomicReference atomicReference, Callable callable, ReentrantLock reentrantLock, AtomicBoolean atomicBoolean, Condition condition) {
        this.result = atomicReference;
        this.callable = callable;
        this.lock = reentrantLock;
        this.done = atomicBoolean;
        this.condition = condition;
    }

    @Override
    public final void run() {
        try {
            // An exception from call is swallowed and the reference keeps its earlier value, but
            // the flag reset and signal below still run, so the waiter is woken on failure too.
            this.result.set(this.callable.call());
        } catch (Exception unused) {
        }
        // Condition.signal must be called while holding its ReentrantLock, or it throws
        // IllegalMonitorStateException.
        this.lock.lock();
        try {
            this.done.set(false);
            this.condition.signal();
        } finally {
            this.lock.unlock();
        }
    }
}
