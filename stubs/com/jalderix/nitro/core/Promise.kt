// Stand-in for the native bridge host's Promise type, which the specs name only as the result
// type of their async methods.
package com.jalderix.nitro.core

/** The future result of an async hybrid method. */
class Promise<T>
