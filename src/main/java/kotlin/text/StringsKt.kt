/*
 * Each function forwards to one standard string call, with the arguments reordered and some values
 * fixed, such as a delimiter, ignoring case, a quote character or an end index.
 */
@file:JvmName("StringHelpersKt")

package kotlin.text

fun A(i: Int, s: String): String = s.padEnd(i)

fun B(s: String): String = s.prependIndent()

/**
 * Compares i1 characters of s from offset i with the start of "Infinity", ignoring case: C(1, 3,
 * "-INF") is true, while a range past the end of either string gives false, so any i1 above 8 is
 * false.
 */
fun C(i: Int, i1: Int, s: String): Boolean =
    s.regionMatches(i, "Infinity", 0, i1, ignoreCase = true)

fun D(s: String, s1: String): String = s.removePrefix(s1)

fun E(s: String, s1: String): String = s.removeSuffix(s1)

/**
 * Strips one quote from each end only when both are present; "\"a" comes back unchanged.
 */
fun F(s: String): String = s.removeSurrounding("\"")

fun G(i: Int, s: String): String = s.repeat(i)

fun H(s: String, c: Char, c1: Char): String = s.replace(c, c1)

fun I(s: String, s1: String, s2: String): String = s.replace(s1, s2)

fun J(s: String, cs: CharArray): List<String> = s.split(*cs)

// Bit 4 of the mask selects the default limit instead of the given one.
fun K(s: String, ss: Array<String>, i: Int, i1: Int): List<String> =
    s.split(*ss, limit = if ((i1 and 4) != 0) 0 else i)

fun L(i: Int, s: String, s1: String): Boolean = s.startsWith(s1, i, ignoreCase = true)

fun M(s: String, s1: String): Boolean = s.startsWith(s1, ignoreCase = true)

fun N(i: Int, s: String, s1: String): Boolean = s.startsWith(s1, i)

fun O(s: String): Boolean = s.startsWith('-')

fun P(s: String, s1: String): Boolean = s.startsWith(s1)

/**
 * Returns "" when s1 is absent, whereas S returns the whole string in that case.
 */
fun Q(s: String, s1: String): String = s.substringAfter(s1, "")

fun R(s: String): String = s.substringAfter('$')

fun S(s: String, s1: String): String = s.substringAfter(s1)

/**
 * "a.b.c" gives "c"; a string with no dot gives "".
 */
fun T(s: String): String = s.substringAfterLast('.', "")

fun U(s: String): String = s.substringAfterLast('/')

fun V(s: String): String = s.substringBefore("-")

/**
 * "a.b.c" gives "a.b"; a string with no dot comes back whole.
 */
fun W(s: String): String = s.substringBeforeLast(".")

fun X(s: String): String = s.trimMargin()

/**
 * Takes the characters from index i up to the fixed end index 8, exclusive; an array shorter than
 * 8, or i above 8, throws.
 */
fun m(cs: CharArray, i: Int): String = cs.concatToString(i, 8)

fun n(s: String, s1: String): Boolean = s.contains(s1, true)

fun o(sequence: CharSequence, c: Char): Boolean = sequence.contains(c)

fun p(sequence: CharSequence, s: String): Boolean = sequence.contains(s)

fun q(s: String): String = s.drop(1)

fun r(c: Char, s: String): Boolean = s.endsWith(c)

fun s(s: String, s1: String): Boolean = s.endsWith(s1)

fun t(s: String, s1: String): Boolean = s.equals(s1, ignoreCase = true)

// Bit 2 of the mask selects the default start index instead of the given one.
fun u(sequence: CharSequence, c: Char, i: Int, i1: Int): Int =
    sequence.indexOf(c, if ((i1 and 2) != 0) 0 else i)

fun v(s: String, s1: String): Int = s.indexOf(s1)

fun w(s: String): Boolean = s.isBlank()

// Bit 2 of the mask selects the last index as start instead of the given one.
fun x(s: String, c: Char, i: Int, i1: Int): Int =
    s.lastIndexOf(c, if ((i1 and 2) != 0) s.lastIndex else i)

fun y(s: String): List<String> = s.lines()

fun z(i: Int, s: String): String = s.padEnd(i, ' ')
