/*
 * Provides one shared encoder that rejects every value by throwing what
 * EncoderRegistryUtil.unencodable builds. Loading the class runs the static block, which seals
 * maps for tags 1 and 2 and discards them.
 */
package app.imaging;

/**
 * Object encoder whose {@link #encode(Object, Object)} always throws the
 * error built by {@link EncoderRegistryUtil#unencodable(Object)}.
 *
 * <p>The static block builds the property maps for two
 * {@link FieldAnnotationType} tags (1 and 2); they are not stored.
 */
public final class UnsupportedValueEncoderTwo implements encoders.ObjectEncoder {

    public static final UnsupportedValueEncoderTwo INSTANCE = new UnsupportedValueEncoderTwo();

    static {
        EncoderRegistryUtil.sealProperties(
                EncoderRegistryUtil.annotationMap(
                        FieldAnnotationType.class,
                        new TagAnnotation(1, AnnotationMode.DEFAULT)));
        EncoderRegistryUtil.sealProperties(
                EncoderRegistryUtil.annotationMap(
                        FieldAnnotationType.class,
                        new TagAnnotation(2, AnnotationMode.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object throwawayContext) {
        // Never completes normally, and the second argument is never read.
        throw EncoderRegistryUtil.unencodable(value);
    }
}
