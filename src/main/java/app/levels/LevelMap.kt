/*
 * Maps Kotlin visibility descriptors to integer levels, where a larger number means wider
 * visibility; any unlisted visibility has no entry.
 */
package app.levels

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

// Level assigned to each key
val levels = buildMap<Visibility, Int> {
    // Both private kinds share level 0, so they rank as equal.
    put(Visibilities.PrivateToThis.INSTANCE, 0)
    put(Visibilities.Private.INSTANCE, 0)
    put(Visibilities.Internal.INSTANCE, 1)
    put(Visibilities.Protected.INSTANCE, 1)
    put(Visibilities.Public.INSTANCE, 2)
}
