/*
 * Completes a Task from a list-or-Status callback. A list becomes the task's result, and a Status
 * fails the task with an ApiException built from it.
 */
package app.fido.callbacks;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.fido.zzf;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

public final class ListTaskCallback extends zzf {
    public final TaskCompletionSource completionSource;

    public ListTaskCallback(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final void zzb(List list) {
        // Like any setResult, this throws if the task has already been completed by an earlier
        // callback.
        this.completionSource.setResult(list);
    }

    @Override
    public final void zzc(Status status) {
        this.completionSource.trySetException(new ApiException(status));
    }
}
