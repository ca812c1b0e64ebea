package app.imaging;

import java.lang.annotation.Annotation;

/**
 * A {@link FieldAnnotationType} made in code.
 */
public record TagAnnotation(int tag, AnnotationMode mode) implements FieldAnnotationType {
    @Override
    public Class<? extends Annotation> annotationType() {
        return FieldAnnotationType.class;
    }
}
