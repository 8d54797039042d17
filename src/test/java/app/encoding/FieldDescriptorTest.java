/*
 * Checks FieldDescriptor's value semantics and its builder, using the @Deprecated annotation on a
 * private constant as a real annotation instance. Equality and hash code cover the name and the
 * added annotations. build() snapshots the builder's properties, so later additions do not reach
 * descriptors built earlier.
 */
package app.encoding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class FieldDescriptorTest {

    @Deprecated
    private static final int DEPRECATED = 0;

    private static Deprecated annotation() throws Exception {
        return FieldDescriptorTest.class.getDeclaredField("DEPRECATED").getAnnotation(Deprecated.class);
    }

    @Test
    public void equalityCoversNameAndProperties() throws Exception {
        assertEquals(FieldDescriptor.of("id"), FieldDescriptor.builder("id").build());
        assertEquals(FieldDescriptor.of("id").hashCode(), FieldDescriptor.builder("id").build().hashCode());
        assertNotEquals(FieldDescriptor.of("id"), FieldDescriptor.of("name"));
        FieldDescriptor annotated = FieldDescriptor.builder("id").addProperty(annotation()).build();
        assertNotEquals(FieldDescriptor.of("id"), annotated);
        assertEquals(FieldDescriptor.builder("id").addProperty(annotation()).build(), annotated);
    }

    @Test
    public void builderKeysPropertiesByAnnotationTypeAndCopiesOnBuild() throws Exception {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("id");
        FieldDescriptor empty = builder.build();
        builder.addProperty(annotation());
        FieldDescriptor annotated = builder.build();
        assertNull(empty.getAnnotation(Deprecated.class));
        assertSame(annotation(), annotated.getAnnotation(Deprecated.class));
        // Adding a property after the first build leaves that descriptor with none, so build
        // copies the builder's properties instead of sharing them.
        assertEquals(0, empty.properties.size());
    }
}
