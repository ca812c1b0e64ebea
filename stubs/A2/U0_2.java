// Stand-in for the camera library's logger.
package A2;

import android.util.Log;

public final class U0_2 {
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }
}
