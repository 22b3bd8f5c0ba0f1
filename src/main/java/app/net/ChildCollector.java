package app.net;

import state.StaticCounter;

import java.util.Collection;

import app.levels.Level;

import collections.EmptyItems;

import graph.ChildSource;

public final class ChildCollector implements ChildSource {
    public boolean unwrap;

    @Override
    public final Iterable children(Object object) {
        Level level = (Level) object;
        Collection children;
        Level target;
        int counter = StaticCounter.value;
        boolean useUnwrapped = this.unwrap;

        // When unwrap is set, children come from the unwrapped level.
        if (useUnwrapped) {
            target = level != null ? level.unwrapped() : null;
        } else {
            target = level;
        }

        if (target != null) {
            children = target.getChildren();
        } else {
            children = null;
        }

        return children == null ? EmptyItems.INSTANCE : children;
    }
}
