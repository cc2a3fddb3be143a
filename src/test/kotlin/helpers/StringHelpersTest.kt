/*
 * Calls the helper functions declared under the kotlin.text and kotlin.sequences packages,
 * together with ChainNode, in one test run. It then looks up standard library facade methods by
 * reflection to check they still resolve next to the helpers' own file class.
 */
package helpers

import kotlin.sequences.q
import kotlin.sequences.s
import kotlin.text.C
import kotlin.text.K
import kotlin.text.U
import kotlin.text.m
import kotlin.text.x
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.ChainNode

class StringHelpersTest {
    @Test
    fun helpersAndTheStandardLibraryWorkInOneRun() {
        assertTrue(C(1, 3, "-inf"))
        assertFalse(C(0, 3, "-inf"))
        assertEquals(listOf("a", "b,c"), K("a,b,c", arrayOf(","), 2, 0))
        assertEquals(listOf("a", "b", "c"), K("a,b,c", arrayOf(","), 2, 4))
        assertEquals(1, x("a.b.c", '.', 2, 0))
        assertEquals(3, x("a.b.c", '.', 2, 2))
        assertEquals("cdefgh", m("abcdefghij".toCharArray(), 2))
        assertEquals("d.db", U("/data/d.db"))
        val root = ChainNode()
        // leaf wraps a node that wraps root, so leaf, its parent and root form a three-node chain
        // linked through up.
        val leaf = ChainNode(ChainNode(root))
        assertEquals(3, q(leaf) { (it as ChainNode).up }.count())
        assertEquals(0, q(null) { it }.count())
        assertEquals("1-2", s(sequenceOf(1, 2), "-"))
        // The standard library's facades stay whole beside the helpers' own classes.
        Class.forName("kotlin.text.StringsKt").getMethod("padEnd", String::class.java, Int::class.java, Char::class.java)
        Class.forName("kotlin.sequences.SequencesKt").getMethod("generateSequence", Any::class.java, Function1::class.java)
        // Class.forName throws ClassNotFoundException and getMethod throws NoSuchMethodException
        // when the class or member is absent, which fails the test. The looked-up methods
        // themselves are never used.
        Class.forName("kotlin.text.StringHelpersKt").getMethod("U", String::class.java)
    }
}
