package app.encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Pairs a field name with annotations keyed by annotation type; equality and hashing cover both.
 */
public final class FieldDescriptor {

    /**
     * Builder for FieldDescriptor.
     */
    public static final class Builder {

        public final String name;
        /**
         * Stays null until the first addProperty, so build() can use the shared empty map.
         */
        public Map<Class<?>, Object> properties = null;

        public Builder(String name) {
            this.name = name;
        }

        /**
         * Adds an annotation as a property, keyed by its annotation type.
         */
        @NonNull
        public <T extends Annotation> Builder addProperty(@NonNull T annotation) {
            if (properties == null) {
                properties = new HashMap<>();
            }
            // A second annotation of the same type replaces the earlier one.
            properties.put(annotation.annotationType(), annotation);
            return this;
        }

        /**
         * Builds a FieldDescriptor object.
         */
        @NonNull
        public FieldDescriptor build() {
            Map<Class<?>, Object> properties;
            if (this.properties == null) {
                properties = Collections.emptyMap();
            } else {
                // Copied before wrapping, so later addProperty calls on this builder do not change
                // descriptors already built.
                properties = Collections.unmodifiableMap(new HashMap<>(this.properties));
            }
            return new FieldDescriptor(name, properties);
        }
    }

    public final String name;
    public final Map<Class<?>, Object> properties;

    /**
     * Keeps the given map without copying; it must be non-null because equals, hashCode and
     * getAnnotation dereference it.
     */
    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    /**
     * Constructs a FieldDescriptor.
     *
     * @param name The field name.
     */
    @NonNull
    public static FieldDescriptor of(@NonNull String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    /**
     * Creates a Builder for a FieldDescriptor.
     *
     * @param name The field name.
     */
    @NonNull
    public static Builder builder(@NonNull String name) {
        return new Builder(name);
    }

    @NonNull
    public String getName() {
        return name;
    }

    /**
     * Returns an annotation if it was associated with the field.
     *
     * @param annotationType The class object of the annotation.
     * @param <T>            The type of the annotation.
     * @return an annotation, or null if not found.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public <T extends Annotation> T getAnnotation(@NonNull Class<T> annotationType) {
        // The cast holds for maps filled by Builder, which stores each annotation under its own
        // annotationType().
        return (T) properties.get(annotationType);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FieldDescriptor)) return false;
        FieldDescriptor that = (FieldDescriptor) o;
        return name.equals(that.name) && properties.equals(that.properties);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + properties.hashCode();
        return result;
    }

    @Override
    @NonNull
    public String toString() {
        return "FieldDescriptor{"
                + "name="
                + name
                + ", properties="
                + properties.values()
                + "}";
    }
}
