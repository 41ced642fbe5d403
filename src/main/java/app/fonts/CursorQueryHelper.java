/*
 * Runs a ContentResolver query whose cancellation signal arrives typed as Object and is cast to
 * CancellationSignal at the call.
 */
package app.fonts;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;

import androidx.annotation.DoNotInline;

public abstract class CursorQueryHelper {
    @DoNotInline
    public static Cursor query(ContentResolver contentResolver, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, Object cancellationSignal) {
        // Null passes the cast and means the query cannot be cancelled; any other
        // non-CancellationSignal value throws ClassCastException.
        return contentResolver.query(uri, projection, selection, selectionArgs, sortOrder, (CancellationSignal) cancellationSignal);
    }
}
