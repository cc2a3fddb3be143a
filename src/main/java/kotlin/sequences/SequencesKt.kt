/*
 * Two wrappers build a sequence from a seed by repeating the step until it returns null, so a null
 * seed gives an empty sequence; the third joins elements with a separator.
 */
@file:JvmName("SequenceHelpersKt")

package kotlin.sequences

import java.lang.reflect.Type

import unnamed.ChainNode

fun q(up: ChainNode?, function: (Any) -> Any?): Sequence<Any> =
    generateSequence(up, function)

fun r(type: Type?, function: (Any) -> Any?): Sequence<Any> =
    generateSequence(type, function)

fun s(sequence: Sequence<*>, s: String): String =
    sequence.joinToString(s)
