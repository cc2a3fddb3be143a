// Stand-in for the native bridge host's ArrayBuffer type, which the specs name only as a
// property, parameter and result type.
package com.jalderix.nitro.core

/** A block of bytes shared with native code. */
class ArrayBuffer
