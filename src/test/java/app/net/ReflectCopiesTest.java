/*
 * Tests ChildCollector, which lists a descriptor's overridden descriptors, and the visibility
 * level map. Descriptors are JDK dynamic proxies that answer getOriginal,
 * getOverriddenDescriptors, equals and hashCode, and return the string "descriptor" for every
 * other method. The collector test builds a copy whose original has one overridden base, so the
 * result shows whether the collector unwraps to the original first.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.levels.LevelMapKt;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities;

import org.junit.Test;

public class ReflectCopiesTest {
    private static CallableMemberDescriptor descriptor(CallableMemberDescriptor original, Collection<?> overridden) {
        return (CallableMemberDescriptor) Proxy.newProxyInstance(
                CallableMemberDescriptor.class.getClassLoader(),
                new Class<?>[] {CallableMemberDescriptor.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getOriginal":
                            // With a null original the proxy reports itself as its own original.
                            return original == null ? proxy : original;
                        case "getOverriddenDescriptors":
                            return overridden;
                        case "equals":
                            // Identity-based equals and hashCode let each proxy be found in lists
                            // as exactly itself.
                            return proxy == args[0];
                        default:
                            return method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "descriptor";
                    }
                });
    }

    @Test
    public void childrenAreTheOverriddenDescriptors() {
        CallableMemberDescriptor base = descriptor(null, Collections.emptyList());
        CallableMemberDescriptor original = descriptor(null, Collections.singletonList(base));
        // The copy's own overridden list is null, so any base it yields can only come from its
        // original.
        CallableMemberDescriptor copy = descriptor(original, null);
        ChildCollector collector = new ChildCollector();
        // With unwrap off the result is empty; with unwrap on, the collector follows getOriginal
        // and returns the original's single base.
        assertEquals(Collections.emptyList(), collector.getNeighbors(copy));
        // A null descriptor yields an empty list in both modes.
        assertEquals(Collections.emptyList(), collector.getNeighbors(null));
        collector.unwrap = true;
        assertEquals(Collections.singletonList(base), collector.getNeighbors(copy));
        assertEquals(Collections.emptyList(), collector.getNeighbors(null));
    }

    @Test
    public void visibilitiesAreOrdered() {
        List<Integer> order = Arrays.asList(
                LevelMapKt.getLevels().get(Visibilities.PrivateToThis.INSTANCE),
                LevelMapKt.getLevels().get(Visibilities.Private.INSTANCE),
                LevelMapKt.getLevels().get(Visibilities.Internal.INSTANCE),
                LevelMapKt.getLevels().get(Visibilities.Protected.INSTANCE),
                LevelMapKt.getLevels().get(Visibilities.Public.INSTANCE));
        // PrivateToThis and Private share level 0, Internal and Protected share level 1, and
        // Public is level 2; a size of 5 shows no other visibility is mapped.
        assertEquals(Arrays.asList(0, 0, 1, 1, 2), order);
        assertTrue(LevelMapKt.getLevels().size() == 5);
    }
}
