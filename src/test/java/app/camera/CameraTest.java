/*
 * Robolectric tests for the camera-side helpers: ImageConfigBuilder's per-target defaults and copy
 * rules, and several TaskDispatcher variants chosen by their constructor arguments and trailing
 * number. Each test builds its collaborators directly and calls one dispatcher entry point. It
 * then checks the returned value, the outcome of the future, or the state left on the
 * collaborator. The renderer test sends work to the renderer's own executor through onGlThread,
 * because it expects the HDR switch to throw IllegalStateException when called from the test
 * thread.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import B.A0_2;
import B.C_2;
import B.D0_2;
import B.M_2;
import B.Y_2;
import H.S0;
import H.U0_2;
import H.l0_2;
import L.l_2;
import android.content.Context;
import android.util.Size;
import app.crash.TaggedDispatcher;
import core.PendingSurfaceRequest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {
    @Test
    public void buildersApplyTargetDefaults() {
        ImageConfigBuilder analysis = new ImageConfigBuilder(1);
        ImageConfigBuilder capture = new ImageConfigBuilder(2);
        assertEquals(M_2.class, analysis.config.d(l_2.N, null));
        assertEquals(U0_2.IMAGE_ANALYSIS, analysis.config.d(S0.F, null));
        assertEquals(Y_2.class, capture.config.d(l_2.N, null));
        assertEquals(U0_2.IMAGE_CAPTURE, capture.config.d(S0.F, null));
        String name = (String) capture.config.d(l_2.M, null);
        assertTrue(name.startsWith(Y_2.class.getCanonicalName() + "-"));
        // Target 2 names the config after Y_2's canonical name plus a suffix, and two fresh
        // builders must not share that name, so the suffix differs per instance.
        assertNotEquals(name, new ImageConfigBuilder(2).config.d(l_2.M, null));
        // l() hands back the live option set rather than a copy.
        assertSame(capture.config, capture.l());
        assertTrue(analysis.q() instanceof H.b0_2);
        assertTrue(capture.q() instanceof H.c0_2);
        // buildConfig must snapshot the options: renaming on config afterwards leaves built.a with
        // the old name.
        A.j_2 built = capture.buildConfig();
        capture.config.q(l_2.M, "later");
        assertEquals(name, built.a.d(l_2.M, null));
    }

    @Test
    public void givenOptionsKeepNameAndRejectOtherTarget() {
        // A supplied option set is adopted as is and keeps its preset name, while one already
        // targeting the analysis class is refused for target 2.
        l0_2 options = l0_2.j();
        options.q(l_2.M, "preset");
        assertSame(options, new ImageConfigBuilder(options, 2).config);
        assertEquals("preset", options.d(l_2.M, null));
        l0_2 analysisTarget = l0_2.j();
        analysisTarget.q(l_2.N, M_2.class);
        assertThrows(IllegalArgumentException.class, () -> new ImageConfigBuilder(analysisTarget, 2));
    }

    @Test
    public void createCopiesEveryOption() {
        ImageConfigBuilder source = new ImageConfigBuilder(2);
        // create copies every entry, so the a fields of source and copy compare equal.
        assertEquals(source.config.a, ImageConfigBuilder.create(source.config).config.a);
    }

    /**
     * Unwraps the ExecutionException thrown by the future's a() and returns its cause, so
     * assertions see the real failure and message.
     */
    private static Throwable failure(i3.b_2 future) {
        return assertThrows(ExecutionException.class, future::a).getCause();
    }

    @Test
    public void captureSessionSurfaces() throws Exception {
        A0_2 deferred = new A0_2();
        // Trailing 0 selects the surface-opening path; the dispatcher's list holds one deferred
        // per surface slot, so the null in slot two is reported as closed together with deferred,
        // the second entry.
        TaskDispatcher open = new TaskDispatcher(new u.p0_2(), new ArrayList<>(List.of(new A0_2(), deferred)), 0);
        List<Object> surfaces = Arrays.asList(new Object(), new Object());
        assertSame(surfaces, open.apply(surfaces).a());
        // An empty surface list fails instead of opening a session.
        assertEquals("Unable to open capture session without surfaces", failure(open.apply(new ArrayList<>())).getMessage());
        H.V_2 closed = (H.V_2) failure(open.apply(Arrays.asList(new Object(), null)));
        assertEquals("Surface closed", closed.getMessage());
        assertSame(deferred, closed.a);

        u.V_2 session = new u.V_2();
        A0_2 surface = new A0_2();
        assertEquals(true, new TaskDispatcher(session, surface, 17).apply(null).a());
        assertTrue(surface.b);
    }

    /**
     * Submits task to the renderer's executor c and waits on get, so the task's effects and any
     * exception it throws are settled before the next assertion.
     */
    private static void onGlThread(P.c_2 renderer, Runnable task) throws Exception {
        renderer.c.submit(task).get();
    }

    @Test
    public void rendererTakesYuvOnlyForHdrWithCameraTransform() throws Exception {
        P.c_2 renderer = new P.c_2();
        TaskDispatcher hdr = new TaskDispatcher(renderer, new D0_2(new C_2(10)), 0);
        // Before initialisation the HDR call is refused.
        assertThrows(IllegalStateException.class, () -> hdr.b(new B.k_2(true)));
        Y.h_2 completer = new Y.h_2();
        // completer.c is only checked after an empty task has run on the renderer's executor, so
        // any init work queued there ahead of it has finished.
        assertEquals("Init GlRenderer", new TaskDispatcher(renderer, new C_2(10)).t(completer));
        onGlThread(renderer, () -> { });
        assertTrue(completer.c);
        // Even after init, a call from the test thread is still refused.
        assertThrows(IllegalStateException.class, () -> hdr.b(new B.k_2(true)));

        // With C_2(10) and flag true, b becomes YUV; after b is reset to null a repeated true call
        // leaves it null, so b is only written on a change, and flag false writes DEFAULT.
        onGlThread(renderer, () -> hdr.b(new B.k_2(true)));
        assertEquals(R.f_2.YUV, renderer.a.b);
        renderer.a.b = null;
        onGlThread(renderer, () -> hdr.b(new B.k_2(true)));
        assertNull(renderer.a.b);
        onGlThread(renderer, () -> hdr.b(new B.k_2(false)));
        assertEquals(R.f_2.DEFAULT, renderer.a.b);
        // A request built on C_2(8) leaves the other field l at DEFAULT.
        onGlThread(renderer, () -> new TaskDispatcher(renderer, new D0_2(new C_2(8)), 0).b(new B.k_2(true)));
        assertEquals(R.f_2.DEFAULT, renderer.a.l);
    }

    @Test
    public void futureResolvers() throws Exception {
        // A direct executor runs callbacks inline, so every future completes before the assertion
        // that follows it.
        Executor direct = Runnable::run;
        B.y_2 camera = new B.y_2(direct);
        Context context = RuntimeEnvironment.getApplication();
        Y.h_2 init = new Y.h_2();
        // t returns its debug tag and hands the completer on; here the context also ends up stored
        // on the camera object.
        assertEquals("CameraX initInternal", new TaskDispatcher(camera, context, 1).t(init));
        assertTrue(init.c);
        assertSame(context, camera.a);

        D0_2 request = new D0_2(new C_2(8));
        AtomicReference<Object> recreation = new AtomicReference<>();
        Y.h_2 surface = new Y.h_2();
        // The tag embeds the request's hashCode, so it differs per request, and the completer
        // itself is published through the AtomicReference.
        assertEquals("SurfaceRequest-surface-recreation(" + request.hashCode() + ")", new TaskDispatcher(request, recreation, 3).t(surface));
        assertSame(surface, recreation.get());

        Q.e_2 effects = new Q.e_2();
        Y.h_2 gl = new Y.h_2();
        assertEquals("Init GlRenderer", new TaskDispatcher(effects, new C_2(8)).t(gl));
        onGlThread(effects, () -> { });
        assertTrue(gl.c && effects.a.a.get());

        u.a0_2 control = new u.a0_2(direct);
        B.E_2 action = new B.E_2();
        Y.h_2 focus = new Y.h_2();
        // The focus action is recorded on the control and becomes the completer's result.
        assertEquals("startFocusAndMetering", new TaskDispatcher(control, action, 0).t(focus));
        assertSame(action, control.a);
        assertSame(action, focus.a);
    }

    @Test
    public void providedSurfaceIsReleasedWhenRequestIsDone() {
        // The tag-0 dispatcher supplies a valid surface for the request, and finishing the request
        // releases it, so isValid turns false.
        PendingSurfaceRequest request = new PendingSurfaceRequest(new Size(640, 480));
        new TaggedDispatcher(0).onSurfaceRequested(request);
        assertTrue(request.surface.isValid());
        request.finish(null);
        assertFalse(request.surface.isValid());
    }
}
