/*
 * Delivers one typeface result to every consumer queued under the same request key. Under
 * FontRequestWorker.LOCK it takes the key's list out of PENDING_REPLIES, then feeds the result to
 * each consumer in list order.
 */
package app.fonts;

import androidx.collection.SimpleArrayMap;
import androidx.core.provider.FontRequestWorker;
import androidx.core.util.Consumer;

import java.util.ArrayList;

public final class FontCallbackDispatcher implements Consumer {
    public final String key;

    public FontCallbackDispatcher(String str) {
        this.key = str;
    }

    @Override
    public final void accept(Object obj) {
        ArrayList arrayList;
        FontRequestWorker.TypefaceResult result = (FontRequestWorker.TypefaceResult) obj;
        synchronized (FontRequestWorker.LOCK) {
            SimpleArrayMap simpleArrayMap = FontRequestWorker.PENDING_REPLIES;
            arrayList = (ArrayList) simpleArrayMap.get(this.key);
            if (arrayList != null) {
                // Removing the entry while still locked means a second result for this key finds
                // no list and returns, so each waiting list is notified once.
                simpleArrayMap.remove(this.key);
            } else {
                return;
            }
        }
        // Consumers run after the lock is released, so the map is free to other threads while they
        // run.
        for (int i = 0; i < arrayList.size(); i++) {
            ((Consumer) arrayList.get(i)).accept(result);
        }
    }
}
