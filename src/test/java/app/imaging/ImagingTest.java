/*
 * Robolectric tests for the imaging helpers. They cover the bounding-box encoder and the encoders
 * that reject values, copying a FieldMap into a DetectionSnapshot, finding the picker activity and
 * its MIME type, and reading theme attributes. The encoder test uses a lambda context that records
 * each field's name, tag and value as a string, so order and tags can be compared against one
 * list.
 */
package app.imaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import java.util.ArrayList;
import java.util.List;
import model.FieldMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImagingTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void boundingBoxWritesTaggedFieldsInOrder() throws Exception {
        List<String> written = new ArrayList<>();
        // The cast means the encoder must store a TagAnnotation under the
        // FieldAnnotationType.class key of each field descriptor's properties.
        ObjectEncoderContext context = (field, value) -> {
            written.add(field.name + "#" + ((TagAnnotation) field.properties.get(FieldAnnotationType.class)).tag() + "=" + value);
            return null;
        };
        BoundingBoxEncoder.INSTANCE.encode(new BoundingBox(1f, 2f, 3f, 4f, 0.5f), context);
        // Fields come out in declaration order with tags 1 to 5, and each float is printed by
        // string concatenation.
        assertEquals(List.of("xMin#1=1.0", "yMin#2=2.0", "xMax#3=3.0", "yMax#4=4.0", "confidenceScore#5=0.5"), written);
    }

    @Test
    public void unsupportedEncodersRejectEveryValue() {
        for (ObjectEncoder encoder : List.of(UnsupportedValueEncoderTwo.INSTANCE, UnsupportedValueEncoderFour.INSTANCE, UnsupportedValueEncoderSix.INSTANCE)) {
            // Each encoder throws for a Long and names its class in the message.
            RuntimeException error = assertThrows(RuntimeException.class, () -> encoder.encode(4L, null));
            assertTrue(error.getMessage().contains("java.lang.Long"));
        }
    }

    @Test
    public void snapshotCopiesFields() {
        FieldMap map = new FieldMap();
        // A null confidence in the box is accepted; the snapshot keeps the box by reference, and
        // map fields left unset stay null.
        BoundingBox box = new BoundingBox(0f, 0f, 1f, 1f, null);
        map.title = "cat";
        map.widthRatio = 0.5f;
        map.timestamp = 9L;
        map.boundingBox = box;
        DetectionSnapshot snapshot = new DetectionSnapshot(map);
        assertEquals("cat", snapshot.title);
        assertEquals(0.5f, snapshot.widthRatio, 0f);
        assertEquals(Long.valueOf(9), snapshot.timestamp);
        assertSame(box, snapshot.boundingBox);
        assertNull(snapshot.subtitle);
        assertNull(snapshot.heightRatio);
    }

    @Test
    public void pickerActivityAndMimeTypes() {
        // With no activity registered for the picker action, the lookup yields null.
        assertNull(PickImagesUtil.queryPickImagesActivity(app));
        ResolveInfo picker = new ResolveInfo();
        picker.activityInfo = new ActivityInfo();
        picker.activityInfo.packageName = "com.picker";
        picker.activityInfo.name = "com.picker.Pick";
        picker.activityInfo.applicationInfo = new ApplicationInfo();
        // The resolve info carries the system flag and answers the picker action, and the lookup
        // then returns it.
        picker.activityInfo.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent("androidx.activity.result.contract.action.PICK_IMAGES"), picker);
        assertEquals("com.picker", PickImagesUtil.queryPickImagesActivity(app).activityInfo.packageName);

        // Image-only and video-only inputs give wildcard MIME types, and the unspecified input
        // gives null; any other PickerInput subtype throws UnmatchedCaseException.
        assertEquals("image/*", PickImagesUtil.pickerMimeType(new picker.ImageOnlyInput()));
        assertEquals("video/*", PickImagesUtil.pickerMimeType(new picker.VideoOnlyInput()));
        assertNull(PickImagesUtil.pickerMimeType(new picker.UnspecifiedInput()));
        assertThrows(runtime.UnmatchedCaseException.class, () -> PickImagesUtil.pickerMimeType(new picker.PickerInput() { }));
    }

    @Test
    public void themeAttributes() {
        // A light Material theme is applied so the attribute values are known.
        app.setTheme(android.R.style.Theme_Material_Light);
        assertTrue(ThemeAttributes.getBooleanThemeAttribute(app, android.R.attr.isLightTheme, false));
        assertFalse(ThemeAttributes.getBooleanThemeAttribute(app, android.R.attr.windowIsFloating, true));
        assertTrue(ThemeAttributes.getBooleanThemeAttribute(app, android.R.attr.colorPrimary, true));
        // layout_width has no value in the theme, so the default comes back, resolve returns null,
        // and requireThemeAttribute fails with a message naming the component and the attribute.
        assertTrue(ThemeAttributes.getBooleanThemeAttribute(app, android.R.attr.layout_width, true));
        assertNull(ThemeAttributes.resolveThemeAttribute(app, android.R.attr.layout_width));
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
                () -> ThemeAttributes.requireThemeAttribute(android.R.attr.layout_width, app, "Chip"));
        assertTrue(error.getMessage().startsWith("Chip requires a value for the android:attr/layout_width attribute"));
    }
}
