/*
 * Writes a BoundingBox into an encoder context as five tagged fields. The static block builds one
 * FieldDescriptor per field, each with a property map that holds a single tag annotation. encode
 * then adds the box's values through those descriptors in tag order, from xMin as tag 1 to
 * confidenceScore as tag 5.
 */
package app.imaging;

import java.io.IOException;

/**
 * Encodes a {@link BoundingBox} via five {@link encoders.FieldDescriptor}s,
 * tagged 1 through 5 in the order xMin, yMin, xMax, yMax, confidenceScore.
 */
public final class BoundingBoxEncoder implements encoders.ObjectEncoder {

    public static final BoundingBoxEncoder INSTANCE = new BoundingBoxEncoder();

    /**
     * Built once at class load and shared by every encode call. Each pairs a field name with its
     * tag.
     */
    public static final encoders.FieldDescriptor xMinDescriptor;
    public static final encoders.FieldDescriptor yMinDescriptor;
    public static final encoders.FieldDescriptor xMaxDescriptor;
    public static final encoders.FieldDescriptor yMaxDescriptor;
    public static final encoders.FieldDescriptor confidenceScoreDescriptor;

    static {
        // annotationMap builds the annotation map, and toProperties turns it into the properties
        // form FieldDescriptor takes. Changing a tag number here changes the tag attached to that
        // field in every encoding.
        xMinDescriptor = new encoders.FieldDescriptor(
                "xMin",
                EncoderRegistryUtil.toProperties(
                        EncoderRegistryUtil.annotationMap(
                                FieldAnnotationType.class,
                                new TagAnnotation(1, AnnotationMode.DEFAULT))));
        yMinDescriptor = new encoders.FieldDescriptor(
                "yMin",
                EncoderRegistryUtil.toProperties(
                        EncoderRegistryUtil.annotationMap(
                                FieldAnnotationType.class,
                                new TagAnnotation(2, AnnotationMode.DEFAULT))));
        xMaxDescriptor = new encoders.FieldDescriptor(
                "xMax",
                EncoderRegistryUtil.toProperties(
                        EncoderRegistryUtil.annotationMap(
                                FieldAnnotationType.class,
                                new TagAnnotation(3, AnnotationMode.DEFAULT))));
        yMaxDescriptor = new encoders.FieldDescriptor(
                "yMax",
                EncoderRegistryUtil.toProperties(
                        EncoderRegistryUtil.annotationMap(
                                FieldAnnotationType.class,
                                new TagAnnotation(4, AnnotationMode.DEFAULT))));
        confidenceScoreDescriptor = new encoders.FieldDescriptor(
                "confidenceScore",
                EncoderRegistryUtil.toProperties(
                        EncoderRegistryUtil.annotationMap(
                                FieldAnnotationType.class,
                                new TagAnnotation(5, AnnotationMode.DEFAULT))));
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // These casts throw ClassCastException if the caller passes something other than a
        // BoundingBox and an ObjectEncoderContext.
        BoundingBox boundingBox = (BoundingBox) value;
        encoders.ObjectEncoderContext context = (encoders.ObjectEncoderContext) encoderContext;
        // The fields are added in sequence, so if add throws IOException, the fields after it are
        // not written.
        context.add(xMinDescriptor, boundingBox.xMin);
        context.add(yMinDescriptor, boundingBox.yMin);
        context.add(xMaxDescriptor, boundingBox.xMax);
        context.add(yMaxDescriptor, boundingBox.yMax);
        context.add(confidenceScoreDescriptor, boundingBox.confidenceScore);
    }
}
