/*
 * Declared as a fun interface, so Kotlin callers can pass a lambda wherever this listener is
 * expected.
 */
package com.cyrezo.legion.component.accordion

/** Listener type that LgnExpandableView.setOnExpansionUpdateListener takes. */
fun interface OnExpansionUpdateListener {
    fun onExpansionUpdate(expansionFraction: Float, state: Int)
}
