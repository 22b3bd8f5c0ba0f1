/*
 * Checks FieldDescriptor value semantics: equality and hash code follow the name together with the
 * properties map, and toString prints both. A builder started with withName and given no
 * properties builds a descriptor equal to of() with the same name.
 */
package app.encoding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Collections;

import org.junit.Test;

public class FieldDescriptorTest {
    @Test
    public void namedDescriptorsMatchByNameAndProperties() {
        FieldDescriptor name = FieldDescriptor.of("name");
        assertEquals(name, FieldDescriptor.of("name"));
        assertEquals(name.hashCode(), FieldDescriptor.of("name").hashCode());
        assertNotEquals(name, FieldDescriptor.of("other"));
        // Same name but one property entry gives an unequal descriptor, so the properties take
        // part in equals.
        assertNotEquals(name, new FieldDescriptor("name", Collections.singletonMap(Integer.class, 1)));
        assertEquals("FieldDescriptor{name=name, properties=[]}", name.toString());
        assertEquals("version", FieldDescriptor.withName("version").name);
    }

    @Test
    public void builderWithEqualNamesBuildsEqualDescriptors() {
        assertEquals(FieldDescriptor.of("version"), FieldDescriptor.withName("version").build());
        assertNotEquals(FieldDescriptor.of("version"), FieldDescriptor.withName("other").build());
    }
}
