/*
 * Builds an option set for one of two image use cases and exposes it as configuration objects. The
 * int mode picks the case. The first constructor gives mode 1 the M_2 analysis target and mode 2
 * the Y_2 capture target, and leaves a fresh l0_2 untouched for any other mode. The second
 * constructor applies target defaults for every mode, and treats everything but 2 as analysis.
 * create fills a mode-0 builder by copying options from a T_2 source through a TaskDispatcher
 * callback.
 */
package app.camera;

import A.j_2;

import B.D_2;
import B.M_2;
import B.Y_2;

import H.R0_2;
import H.S0;
import H.T_2;
import H.U0_2;
import H.b0_2;
import H.c0_2;
import H.k0_2;
import H.l0_2;
import H.p0_2;

import L.l_2;

import java.util.UUID;

public final class ImageConfigBuilder implements D_2, R0_2 {
    /**
     * The reference is final but the contents are not: applyTargetDefaults and TaskDispatcher.e
     * both write into this same object.
     */
    public final l0_2 config;
    public int mode;

    public ImageConfigBuilder(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.config = l0_2.j();
                applyTargetDefaults(this.config, 1);
                break;
            case 2:
                this.config = l0_2.j();
                applyTargetDefaults(this.config, 2);
                break;
            default:
                this.config = l0_2.j();
                break;
        }
    }

    /**
     * This wraps the caller's options instead of starting fresh, so the target-class check runs
     * against whatever they already hold; mode 0 here still gets analysis defaults.
     */
    public ImageConfigBuilder(l0_2 options, int mode) {
        this.mode = mode;
        this.config = options;
        applyTargetDefaults(options, mode);
    }

    // Mode 2 targets Y_2 with IMAGE_CAPTURE, any other mode M_2 with IMAGE_ANALYSIS; a default target name is added if missing.
    private void applyTargetDefaults(l0_2 options, int mode) {
        switch (mode) {
            case 2:
                H.g_2 targetClassOption = l_2.N;
                // A stored target class other than Y_2 throws before any option is written, so a
                // rejected call leaves the options unchanged.
                Class cls = (Class) options.d(targetClassOption, null);
                if (cls != null && !cls.equals(Y_2.class)) {
                    throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + cls);
                }
                options.q(S0.F, U0_2.IMAGE_CAPTURE);
                options.q(targetClassOption, Y_2.class);
                if (options.d(l_2.M, null) == null) {
                    // The name is the canonical class name, a dash and a random UUID, for example
                    // B.Y_2-<uuid>, so each builder gets a distinct name.
                    options.q(l_2.M, Y_2.class.getCanonicalName() + "-" + UUID.randomUUID());
                    break;
                }
                break;
            default:
                H.g_2 targetClassOption2 = l_2.N;
                Class cls2 = (Class) options.d(targetClassOption2, null);
                if (cls2 != null && !cls2.equals(M_2.class)) {
                    throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + cls2);
                }
                options.q(S0.F, U0_2.IMAGE_ANALYSIS);
                options.q(targetClassOption2, M_2.class);
                if (options.d(l_2.M, null) == null) {
                    options.q(l_2.M, M_2.class.getCanonicalName() + "-" + UUID.randomUUID());
                    break;
                }
                break;
        }
    }

    public static ImageConfigBuilder create(T_2 source) {
        // Mode 0 skips all defaults, so the config holds only what TaskDispatcher kind 0 copies in
        // from source, option by option.
        ImageConfigBuilder builder = new ImageConfigBuilder(0);
        source.h(new TaskDispatcher(builder, source, 0));
        return builder;
    }

    public j_2 buildConfig() {
        return new j_2(p0_2.b(this.config), 0);
    }

    @Override
    public final k0_2 l() {
        // Mode 0 throws here instead of returning options, and modes 1 and above return the live
        // config itself.
        switch (this.mode) {
            case 0:
                throw null;
            case 1:
                return this.config;
            default:
                return this.config;
        }
    }

    @Override
    public S0 q() {
        // Mode 1 wraps the p0_2.b result in b0_2, and every other mode, 0 included, wraps it in
        // c0_2.
        switch (this.mode) {
            case 1:
                return new b0_2(p0_2.b(this.config));
            default:
                return new c0_2(p0_2.b(this.config));
        }
    }
}
