/*
 * One class implements many single-method interfaces, and the int tag picks which branch each
 * method runs. An instance is useful only through the interface whose switch handles its tag.
 * apply encodes crash reports, passes values through, returns a completion marker, loads transport
 * contexts that have pending events, or tests a cursor for rows. create builds components for
 * registrars and the user-agent source, and construct returns fresh empty collections.
 * onSurfaceRequested and resolve ignore the tag, and onSchedule discards its exception.
 */
package app.crash;

import support.DirectExecutors;

import core.ContextBuilder;
import core.PendingSurfaceRequest;
import core.SurfaceRequestListener;

import work.TaskOwner;

import transport.ScheduleCallback;

import runtime.TransportContexts;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.SurfaceTexture;
import android.util.Base64;
import android.view.Surface;

import collect.ValueMapper;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import construction.InstanceConstructor;
import construction.OrderedTreeMap;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import components.ComponentKey;

import registry.ComponentLookup;

import model.CrashReport;

import surfaces.SurfaceReleaser;

public final class TaggedDispatcher implements transport.PayloadTransformer, components.ComponentFactory, functions.MappingFunction, SurfaceRequestListener, ScheduleCallback, iofunctions.IoConsumer, iofunctions.IoFunction, database.CursorFunction, ValueMapper, iofunctions.OriginResolver, InstanceConstructor {
    public final int tag;

    public TaggedDispatcher(int tag) {
        this.tag = tag;
    }

    @Override
    public void onSchedule(Exception exc) {
    }

    @Override
    public void accept(Object obj) throws IOException {
        // Tag 15 throws a size-limit error. Every other tag rethrows obj, so obj must be an
        // IOException: any other type gives ClassCastException, and null gives
        // NullPointerException.
        switch (this.tag) {
            case 15:
                // %,d uses the default locale's grouping, for example 2,147,483,647 in English.
                throw new IllegalArgumentException(String.format("Cannot read more than %,d into a byte array", Integer.valueOf(Integer.MAX_VALUE)));
            default:
                throw ((IOException) obj);
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.tag) {
            case 0:
                CrashReport input = (CrashReport) obj;
                // Null check on the shared transport instance.
                ReportTransport.INSTANCE.getClass();
                // The report's JSON text is returned as UTF-8 bytes rather than a String.
                return serialization.ReportJson.ENCODER.encode(input).getBytes(StandardCharsets.UTF_8);
            case 4:
                return obj;
            case 10:
                return outcome.Completion.DONE;
            case 18:
                // Returns each distinct context that has at least one event row. Column 1 holds
                // backend_name, 2 priority and 3 extras, and _id is read only for the join.
                Cursor cursor = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    ArrayList contexts = new ArrayList();
                    while (cursor.moveToNext()) {
                        ContextBuilder builder = TransportContexts.builder();
                        builder.setBackendName(cursor.getString(1));
                        builder.priority = priorities.PriorityMapping.fromValue(cursor.getInt(2));
                        String extras = cursor.getString(3);
                        // Extras are stored as Base64 text. A null column stays null rather than
                        // becoming an empty array, and malformed text makes decode throw
                        // IllegalArgumentException.
                        builder.extras = extras == null ? null : Base64.decode(extras, Base64.DEFAULT);
                        contexts.add(builder.build());
                    }
                    return contexts;
                } finally {
                    // The cursor is closed even when decoding or building throws partway through.
                    cursor.close();
                }
            default:
                // Any other tag treats obj as a Cursor and reports whether it has rows, so an
                // empty result gives false.
                return Boolean.valueOf(((Cursor) obj).getCount() > 0);
        }
    }

    @Override
    public void onSurfaceRequested(PendingSurfaceRequest request) {
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        // The buffer matches the requested resolution, for example 1920x1080.
        surfaceTexture.setDefaultBufferSize(request.resolution.getWidth(), request.resolution.getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        // Both the Surface and its SurfaceTexture go to the releaser, so the releaser holds both
        // objects for later release.
        request.provide(surface, DirectExecutors.direct(), new SurfaceReleaser(surface, surfaceTexture, 0));
    }

    @Override
    public Object create(ComponentLookup container) {
        // Tags 1–3 delegate to TransportRegistrar, 7 to FirebaseInstallationsRegistrar, 9 builds
        // the user-agent source, and 13 and any other tag go to FirebaseSessionsRegistrar.
        switch (this.tag) {
            case 1:
                return TransportRegistrar.c(container);
            case 2:
                return TransportRegistrar.b(container);
            case 3:
                return TransportRegistrar.a(container);
            case 7:
                return FirebaseInstallationsRegistrar.a(container);
            case 9:
                // Collects every LibraryVersionInfo registered in the container.
                Set versions = container.setOf(ComponentKey.of(useragent.LibraryVersionInfo.class));
                useragent.VersionRegistry versionRegistry = useragent.VersionRegistry.instance;
                // Double-checked creation: the lock is taken only when no instance exists, and the
                // recheck inside it stops two racing threads from both creating one.
                if (versionRegistry == null) {
                    synchronized (useragent.VersionRegistry.class) {
                        versionRegistry = useragent.VersionRegistry.instance;
                        if (versionRegistry == null) {
                            versionRegistry = new useragent.VersionRegistry(0);
                            useragent.VersionRegistry.instance = versionRegistry;
                        }
                    }
                }
                return new useragent.UserAgentSource(versions, versionRegistry);
            case 13:
                return FirebaseSessionsRegistrar.b(container);
            default:
                return FirebaseSessionsRegistrar.a(container);
        }
    }

    @Override
    public Object construct() {
        // Each call returns a new empty collection, and any tag outside 22–28 gets a TreeSet.
        switch (this.tag) {
            case 22:
                return new OrderedTreeMap(true);
            case 23:
                return new LinkedHashMap();
            case 24:
                return new TreeMap();
            case 25:
                return new ConcurrentHashMap();
            case 26:
                return new ConcurrentSkipListMap();
            case 27:
                return new ArrayList();
            case 28:
                return new LinkedHashSet();
            default:
                return new TreeSet();
        }
    }

    @Override
    public Object resolve(streams.StreamOrigin origin) {
        // The origin argument is ignored.
        return streams.StreamOrigins.DEFAULT;
    }

    public TaggedDispatcher(TaskOwner owner) {
        // The owner is ignored. Tag 10 makes apply return Completion.DONE.
        this.tag = 10;
    }
}
