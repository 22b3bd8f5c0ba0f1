/*
 * build passes only name to FieldDescriptor.of; kind stays on the builder and does not reach the
 * descriptor.
 */
package app.descriptor;

import app.encoding.FieldDescriptor;

/** Starts a field descriptor with the given name. */
public final class FieldBuilder {
    public final String name;
    public final int kind;

    public FieldBuilder(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    public FieldDescriptor build() {
        return FieldDescriptor.of(name);
    }
}
