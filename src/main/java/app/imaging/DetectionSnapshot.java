/*
 * Copies six values out of a FieldMap into typed final fields, once, at construction.
 */
package app.imaging;

/**
 * Immutable value object copied from a {@link model.FieldMap}, holding two
 * strings, two floats, a timestamp and a {@link BoundingBox}.
 */
public final class DetectionSnapshot {
    public final String title;
    public final String subtitle;
    public final Float widthRatio;
    public final Float heightRatio;
    public final Long timestamp;
    public final BoundingBox boundingBox;

    public DetectionSnapshot(model.FieldMap map) {
        // Each cast throws ClassCastException if the map holds another type. Null entries stay
        // null, so any field here may be null.
        this.title = (String) map.title;
        this.subtitle = (String) map.subtitle;
        this.widthRatio = (Float) map.widthRatio;
        this.heightRatio = (Float) map.heightRatio;
        this.timestamp = (Long) map.timestamp;
        this.boundingBox = (BoundingBox) map.boundingBox;
    }
}
