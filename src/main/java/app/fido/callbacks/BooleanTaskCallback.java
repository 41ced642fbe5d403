/*
 * Bridges a boolean-or-Status callback from the zzd base type into a Task. A boolean value
 * completes the TaskCompletionSource with that value, and a Status fails the task with an
 * ApiException built from that status.
 */
package app.fido.callbacks;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.fido.zzd;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class BooleanTaskCallback extends zzd {
    public final int variant;
    public final TaskCompletionSource completionSource;

    public BooleanTaskCallback(int variant, TaskCompletionSource completionSource) {
        this.variant = variant;
        this.completionSource = completionSource;
    }

    @Override
    public final void zzb(boolean bool) {
        switch (this.variant) {
            case 0:
                // setResult throws IllegalStateException if the task is already complete, so a
                // second success report fails loudly here.
                this.completionSource.setResult(bool);
                break;
            default:
                this.completionSource.setResult(bool);
                break;
        }
    }

    @Override
    public final void zzc(Status status) {
        switch (this.variant) {
            case 0:
                // trySetException returns false instead of throwing when the task is already
                // complete, so a failure that arrives after a result is dropped.
                this.completionSource.trySetException(new ApiException(status));
                break;
            default:
                this.completionSource.trySetException(new ApiException(status));
                break;
        }
    }
}
