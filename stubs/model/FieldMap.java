// Stand-in for the detection model: the fields of a detection.
package model;

public final class FieldMap {
    public Object title;
    public Object subtitle;
    public Object widthRatio;
    public Object heightRatio;
    public Object timestamp;
    public Object boundingBox;
}
