/*
 * Serves as a Handler.Callback for one of two owners chosen by the constructor. With a
 * SelfDestructiveThread owner, what 1 runs the Runnable carried in obj, and what 0 shuts the
 * thread down unless a what-1 message is still queued. With an n_2 supervisor owner, what 0
 * unbinds and removes the f entry for a zzo key whose a is empty. In that case what 1 logs a
 * timeout and forces onServiceDisconnected for an entry whose b is 3. All supervisor work runs
 * while holding the monitor of f.
 */
package app.fonts;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.core.provider.SelfDestructiveThread;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.m_2;
import com.google.android.gms.common.internal.n_2;
import com.google.android.gms.common.internal.zzo;

public final class ServiceHandlerCallback implements Handler.Callback {
    // 0: owner is a SelfDestructiveThread, otherwise the service supervisor
    public final int variant;
    public final Object owner;

    public ServiceHandlerCallback(SelfDestructiveThread selfDestructiveThread) {
        this.variant = 0;
        this.owner = selfDestructiveThread;
    }

    public ServiceHandlerCallback(n_2 supervisor) {
        this.variant = 1;
        this.owner = supervisor;
    }

    /**
     * The thread variant returns true for every what value, even unknown ones. The supervisor
     * variant returns false for any what other than 0 or 1, which lets the Handler fall back to
     * its own handleMessage.
     */
    private boolean handleServiceMessage(Message message) {
        ComponentName componentName;
        switch (this.variant) {
            case 0:
                int what = message.what;
                if (what != 0) {
                    if (what == 1) {
                        ((SelfDestructiveThread) this.owner).onInvokeRunnable((Runnable) message.obj);
                    }
                } else {
                    SelfDestructiveThread selfDestructiveThread = (SelfDestructiveThread) this.owner;
                    synchronized (selfDestructiveThread.mLock) {
                        // Shutdown is skipped while a what-1 message waits, so a posted Runnable
                        // is not lost. The check and the clearing of mThread and mHandler both
                        // happen inside mLock.
                        if (!selfDestructiveThread.mHandler.hasMessages(1)) {
                            selfDestructiveThread.mThread.quit();
                            selfDestructiveThread.mThread = null;
                            selfDestructiveThread.mHandler = null;
                        }
                    }
                }
                return true;
            default:
                int messageWhat = message.what;
                if (messageWhat != 0) {
                    if (messageWhat != 1) {
                        // Returning false here leaves the message unhandled, so the Handler then
                        // gives it to its own handleMessage.
                        return false;
                    }
                    synchronized (((n_2) this.owner).f) {
                        zzo config = (zzo) message.obj;
                        m_2 connection = (m_2) ((n_2) this.owner).f.get(config);
                        // Only an entry that exists and has b equal to 3 is timed out; any other b
                        // value leaves the entry untouched.
                        if (!(connection == null || connection.b != 3)) {
                            String description = String.valueOf(config);
                            // Capacity 47 is the length of the fixed prefix below, including its
                            // trailing space, so the builder fits prefix plus description without
                            // growing.
                            StringBuilder sb = new StringBuilder(description.length() + 47);
                            sb.append("Timeout waiting for ServiceConnection callback ");
                            sb.append(description);
                            // The fresh Exception is only there to put the current stack trace
                            // into the log.
                            Log.e("GmsClientSupervisor", sb.toString(), new Exception());
                            // The name falls back in order: connection.f, then config.zza(), then
                            // a ComponentName for config.zzc() with class "unknown". checkNotNull
                            // throws if that package is null as well.
                            componentName = connection.f;
                            if (componentName == null) {
                                componentName = config.zza();
                            }
                            if (componentName == null) {
                                String packageName = config.zzc();
                                Preconditions.checkNotNull(packageName);
                                componentName = new ComponentName(packageName, "unknown");
                            }
                            connection.onServiceDisconnected(componentName);
                        }
                    }
                } else {
                    synchronized (((n_2) this.owner).f) {
                        zzo config = (zzo) message.obj;
                        m_2 connection = (m_2) ((n_2) this.owner).f.get(config);
                        // Only an existing entry whose a is empty is torn down; an entry with a
                        // non-empty a stays bound and mapped.
                        if (!(connection == null || !connection.a.isEmpty())) {
                            if (connection.c) {
                                // Queued what-1 messages whose obj is e are removed before
                                // unbinding. After this, c is false and b is 2, and the entry
                                // leaves f whether or not c was set.
                                connection.g.h.removeMessages(1, connection.e);
                                n_2 supervisor = connection.g;
                                supervisor.j.unbindService(supervisor.g, connection);
                                connection.c = false;
                                connection.b = 2;
                            }
                            ((n_2) this.owner).f.remove(config);
                        }
                    }
                }
                return true;
        }
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (this.variant) {
            case 0:
                return handleServiceMessage(message);
            default:
                return handleServiceMessage(message);
        }
    }
}
