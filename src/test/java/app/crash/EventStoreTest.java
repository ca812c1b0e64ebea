/*
 * Robolectric tests for event storage and report sending over an in-memory SQLite database shared
 * by the test and the c2.h_2 store. rows seeds four contexts, six events and one metadata row
 * before each test, so every test starts from the same data. The tests cover batch selection, the
 * uploader's delete-and-tally path, TaggedDispatcher functions over cursors and contexts,
 * ReportSender's load level, and how sendReport passes the transport's outcome on to a
 * CompletionSource.
 */
package app.crash;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import app.camera.TaskDispatcher;
import completion.CompletionSource;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import model.CrashReport;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import reports.ReportWithSessionId;
import runtime.EventTransport;
import settings.QueueSettings;
import transport.EventPriority;
import transport.ScheduleCallback;
import transport.TransportEvent;

@RunWith(RobolectricTestRunner.class)
public class EventStoreTest {
    /**
     * SQLiteDatabase.create(null) opens an in-memory database, so each test instance starts with
     * only what the store and rows add.
     */
    private final SQLiteDatabase db = SQLiteDatabase.create(null);
    private final c2.h_2 store = new c2.h_2(db, new c2.a_2(3));

    @Before
    public void rows() {
        // Context 4 has no events, and three of the four contexts are expected back from the
        // tag-18 query.
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 0, NULL), (2, 'cct', 2, 'AQI='), (3, 'other', 0, NULL), (4, 'idle', 1, NULL)");
        db.execSQL("INSERT INTO events VALUES (10, 2, x'01'), (11, 1, x'02'), (12, 2, x'03'), (13, 1, x'04'), (14, 3, x'05'), (15, 2, x'06')");
        db.execSQL("INSERT INTO event_metadata VALUES (1, 12, 'k', 'v')");
    }

    @Test
    public void batchTakesOwnPriorityFirstThenTopsUp() {
        // After this deletion the requested context holds events 10 and 12, which the batch lists
        // first. Event 11 then follows, from the cct context with the other priority. Events 13
        // and 14 are left out.
        db.execSQL("DELETE FROM events WHERE _id = 15");
        V1.j_2 context = new V1.j_2("cct", null, S1.c_2.HIGHEST);
        List<c2.b_2> events = (List<c2.b_2>) new TaskDispatcher(store, context, 0).apply_2(db);
        assertEquals(List.of(10L, 12L, 11L), events.stream().map(e -> e.a).collect(Collectors.toList()));
        // Metadata is attached per event, so event 12 carries k=v while event 10 gets an empty
        // map.
        assertEquals(Map.of("k", "v"), events.get(1).c.b);
        assertArrayEquals(new byte[] {3}, events.get(1).c.a);
        assertSame(context, events.get(1).b);
        assertEquals(Map.of(), events.get(0).c.b);
        // The event added from the other context carries its own context, here with DEFAULT
        // priority.
        assertEquals(S1.c_2.DEFAULT, events.get(2).b.c);
    }

    @Test
    public void uploaderDeletesEventsAndTalliesDrops() {
        C3.g_2 uploader = new C3.g_2(store, store);
        // Trailing 10 deletes the listed event ids.
        new TaskDispatcher(uploader, List.of(10L, 11L), 10).d();
        assertEquals(List.of(12L, 13L, 14L, 15L), ids());
        // Drop counts add up across runs, so source a reporting 2 twice is stored as 4 under the
        // INVALID_PAYLOD reason.
        TaskDispatcher drops = new TaskDispatcher(uploader, new HashMap<>(Map.of("a", 2, "b", 1)), 0);
        drops.d();
        drops.d();
        String[] source = {"a", String.valueOf(Y1.c_2.INVALID_PAYLOD.ordinal())};
        assertEquals(4, DatabaseUtils.longForQuery(db, "SELECT events_dropped_count FROM log_event_dropped WHERE log_source = ? AND reason = ?", source));
        // After the database is closed, a delete with an empty id list must still return without
        // throwing.
        db.close();
        new TaskDispatcher(uploader, List.of(), 10).d();
    }

    private List<Long> ids() {
        try (Cursor c = db.rawQuery("SELECT _id FROM events ORDER BY _id", null)) {
            List<Long> ids = new ArrayList<>();
            while (c.moveToNext()) {
                ids.add(c.getLong(0));
            }
            return ids;
        }
    }

    @Test
    public void taggedFunctions() throws Exception {
        // Tag 18 reads one context per row, with the extras as bytes or null.
        List<V1.j_2> contexts = (List<V1.j_2>) new TaggedDispatcher(18).apply(db);
        assertEquals(3, contexts.size());
        Map<S1.c_2, V1.j_2> cct = contexts.stream().filter(c -> c.a.equals("cct")).collect(Collectors.toMap(c -> c.c, c -> c));
        assertArrayEquals(new byte[] {1, 2}, cct.get(S1.c_2.HIGHEST).d);
        assertNull(cct.get(S1.c_2.DEFAULT).d);

        // Tag 5 reports whether the cursor has any row.
        assertEquals(true, new TaggedDispatcher(5).apply(db.rawQuery("SELECT * FROM events", null)));
        assertEquals(false, new TaggedDispatcher(5).apply(db.rawQuery("SELECT * FROM events WHERE _id = 0", null)));
        Object input = new Object();
        assertSame(input, new TaggedDispatcher(4).apply(input));
        // Tag 10 and the TaskOwner-based dispatcher both ignore their input and return
        // Completion.DONE.
        assertSame(outcome.Completion.DONE, new TaggedDispatcher(10).apply(null));
        assertSame(outcome.Completion.DONE, new TaggedDispatcher(new work.TaskOwner()).apply(null));
        // Tag 0 serialises a CrashReport's fields as UTF-8 JSON bytes.
        byte[] json = (byte[]) new TaggedDispatcher(0).apply(new CrashReport(Map.of("sdk", "1.2")));
        assertEquals("1.2", new JSONObject(new String(json, StandardCharsets.UTF_8)).getString("sdk"));
    }

    @Test
    public void loadMovesOneStepPerWholeInterval() {
        // Each whole 60 seconds moves the level one step, up while the queue has work and down
        // while it is empty. For example, 150 s with one task goes from 0 to 2. Then 30 s gives no
        // step and 30 s more gives one step down to 1, so part intervals carry over. 180 s more
        // stops at 0, and from 99 three steps up stop at 100.
        ReportSender sender = new ReportSender(new EventTransport(), new QueueSettings(1.9, 1, 60), null);
        assertEquals(0, sender.computeLoad());
        sender.queue.add((Runnable) () -> { });
        sender.lastUpdateTime -= 150_000;
        assertEquals(2, sender.computeLoad());
        sender.queue.clear();
        sender.lastUpdateTime -= 30_000;
        assertEquals(2, sender.computeLoad());
        sender.lastUpdateTime -= 30_000;
        assertEquals(1, sender.computeLoad());
        sender.lastUpdateTime -= 180_000;
        assertEquals(0, sender.computeLoad());
        sender.queue.add((Runnable) () -> { });
        sender.level = 99;
        sender.lastUpdateTime -= 180_000;
        assertEquals(100, sender.computeLoad());
        // 0.9 as the first setting is rejected, unlike 1.9 or 2.
        assertThrows(IllegalArgumentException.class, () -> new ReportSender(new EventTransport(), new QueueSettings(0.9, 1, 60), null));
    }

    @Test
    public void sendReportHandsOutcomeToCompletion() {
        EventTransport transport = new EventTransport();
        QueueSettings settings = new QueueSettings(2, 1, 60);
        ReportSender sender = new ReportSender(transport, settings, null);
        ReportWithSessionId report = new ReportWithSessionId(new CrashReport(Map.of()), "session");
        CompletionSource justStarted = new CompletionSource();
        // On a freshly built sender the report goes to the transport at HIGHEST priority, and the
        // completion receives the report itself.
        sender.sendReport(report, justStarted);
        assertSame(report, justStarted.result);
        assertSame(report.report, transport.sent.get(0).payload);
        assertEquals(EventPriority.HIGHEST, transport.sent.get(0).priority);

        // Three seconds later the second report waits in the transport's pending list, yet the
        // completion still receives the report.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        CompletionSource later = new CompletionSource();
        sender.sendReport(report, later);
        assertSame(report, later.result);
        assertEquals(1, transport.pending.size());

        IOException down = new IOException("down");
        // A transport that fails at scheduling passes that same exception to the completion.
        EventTransport failing = new EventTransport() {
            @Override
            public void schedule(TransportEvent event, ScheduleCallback callback) {
                callback.onSchedule(down);
            }
        };
        CompletionSource failed = new CompletionSource();
        new ReportSender(failing, settings, null).sendReport(report, failed);
        assertSame(down, failed.exception);
    }
}
