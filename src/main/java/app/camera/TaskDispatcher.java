/*
 * Bundles two untyped references and an int kind into one object that serves as a callback for
 * many unrelated interfaces. Each interface method casts first and second to the types it needs.
 * Methods that switch on kind use the value set at construction to pick a branch, so a dispatcher
 * must be built with the kind that matches the callback it is handed to, or the casts throw
 * ClassCastException. The fields are final and never change after construction.
 */
package app.camera;

import A2.U0_2;

import B.A0_2;
import B.C_2;
import B.D0_2;
import B.E_2;
import B.s0_2;
import B.v_2;
import B.y_2;

import F0.n_2;

import H.W_2;
import H.f0_2;
import H.g0_2;

import K.k_2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.SystemClock;
import android.os.Trace;

import com.google.firebase.FirebaseCommonRegistrar;

import io.sentry.IScope;
import io.sentry.ITransaction;
import io.sentry.Scope;
import io.sentry.ScopeCallback;
import io.sentry.android.core.internal.gestures.SentryGestureListener;
import io.sentry.flutter.SentryFlutterPlugin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import u.V_2;
import u.a0_2;
import u.p0_2;

public final class TaskDispatcher implements Y.i, f0_2, o3.c_2, d2.b_2, c2.f_2, Scope.IWithTransaction, ScopeCallback, O3.a_2, K.a_2, H.Q_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * First and second are stored as plain Objects and are only cast when a callback runs.
     */
    public TaskDispatcher(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void a(O3.b_2 input) {
        // Fans one input out to both listeners, first before second; if the first throws, the
        // second is never called.
        O3.a_2 firstListener = (O3.a_2) this.first;
        O3.a_2 secondListener = (O3.a_2) this.second;
        firstListener.a(input);
        secondListener.a(input);
    }

    /**
     * Fixes kind 5, which selects the P.c_2 renderer init branch of t.
     */
    public TaskDispatcher(P.c_2 renderer, C_2 rendererInput) {
        this.kind = 5;
        this.first = renderer;
        this.second = rendererInput;
    }

    @Override
    public boolean e(H.g_2 option) {
        // Copies the matched option of the source into the new builder.
        ((ImageConfigBuilder) this.first).config.q(option, ((H.T_2) this.second).d(option, null));
        return true;
    }

    @Override
    public void accept(ITransaction iTransaction) {
        SentryGestureListener sentryGestureListener = (SentryGestureListener) this.first;
        SentryGestureListener.d((IScope) this.second, iTransaction, sentryGestureListener);
    }

    @Override
    public i3.b_2 apply(Object obj) {
        // Kind 17 works on a V_2 source and an A0_2 surface; every other kind is treated as the
        // capture-session surface check.
        switch (this.kind) {
            case 17:
                V_2 source = (V_2) this.first;
                W_2 surface = (A0_2) this.second;
                source.b();
                surface.a();
                return source.n();
            default:
                p0_2 captureSession = (p0_2) this.first;
                ArrayList deferredSurfaces = (ArrayList) this.second;
                List surfaces = (List) obj;
                U0_2.a("SyncCaptureSessionBase", "[" + captureSession + "] getSurface done with results: " + surfaces);
                // An empty result list fails with IllegalArgumentException instead of opening a
                // session with no outputs.
                if (surfaces.isEmpty()) {
                    return new k_2(new IllegalArgumentException("Unable to open capture session without surfaces"), 1);
                }
                if (surfaces.contains(null)) {
                    // A null result marks a closed surface, and its index picks the matching
                    // deferred surface, so both lists must share one order. For results [s0,
                    // null], deferredSurfaces.get(1) is reported.
                    return new k_2(new H.V_2("Surface closed", (W_2) deferredSurfaces.get(surfaces.indexOf(null))), 1);
                }
                // Only a non-empty list without nulls reaches this line.
                return K.i.c(surfaces);
        }
    }

    public void b(B.k_2 info) {
        P.c_2 renderer = (P.c_2) this.first;
        D0_2 surfaceRequest = (D0_2) this.second;
        renderer.getClass();
        R.f_2 format = R.f_2.DEFAULT;
        // YUV is chosen only when both surfaceRequest.c.a() and info.d are true; any other
        // combination keeps DEFAULT.
        if (surfaceRequest.c.a() && info.d) {
            format = R.f_2.YUV;
        }
        P.e_2 processor = renderer.a;
        R.i.d(processor.a, true);
        R.i.c(processor.c);
        // The processor is reconfigured only when the format changes, so repeated calls with the
        // same format do no extra work.
        if (processor.l != format) {
            processor.l = format;
            processor.k(processor.m);
        }
    }

    @Override
    public void c(g0_2 source) {
        // The incoming source is ignored. Each branch forwards the stored value to the stored
        // listener, and getClass() throws NullPointerException first if that value is null.
        switch (this.kind) {
            case 2:
                s0_2 value = (s0_2) this.first;
                f0_2 listener = (f0_2) this.second;
                value.getClass();
                listener.c(value);
                return;
            default:
                M4.i otherValue = (M4.i) this.first;
                f0_2 otherListener = (f0_2) this.second;
                otherValue.getClass();
                otherListener.c(otherValue);
                return;
        }
    }

    @Override
    public Object d() {
        switch (this.kind) {
            case 10:
                C3.g_2 uploader = (C3.g_2) this.first;
                Iterable ids = (Iterable) this.second;
                c2.h_2 store = (c2.h_2) uploader.c;
                store.getClass();
                // An empty id collection skips the DELETE entirely.
                if (ids.iterator().hasNext()) {
                    StringBuilder sb = new StringBuilder("DELETE FROM events WHERE _id in ");
                    sb.append(c2.h_2.i(ids));
                    store.a().compileStatement(sb.toString()).execute();
                }
                return null;
            default:
                C3.g_2 otherUploader = (C3.g_2) this.first;
                // Each entry goes to the store's g with its value unboxed to int, its key as a
                // String, and the INVALID_PAYLOD flag.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.second).entrySet()) {
                    ((c2.h_2) otherUploader.i).g(((Integer) entry.getValue()).intValue(), Y1.c_2.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    @Override
    public Object g(u.g0_2 container) {
        switch (this.kind) {
            case 8:
                String name = (String) this.first;
                d4.b_2 extractor = (d4.b_2) this.second;
                Context context = (Context) container.a(Context.class);
                // extractor.x picks the value: 7 is target SDK, 8 is min SDK, 9 is device form
                // factor, and anything else is the installer package.
                switch (extractor.x) {
                    case 7:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            return new U3.a_2(name, String.valueOf(applicationInfo.targetSdkVersion));
                        }
                        // A null ApplicationInfo yields an empty string rather than null, and the
                        // same holds in case 8.
                        return new U3.a_2(name, "");
                    case 8:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        if (applicationInfo2 != null) {
                            return new U3.a_2(name, String.valueOf(applicationInfo2.minSdkVersion));
                        }
                        return new U3.a_2(name, "");
                    case 9:
                        // The checks run in the order tv, watch, auto, embedded, so a device
                        // reporting several features gets the first match; embedded is checked
                        // only on API 26 and above.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            return new U3.a_2(name, "tv");
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            return new U3.a_2(name, "watch");
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            return new U3.a_2(name, "auto");
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            return new U3.a_2(name, "embedded");
                        }
                        return new U3.a_2(name, "");
                    default:
                        // getInstallerPackageName returns null when no installer is recorded, and
                        // that case also maps to an empty string.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            return new U3.a_2(name, FirebaseCommonRegistrar.a(installerPackageName));
                        }
                        return new U3.a_2(name, "");
                }
            default:
                String sectionName = (String) this.first;
                o3.a_2 component = (o3.a_2) this.second;
                // The finally block ends the trace section even when the component factory throws,
                // so sections stay balanced.
                try {
                    Trace.beginSection(sectionName);
                    return component.f.g(container);
                } finally {
                    Trace.endSection();
                }
        }
    }

    @Override
    public void run(IScope iScope) {
        switch (this.kind) {
            case 14:
                SentryGestureListener sentryGestureListener = (SentryGestureListener) this.first;
                // Kind 14 passes the live scope and the stored transaction to a static
                // SentryGestureListener helper.
                SentryGestureListener.a(iScope, (ITransaction) this.second, sentryGestureListener);
                return;
            default:
                // Every other kind passes the stored String key and arbitrary value to the Flutter
                // plugin companion along with the scope.
                SentryFlutterPlugin.Companion.b((String) this.first, this.second, iScope);
                return;
        }
    }

    public TaskDispatcher(Q.e_2 effectRenderer, C_2 effectInput) {
        this.kind = 7;
        this.first = effectRenderer;
        this.second = effectInput;
    }

    @Override
    public Object t(Y.h_2 completer) {
        switch (this.kind) {
            case 1:
                y_2 cameraX = (y_2) this.first;
                Context context = (Context) this.second;
                Executor executor = cameraX.d;
                // The timestamp is taken on the calling thread before the task is queued, and is
                // handed to that task along with the completer.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                executor.execute(new v_2(cameraX, context, executor, 1, completer, elapsedRealtime));
                return "CameraX initInternal";
            case 3:
                D0_2 surfaceRequest = (D0_2) this.first;
                ((AtomicReference) this.second).set(completer);
                return "SurfaceRequest-surface-recreation(" + surfaceRequest.hashCode() + ")";
            case 5:
                P.c_2 renderer = (P.c_2) this.first;
                C_2 rendererInput = (C_2) this.second;
                // Kinds 5 and 7 run the same steps, each on its own renderer type, and both return
                // the same string.
                renderer.b(new n_2(renderer, rendererInput, completer), new b2.a_2(5));
                return "Init GlRenderer";
            case 7:
                Q.e_2 effectRenderer = (Q.e_2) this.first;
                C_2 effectInput = (C_2) this.second;
                effectRenderer.b(new n_2(effectRenderer, effectInput, completer), new b2.a_2(5));
                return "Init GlRenderer";
            default:
                a0_2 control = (a0_2) this.first;
                E_2 action = (E_2) this.second;
                // The default branch posts the work to control.b, so the completer is finished on
                // that executor and not in this call.
                control.b.execute(new n_2(control, completer, action, 16));
                return "startFocusAndMetering";
        }
    }

    @Override
    public Object apply_2(Object obj) {
        c2.h_2 store = (c2.h_2) this.first;
        V1.j_2 eventContext = (V1.j_2) this.second;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        c2.a_2 storeConfig = store.Y;
        // First loads up to storeConfig.b events at the context's own level, then tops up from
        // each other level in enum order.
        ArrayList events = store.f(database, eventContext, storeConfig.b);
        for (S1.c_2 level : S1.c_2.values()) {
            if (level != eventContext.c) {
                // With a limit of 10 and 7 events loaded, the next level is asked for at most 3;
                // once the limit is reached the loop stops early.
                int remaining = storeConfig.b - events.size();
                if (remaining <= 0) {
                    break;
                }
                events.addAll(store.f(database, eventContext.b(level), remaining));
            }
        }
        HashMap metadataById = new HashMap();
        // The stored ids are joined into event_id IN (1,2,3), with no comma after the last id.
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            sb.append(((c2.b_2) events.get(i)).a);
            if (i < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                // Metadata rows are grouped into one set per event id, created the first time that
                // id appears.
                Set metadata = (Set) metadataById.get(eventId);
                if (metadata == null) {
                    metadata = new HashSet();
                    metadataById.put(eventId, metadata);
                }
                metadata.add(new c2.g_2(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // The cursor is closed in finally even when reading a row throws.
            cursor.close();
        }
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            c2.b_2 event = (c2.b_2) listIterator.next();
            long storedId = event.a;
            // An event with metadata is rebuilt from event.c.c() plus each name/value pair and
            // swapped in place through the iterator; other events stay as loaded.
            if (metadataById.containsKey(storedId)) {
                V1.h_2 builder = event.c.c();
                for (c2.g_2 metadata : (Set<c2.g_2>) metadataById.get(storedId)) {
                    builder.a(metadata.a, metadata.b);
                }
                listIterator.set(new c2.b_2(storedId, event.b, builder.b()));
            }
        }
        return events;
    }
}
