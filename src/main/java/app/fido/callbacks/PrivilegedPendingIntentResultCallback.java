/*
 * Turns the zzl base type's Status-plus-PendingIntent callback into a Task outcome through
 * TaskUtil.setResultOrApiException: success sets the result, and anything else fails the task with
 * an ApiException for the status. Variants 0 and 1 hand back the PendingIntent unchanged. Variant
 * 2 and every other value hand back a zzi wrapping it, so the caller must construct this with the
 * variant that matches the Task type it awaits.
 */
package app.fido.callbacks;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.fido.zzi;
import com.google.android.gms.internal.fido.zzl;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PrivilegedPendingIntentResultCallback extends zzl {
    public final TaskCompletionSource completionSource;
    public final int variant;

    public PrivilegedPendingIntentResultCallback(TaskCompletionSource completionSource, int variant) {
        this.variant = variant;
        this.completionSource = completionSource;
    }

    @Override
    public final void zzb(Status status, PendingIntent pendingIntent) {
        switch (this.variant) {
            case 0:
                TaskUtil.setResultOrApiException(status, pendingIntent, this.completionSource);
                break;
            case 1:
                TaskUtil.setResultOrApiException(status, pendingIntent, this.completionSource);
                break;
            case 2:
                // Any value above 1, not just 2, yields a zzi result, because the default branch
                // does the same wrapping.
                TaskUtil.setResultOrApiException(status, new zzi(pendingIntent), this.completionSource);
                break;
            default:
                TaskUtil.setResultOrApiException(status, new zzi(pendingIntent), this.completionSource);
                break;
        }
    }
}
