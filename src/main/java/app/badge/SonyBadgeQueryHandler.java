/*
 * Wraps a ContentResolver in an AsyncQueryHandler so queries on it can run off the calling thread;
 * no callbacks are overridden here.
 */
package app.badge;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

import com.onesignal.shortcutbadger.impl.SonyHomeBadger;

public class SonyBadgeQueryHandler extends AsyncQueryHandler {
    public SonyBadgeQueryHandler(SonyHomeBadger sonyHomeBadger, ContentResolver contentResolver) {
        super(contentResolver);
    }
}
