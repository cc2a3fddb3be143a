// Stand-in for React Native's com.facebook.react.uimanager.ViewManager, which is not served as a
// plain jar. Only the type is used.
package com.facebook.react.uimanager

/** Makes and updates the native views of one kind: [T] the view, [C] its shadow node. */
abstract class ViewManager<T, C>
