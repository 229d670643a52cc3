/*
 * Binds an AsyncQueryHandler to the given ContentResolver so its queries and updates run on a
 * worker thread, with results delivered back through its callbacks.
 */
package app.badge.query;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

import com.onesignal.shortcutbadger.impl.SonyHomeBadger;

/**
 * An asynchronous query handler
 */
public class BadgeQueryHandler extends AsyncQueryHandler {

    public BadgeQueryHandler(SonyHomeBadger badger, ContentResolver contentResolver) {
        super(contentResolver);
    }

}
