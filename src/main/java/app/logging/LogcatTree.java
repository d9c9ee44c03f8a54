package app.logging;

import android.os.Build;
import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LogcatTree extends LogTree {
        private static final Pattern anonymousClassPattern = Pattern.compile("(\\$\\d+)+$");

        /**
         * A tag set for this call wins; otherwise the tag is the simple name of the class that
         * called Logger.
         */
        @Override final String getTag() {
            String tag = super.getTag();
            if (tag != null) {
                return tag;
            }

            // Frame 5 is the code that called Logger: 0 getTag, 1 log, 2 the LogTree level method,
            // 3 BroadcastTree, 4 Logger's static method. Calling a tree directly shifts this
            // depth.
            StackTraceElement[] stackTrace = new Throwable().getStackTrace();
            if (stackTrace.length <= 5) {
                throw new IllegalStateException(
                        "Synthetic stacktrace didn't have enough elements: are you using proguard?");
            }
            return createStackTag(stackTrace[5]);
        }

        /**
         * Break up {@code message} into maximum-length chunks (if needed) and send to either
         * {@link Log#println(int, String, String) Log.println()} or
         * {@link Log#wtf(String, String) Log.wtf()} for logging.
         *
         * {@inheritDoc}
         */
        @Override protected void writeLog(int priority, String tag, String message, Throwable t) {
            // Messages are written in chunks of at most 4000 characters.
            if (message.length() < 4000) {
                if (priority == Log.ASSERT) {
                    Log.wtf(tag, message);
                } else {
                    Log.println(priority, tag, message);
                }
                return;
            }

            // Split by line, then ensure each line can fit into Log's maximum length.
            for (int i = 0, length = message.length(); i < length; i++) {
                int newline = message.indexOf('\n', i);
                newline = newline != -1 ? newline : length;
                do {
                    int end = Math.min(newline, i + 4000);
                    String part = message.substring(i, end);
                    if (priority == Log.ASSERT) {
                        Log.wtf(tag, part);
                    } else {
                        Log.println(priority, tag, part);
                    }
                    i = end;
                } while (i < newline);
            }
        }

        /**
         * Strips trailing anonymous-class suffixes and the package, so "a.b.Foo$1$2" becomes "Foo"
         * while "a.b.Outer$Inner" stays "Outer$Inner".
         */
        protected String createStackTag(StackTraceElement element) {
            String tag = element.getClassName();
            Matcher m = anonymousClassPattern.matcher(tag);
            if (m.find()) {
                tag = m.replaceAll("");
            }
            tag = tag.substring(tag.lastIndexOf('.') + 1);
            // Below API 24 tags are cut to 23 characters.
            if (tag.length() > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                return tag.substring(0, 23);
            }
            return tag;
        }
    }
