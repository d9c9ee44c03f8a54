/*
 * Tests Logger under Robolectric. A recording tree checks message formatting and throwable
 * rendering, and a LogcatTree subclass checks tag derivation and the splitting of long messages. A
 * last test checks the planting rules, reading Logger's private broadcast tree by reflection.
 */
package app.logging

import android.util.Log
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LoggerTest {
  /**
   * Each line keeps only the priority and the final message, so the assertions compare exactly
   * what Logger handed the tree.
   */
  private class Recorder : LogTree() {
    val lines = ArrayList<String>()
    override fun writeLog(priority: Int, tag: String?, message: String, t: Throwable?) {
      lines += "$priority $message"
    }
  }

  private class Tags : LogcatTree() {
    /**
     * A made-up stack frame tests tag naming: an anonymous-class suffix such as $1$2 is dropped,
     * while a named nested class keeps its Outer$Inner form.
     */
    fun of(className: String): String = createStackTag(StackTraceElement(className, "m", null, 1))
    fun write(message: String) = writeLog(Log.DEBUG, "Chunks", message, null)
  }

  @Test
  fun levelsFormatArgsAndThrowables() {
    val tree = Recorder()
    Logger.plant(tree)
    Logger.debug("page %d of %s", 3, "Notes")
    // With no arguments the message is not formatted, so a lone percent sign comes through as is.
    Logger.warn("100%")
    Logger.error("")
    val failure = IllegalStateException("broken")
    Logger.error(failure)
    Logger.error(failure, "while %s", "printing")
    assertEquals("${Log.DEBUG} page 3 of Notes", tree.lines[0])
    assertEquals("${Log.WARN} 100%", tree.lines[1])
    // A throwable alone logs its stack trace; with a message, the formatted message comes first,
    // then a newline and the trace.
    assertTrue(tree.lines[2].startsWith("${Log.ERROR} java.lang.IllegalStateException: broken\n\tat "))
    assertTrue(tree.lines[3].startsWith("${Log.ERROR} while printing\njava.lang.IllegalStateException: broken"))
    assertEquals(4, tree.lines.size)
  }

  @Test
  fun logcatTagIsTheCallingClass() {
    Logger.plant(LogcatTree())
    ShadowLog.clear()
    Logger.debug("tagged")
    assertTrue(ShadowLog.getLogsForTag("LoggerTest").any { it.msg == "tagged" })
    assertEquals("Foo", Tags().of("a.b.Foo$1$2"))
    assertEquals("Outer\$Inner", Tags().of("a.b.Outer\$Inner"))
  }

  @Test
  fun longMessagesAreSplitAtNewlinesIn4000CharChunks() {
    ShadowLog.clear()
    // 100 a's, a newline and 5000 b's split at the newline first, then the 5000 b's into 4000 and
    // 1000.
    Tags().write("a".repeat(100) + "\n" + "b".repeat(5000))
    val chunks = ShadowLog.getLogsForTag("Chunks").map { it.msg }
    assertEquals(listOf("a".repeat(100), "b".repeat(4000), "b".repeat(1000)), chunks)
  }

  @Test
  fun plantingRules() {
    assertThrows(NullPointerException::class.java) { Logger.plant(null) }
    val broadcast = Logger::class.java.getDeclaredField("broadcast").apply { isAccessible = true }.get(null) as LogTree
    // Planting the broadcast tree into itself is rejected.
    assertThrows(IllegalArgumentException::class.java) { Logger.plant(broadcast) }
    val tree = Recorder()
    Logger.plant(tree)
    // The same tree planted twice gets each line twice, as the two equal entries show.
    Logger.plant(tree)
    Logger.warn("twice")
    assertEquals(listOf("${Log.WARN} twice", "${Log.WARN} twice"), tree.lines)
  }
}
