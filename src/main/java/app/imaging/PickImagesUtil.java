/*
 * Helpers for the system photo picker. One finds the activity that answers the picker action. The
 * other maps the kind of picker input to a MIME filter string.
 */
package app.imaging;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

public abstract class PickImagesUtil {

    /**
     * Resolves the activity handling the photo picker intent, or
     * {@code null} if there is none.
     */
    public static ResolveInfo queryPickImagesActivity(Context context) {
        // Returns null when no matching activity exists, so callers must check before launching.
        return context.getPackageManager()
                .resolveActivity(new Intent("androidx.activity.result.contract.action.PICK_IMAGES"), PackageManager.MATCH_DEFAULT_ONLY | PackageManager.MATCH_SYSTEM_ONLY);
    }

    /**
     * Returns the MIME type filter for the picker input: {@code "image/*"},
     * {@code "video/*"}, or {@code null} for an unspecified input.
     */
    public static String pickerMimeType(picker.PickerInput input) {
        if (input instanceof picker.ImageOnlyInput) return "image/*";
        if (input instanceof picker.VideoOnlyInput) return "video/*";
        if (input instanceof picker.UnspecifiedInput) return null;
        // Any PickerInput subtype other than these three reaches this throw.
        throw new runtime.UnmatchedCaseException();
    }
}
