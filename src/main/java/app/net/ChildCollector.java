package app.net;

import java.util.Collection;

import java.util.Collections;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

public final class ChildCollector implements DFS.Neighbors {
    public boolean unwrap;

    @Override
    public final Iterable getNeighbors(Object object) {
        CallableMemberDescriptor level = (CallableMemberDescriptor) object;
        Collection children;
        CallableMemberDescriptor target;
        boolean useUnwrapped = this.unwrap;

        // When unwrap is set, children come from the unwrapped level.
        if (useUnwrapped) {
            target = level != null ? level.getOriginal() : null;
        } else {
            target = level;
        }

        if (target != null) {
            children = target.getOverriddenDescriptors();
        } else {
            children = null;
        }

        return children == null ? Collections.emptyList() : children;
    }
}
