package app.imaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds the property maps of field descriptors, and the error for a value no encoder takes.
 */
public final class EncoderRegistryUtil {
    public static Map annotationMap(Class type, Object annotation) {
        return Collections.singletonMap(type, annotation);
    }

    public static Map toProperties(Map map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }

    public static Map sealProperties(Map map) {
        return toProperties(map);
    }

    public static RuntimeException unencodable(Object value) {
        return new IllegalArgumentException("No encoder for " + value.getClass().getName());
    }
}
