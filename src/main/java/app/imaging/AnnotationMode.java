package app.imaging;

/**
 * How a tagged field is encoded.
 */
public enum AnnotationMode {
    DEFAULT
}
