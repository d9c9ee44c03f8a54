package app.logging;

import java.util.ArrayList;
import java.util.List;

/** Static entry point that sends logging calls to all planted trees. */
public abstract class Logger {
    private static final LogTree[] emptyTrees = new LogTree[0];
    private static final List<LogTree> forest = new ArrayList<>();
    /**
     * Copy-on-write snapshot that readers iterate without locking. Only plant replaces it, under
     * the forest lock. It starts empty, so logging before any plant does nothing.
     */
    static volatile LogTree[] trees = emptyTrees;

    /** A view into the planted trees as a tree itself. */
        private static final LogTree broadcast = new BroadcastTree();

    /** Log a debug message with optional format args. */
        public static void debug(String message, Object... args) {
            broadcast.debug(message, args);
        }

        /** Log an error message with optional format args. */
        public static void error(String message, Object... args) {
            broadcast.error(message, args);
        }

        /** Log an error exception. */
        public static void error(Throwable t) {
            broadcast.error(t);
        }

        /** Log an error exception and a message with optional format args. */
        public static void error(Throwable t, String message, Object... args) {
            broadcast.error(t, message, args);
        }

    /** Adds a new logging tree. */
        public static void plant(LogTree tree) {
            if (tree == null) {
                throw new NullPointerException("tree == null");
            }
            // Planting the broadcast tree would make it forward to itself without end.
            if (tree == broadcast) {
                throw new IllegalArgumentException("Cannot plant Timber into itself.");
            }
            synchronized (forest) {
                // There is no duplicate check, so a tree planted twice receives every message
                // twice.
                forest.add(tree);
                trees = forest.toArray(new LogTree[forest.size()]);
            }
        }

        /** Log a warn message with optional format args. */
        public static void warn(String message, Object... args) {
            broadcast.warn(message, args);
        }
    }
