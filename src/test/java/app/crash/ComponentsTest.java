/*
 * Robolectric tests for the component helpers: the library-version extractors chosen by d4.b_2's
 * number, the traced factory wrapper, and the registrar lambdas behind TaggedDispatcher.create.
 * version runs an extractor through TaskDispatcher against a container whose only entry is the
 * application Context, and it returns the extracted string.
 */
package app.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import app.camera.TaskDispatcher;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import components.ComponentKey;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowTrace;
import registry.ComponentLookup;
import useragent.LibraryVersionInfo;
import useragent.UserAgentSource;

@RunWith(RobolectricTestRunner.class)
public class ComponentsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Wraps the extractor chosen by x under the name lib and fails unless the result keeps that
     * name.
     */
    private String version(int x) {
        U3.a_2 version = (U3.a_2) new TaskDispatcher("lib", new d4.b_2(x), 8).g(new u.g0_2(Map.of(Context.class, app)));
        assertEquals("lib", version.name);
        return version.version;
    }

    @Test
    public void libraryVersionsFromContext() {
        // The SDK levels are set so that extractors 7 and 8 have known values to report.
        app.getApplicationInfo().targetSdkVersion = 33;
        app.getApplicationInfo().minSdkVersion = 21;
        assertEquals("33", version(7));
        assertEquals("21", version(8));
        assertEquals("", version(9));
        // Extractor 9 reports a device type from system features, and each newly added feature
        // wins over the earlier ones: tv beats watch, which beats auto, which beats embedded.
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.setSystemFeature("android.hardware.type.embedded", true);
        assertEquals("embedded", version(9));
        packages.setSystemFeature("android.hardware.type.automotive", true);
        assertEquals("auto", version(9));
        packages.setSystemFeature("android.hardware.type.watch", true);
        assertEquals("watch", version(9));
        packages.setSystemFeature("android.hardware.type.television", true);
        assertEquals("tv", version(9));
        assertEquals("", version(0));
        // Extractor 0 reports the installer package name with the space and the slash each
        // replaced by an underscore.
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.store app/beta");
        assertEquals("com.store_app_beta", version(0));
    }

    @Test
    public void factoryRunsInsideTraceSection() {
        u.g0_2 container = new u.g0_2(Map.of());
        // The factory's result is returned unchanged and a thrown exception propagates unchanged.
        // In both cases the trace section named by the first argument is closed afterwards, so no
        // section stays open.
        assertSame(container, new TaskDispatcher("made", new o3.a_2(c -> c), 0).g(container));
        IllegalStateException broken = new IllegalStateException();
        TaskDispatcher failing = new TaskDispatcher("failed", new o3.a_2(c -> { throw broken; }), 0);
        assertSame(broken, assertThrows(IllegalStateException.class, () -> failing.g(container)));
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
        assertTrue(ShadowTrace.getPreviousSections().containsAll(Set.of("made", "failed")));
    }

    @Test
    public void registrarsAndSharedUserAgent() {
        ComponentLookup lookup = new ComponentLookup(Map.of(ComponentKey.of(Context.class), Set.of(app),
                ComponentKey.of(LibraryVersionInfo.class), Set.of(new U3.a_2("lib", "1"))));
        // Each tag must give a value equal to the matching registrar method called with the same
        // lookup.
        assertEquals(TransportRegistrar.c(lookup), new TaggedDispatcher(1).create(lookup));
        assertEquals(TransportRegistrar.b(lookup), new TaggedDispatcher(2).create(lookup));
        assertEquals(TransportRegistrar.a(lookup), new TaggedDispatcher(3).create(lookup));
        assertEquals(FirebaseInstallationsRegistrar.a(lookup), new TaggedDispatcher(7).create(lookup));
        assertEquals(FirebaseSessionsRegistrar.b(lookup), new TaggedDispatcher(13).create(lookup));
        assertEquals(FirebaseSessionsRegistrar.a(lookup), new TaggedDispatcher(0).create(lookup));

        // Two tag-9 creations are distinct objects, yet each takes its version set straight from
        // the lookup and both share one registry.
        UserAgentSource first = (UserAgentSource) new TaggedDispatcher(9).create(lookup);
        UserAgentSource second = (UserAgentSource) new TaggedDispatcher(9).create(lookup);
        assertSame(lookup.setOf(ComponentKey.of(LibraryVersionInfo.class)), first.versions);
        assertNotSame(first, second);
        assertSame(first.registry, second.registry);
    }
}
