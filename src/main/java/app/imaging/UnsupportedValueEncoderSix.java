/*
 * Provides one shared encoder that rejects every value. encode ignores its context and throws the
 * error EncoderRegistryUtil.unencodable builds for the value. On class load, the static block
 * passes tag annotations 1 through 6, all in DEFAULT mode, through annotationMap and
 * sealProperties in order, keeping none of the results.
 */
package app.imaging;

/**
 * Object encoder whose {@link #encode(Object, Object)} always throws the
 * error built by {@link EncoderRegistryUtil#unencodable(Object)}.
 *
 * <p>The static block builds the property maps for six
 * {@link FieldAnnotationType} tags (1 through 6); they are not stored.
 */
public final class UnsupportedValueEncoderSix implements encoders.ObjectEncoder {

    /**
     * Has no fields of its own, so one instance can be shared freely.
     */
    public static final UnsupportedValueEncoderSix INSTANCE = new UnsupportedValueEncoderSix();

    static {
        // Each statement builds a single-entry annotation map keyed by FieldAnnotationType and
        // seals it; only the tag number differs between them.
        EncoderRegistryUtil.sealProperties(
                EncoderRegistryUtil.annotationMap(
                        FieldAnnotationType.class,
                        new TagAnnotation(1, AnnotationMode.DEFAULT)));
        EncoderRegistryUtil.sealProperties(
                EncoderRegistryUtil.annotationMap(
                        FieldAnnotationType.class,
                        new TagAnnotation(2, AnnotationMode.DEFAULT)));
        EncoderRegistryUtil.sealProperties(
                EncoderRegistryUtil.annotationMap(
                        FieldAnnotationType.class,
                        new TagAnnotation(3, AnnotationMode.DEFAULT)));
        EncoderRegistryUtil.sealProperties(
                EncoderRegistryUtil.annotationMap(
                        FieldAnnotationType.class,
                        new TagAnnotation(4, AnnotationMode.DEFAULT)));
        EncoderRegistryUtil.sealProperties(
                EncoderRegistryUtil.annotationMap(
                        FieldAnnotationType.class,
                        new TagAnnotation(5, AnnotationMode.DEFAULT)));
        EncoderRegistryUtil.sealProperties(
                EncoderRegistryUtil.annotationMap(
                        FieldAnnotationType.class,
                        new TagAnnotation(6, AnnotationMode.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object throwawayContext) {
        // Throws for every input, so nothing is ever written to the second argument.
        throw EncoderRegistryUtil.unencodable(value);
    }
}
