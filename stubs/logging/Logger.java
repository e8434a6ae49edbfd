// Stand-in for Play services' logger.
package logging;

import android.util.Log;

public class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void log(String format, Object... args) {
        // Always logs, while Play services' Logger first checks Log.isLoggable.
        Log.d(tag, String.format(format, args));
    }
}
