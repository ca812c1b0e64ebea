/*
 * Provides one shared encoder that rejects every value. encode ignores its context and throws
 * whatever EncoderRegistryUtil.unencodable builds for the value. Loading the class runs the static
 * block, which passes tag annotations 1 to 4 through annotationMap and sealProperties and keeps
 * none of the results.
 */
package app.imaging;

/**
 * Object encoder whose {@link #encode(Object, Object)} always throws the
 * error built by {@link EncoderRegistryUtil#unencodable(Object)}.
 *
 * <p>The static block builds the property maps for four
 * {@link FieldAnnotationType} tags (1 through 4); they are not stored.
 */
public final class UnsupportedValueEncoderFour implements encoders.ObjectEncoder {

    /**
     * Holds no per-instance state, so this single instance serves every caller.
     */
    public static final UnsupportedValueEncoderFour INSTANCE = new UnsupportedValueEncoderFour();

    static {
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
    }

    @Override
    public final void encode(Object value, Object throwawayContext) {
        // The result of unencodable is thrown, so encode never returns normally for any value.
        throw EncoderRegistryUtil.unencodable(value);
    }
}
