/*
 * Wraps one synchronous font fetch as a Callable so an executor can run it. call passes the stored
 * key, context, request and mode straight to FontRequestWorker.getFontSync and returns whatever it
 * produces.
 */
package app.fonts;

import android.content.Context;

import androidx.core.provider.FontRequest;

import java.util.concurrent.Callable;

public final class FontLoadCallable implements Callable {
    public final String requestKey;
    public final Context context;
    public final FontRequest fontRequest;
    public final int mode;

    public FontLoadCallable(String str, Context context, FontRequest fontRequest, int i) {
        this.requestKey = str;
        this.context = context;
        this.fontRequest = fontRequest;
        this.mode = i;
    }

    @Override
    public final Object call() {
        return androidx.core.provider.FontRequestWorker.getFontSync(this.requestKey, this.context, this.fontRequest, this.mode);
    }
}
