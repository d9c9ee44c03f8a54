/*
 * Fans each logging call out to every tree in Logger.trees, the array that Logger.plant replaces
 * under its lock. It adds no formatting or filtering of its own.
 */
package app.logging;

/** A {@link LogTree} which delegates to all planted trees. */
final class BroadcastTree extends LogTree {
    @Override public void debug(String message, Object... args) {
        for (LogTree tree : Logger.trees) {
            tree.debug(message, args);
        }
    }

    @Override public void error(String message, Object... args) {
        for (LogTree tree : Logger.trees) {
            tree.error(message, args);
        }
    }

    @Override public void error(Throwable t) {
        for (LogTree tree : Logger.trees) {
            tree.error(t);
        }
    }

    @Override public void error(Throwable t, String message, Object... args) {
        for (LogTree tree : Logger.trees) {
            tree.error(t, message, args);
        }
    }

    /**
     * Every level method here forwards to the planted trees, so the base class's log path, which
     * ends in writeLog, is never taken through this tree. Reaching it means a level method has no
     * override.
     */
    @Override protected void writeLog(int priority, String tag, String message, Throwable t) {
        throw new AssertionError("Missing override for log method.");
    }

    @Override public void warn(String message, Object... args) {
        for (LogTree tree : Logger.trees) {
            tree.warn(message, args);
        }
    }
}
