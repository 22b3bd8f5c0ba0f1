/*
 * Neighbor function for a DFS over callable member descriptors, where a node's neighbors are the
 * descriptors it overrides. When unwrap is set, those neighbors are taken from the node's original
 * descriptor.
 */
package app.net;

import java.util.Collection;

import java.util.Collections;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

public final class ChildCollector implements DFS.Neighbors {
    public boolean unwrap;

    @Override
    public final Iterable getNeighbors(Object object) {
        CallableMemberDescriptor descriptor = (CallableMemberDescriptor) object;
        Collection children;
        CallableMemberDescriptor target;

        // When unwrap is set, children come from the original descriptor.
        if (this.unwrap) {
            target = descriptor != null ? descriptor.getOriginal() : null;
        } else {
            target = descriptor;
        }

        if (target != null) {
            children = target.getOverriddenDescriptors();
        } else {
            children = null;
        }

        // A null node or a null result becomes an empty list, so the traversal stops at that node.
        return children == null ? Collections.emptyList() : children;
    }
}
