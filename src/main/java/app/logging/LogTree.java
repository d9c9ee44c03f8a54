package app.logging;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

/** A facade for handling logging calls. Install instances via {@link Logger#plant}. */
public abstract class LogTree {
    /**
     * Write a log message to its destination. Called for all level-specific methods by default.
     *
     * @see android.util.Log#println(int, String, String)
     */
    protected abstract void writeLog(int priority, String tag, String message, Throwable t);
    /**
     * Renders the throwable's stack trace, including its causes, as text.
     */
    private String stackTraceToString(Throwable t) {
        StringWriter sw = new StringWriter(256);
        PrintWriter pw = new PrintWriter(sw, false);
        t.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

    /**
     * The tag is read first because getTag clears a one-shot tag, so it is consumed even when the
     * message is then filtered out or dropped.
     */
    private void log(int priority, Throwable t, String message, Object... args) {
        String tag = getTag();

        if (!isLoggable(tag, priority)) {
            return;
        }
        // An empty message counts as none. With a throwable it becomes the stack trace, without
        // one nothing is written, and args are ignored either way.
        if (message != null && message.length() == 0) {
            message = null;
        }
        if (message == null) {
            if (t == null) {
                return; // Swallow message if it's null and there's no throwable.
            }
            message = stackTraceToString(t);
        } else {
            // Formatting only runs when args are given, so a message holding '%' is logged
            // verbatim when none are passed.
            if (args != null && args.length > 0) {
                message = formatMessage(message, args);
            }
            if (t != null) {
                message += "\n" + stackTraceToString(t);
            }
        }

        writeLog(priority, tag, message, t);
    }

    /** Log a debug message with optional format args. */
    public void debug(String message, Object... args) {
            log(Log.DEBUG, null, message, args);
        }

        /** Log an error message with optional format args. */
        public void error(String message, Object... args) {
            log(Log.ERROR, null, message, args);
        }

        /** Log an error exception. */
        public void error(Throwable t) {
            log(Log.ERROR, t, null);
        }

        /** Log an error exception and a message with optional format args. */
        public void error(Throwable t, String message, Object... args) {
            log(Log.ERROR, t, message, args);
        }

        /** Formats a log message with optional arguments. */
        protected String formatMessage(String message, Object[] args) {
            return String.format(message, args);
        }

        final ThreadLocal<String> tag = new ThreadLocal<>();

        /**
         * One-shot and per thread: a tag set on this thread applies to the next log call only,
         * then is cleared.
         */
        String getTag() {
            String tag = this.tag.get();
            if (tag != null) {
                this.tag.remove();
            }
            return tag;
        }

        /**
         * Return whether a message at {@code priority} or {@code tag} should be logged.
         * @deprecated Use {@link #isLoggable(String, int)} instead.
         */
        @Deprecated
        protected boolean isLoggable(int priority) {
            return true;
        }

        /** Return whether a message at {@code priority} or {@code tag} should be logged. */
        protected boolean isLoggable(String tag, int priority) {
            return isLoggable(priority);
        }

        /** Log a warn message with optional format args. */
        public void warn(String message, Object... args) {
            log(Log.WARN, null, message, args);
        }
}
