/*
 * Reads attributes from a Context's current theme. resolveThemeAttribute does the single lookup.
 * The boolean reader falls back to a default, and the mandatory reader fails with a message naming
 * the attribute's resource.
 */
package app.imaging;

import android.content.Context;
import android.util.TypedValue;

/**
 * Material component theme-attribute helpers.
 */
public abstract class ThemeAttributes {

    /**
     * Reads a boolean theme attribute, returning the provided default if it
     * is unset or not a boolean.
     *
     * @param context          context providing the theme.
     * @param attributeId      attribute id to resolve.
     * @param defaultValue     fallback boolean.
     * @return the resolved boolean or the default.
     */
    public static boolean getBooleanThemeAttribute(Context context, int attributeId, boolean defaultValue) {
        // An attribute that resolves to another type, such as an integer or color, also yields the
        // default.
        TypedValue value = resolveThemeAttribute(context, attributeId);
        if (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            // Boolean attributes store true as any nonzero data, so the test is against 0, not 1.
            return value.data != 0;
        } else {
            return defaultValue;
        }
    }

    /**
     * Attribute-resolution primitive: {@code Theme.resolveAttribute(int, TypedValue, boolean)}
     * with {@code true}.
     *
     * @param context          context providing the theme.
     * @param attributeId      attribute id to resolve.
     * @return the resolved {@link TypedValue}, or {@code null} if unset.
     */
    public static TypedValue resolveThemeAttribute(Context context, int attributeId) {
        TypedValue value = new TypedValue();
        // Passing true follows references, so an attribute pointing at another resource comes back
        // as that resource's final value. Each call allocates a fresh TypedValue, so callers may
        // keep the result.
        if (context.getTheme().resolveAttribute(attributeId, value, true)) {
            return value;
        } else {
            return null;
        }
    }

    /**
     * Mandatory theme-attribute read: throws
     * {@link IllegalArgumentException} with a formatted description
     * if the attribute cannot be resolved.
     *
     * @param context          context providing the theme.
     * @param attributeId      attribute id to require.
     * @param description      human-readable description used in the error message.
     * @return the resolved {@link TypedValue}.
     */
    public static TypedValue requireThemeAttribute(int attributeId, Context context, String description) {
        TypedValue value = resolveThemeAttribute(context, attributeId);
        if (value == null) {
            throw new IllegalArgumentException(
                    String.format(
                            "%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents "
                                    + "(or a descendant).",
                            description, context.getResources().getResourceName(attributeId)));
        } else {
            return value;
        }
    }
}
