/*
 * Checks both toArray overloads with Misreporting, whose size disagrees with what its iterator
 * yields, so that the grow and trim paths and the reuse of a given array are exercised.
 */
package e.w.b

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class CollectionToArrayTest {
  /** A collection whose size() reports [reported] while iterating over [items]. */
  private class Misreporting(private val items: List<String>, private val reported: Int) : AbstractCollection<String>() {
    override val size get() = reported
    override fun iterator() = items.iterator()
  }

  @Test
  fun toArrayOfEmptyAndMisreportedSizes() {
    // Both empty collections get the one shared EMPTY array.
    assertSame(toArray(emptyList<String>()), toArray(emptySet<String>()))
    assertEquals(0, toArray(Misreporting(emptyList(), 2)).size)
    assertArrayEquals(arrayOf("x", "y"), toArray(Misreporting(listOf("x", "y"), 5)))
    // Reported 1 and four items: the array grows 1 to 2, 2 to 3 and 3 to 5 by (next*3+1) ushr 1,
    // then is trimmed to 4.
    assertArrayEquals(arrayOf("x", "y", "z", "w"), toArray(Misreporting(listOf("x", "y", "z", "w"), 1)))
  }

  @Test
  fun toTypedArrayReusesOrReplacesTheGivenArray() {
    val empty = arrayOf<Any?>("keep", "keep")
    assertSame(empty, toArray(emptyList<String>(), empty))
    assertNull(empty[0])

    val larger = arrayOf<Any?>("old", "old", "old", "old")
    assertSame(larger, toArray(listOf("x", "y"), larger))
    // Slot 2 marks the end with null, while slot 3 keeps its old value.
    assertArrayEquals(arrayOf("x", "y", null, "old"), larger)

    @Suppress("UNCHECKED_CAST")
    val smaller = arrayOfNulls<String>(1) as Array<Any?>
    // Reported 2 exceeds the given length 1, so a new String array of 2 is made; it grows to 3 by
    // Arrays.copyOf, which keeps the String component type.
    val result = toArray(Misreporting(listOf("x", "y", "z"), 2), smaller)
    assertEquals(String::class.java, result.javaClass.componentType)
    assertArrayEquals(arrayOf("x", "y", "z"), result)
  }
}
