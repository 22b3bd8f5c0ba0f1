/*
 * Pairs a field name with a map of properties to describe fields to the encoders. Equality and
 * hashing cover both parts, and the map is stored as passed, not copied.
 */
package app.encoding;

import app.descriptor.FieldBuilder;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldBuilder withName(String name) {
        return new FieldBuilder(name, 1);
    }

    public static FieldDescriptor of(String name) {
        // A descriptor with no properties; two made from the same name are equal.
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor field = (FieldDescriptor) other;
        return name.equals(field.name) && properties.equals(field.properties);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: an equal name and equal properties give equal hashes. For
        // example, a name hash of 2 and a map hash of 0 give 62.
        return properties.hashCode() + (name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Only the property values are printed, not their keys.
        return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
    }
}
