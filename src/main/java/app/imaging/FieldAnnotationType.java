package app.imaging;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Tags an encoded field with its number and mode.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldAnnotationType {
    int tag();

    AnnotationMode mode();
}
