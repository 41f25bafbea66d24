/*
 * Thin static wrappers for a map lookup with a null default, a job's content-update delay, and a
 * LocaleList equality test.
 */
package app.player.callbacks;

import android.app.job.JobInfo;
import android.os.LocaleList;

import java.util.concurrent.ConcurrentHashMap;

public final class CompatUtils {
    public static Object getOrDefaultValue (ConcurrentHashMap map, Object key){
        // getOrDefault with a null default acts like get, and ConcurrentHashMap throws
        // NullPointerException for a null key.
        return map.getOrDefault(key, null);
    }

    public static void setContentUpdateDelay(JobInfo.Builder builder, long delay) {
        builder.setTriggerContentUpdateDelay(delay);

    }

    public static boolean localeListEquals(Object thiz, LocaleList other) {
        // equals runs on other, so a null other throws while a null thiz only gives false.
        return other.equals(thiz);
    }
}
