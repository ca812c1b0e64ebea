// Stand-in for the transport runtime: the SQLite event store and dropped-event tally.
package c2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class h_2 implements c_2, d_2 {
    private final SQLiteDatabase db;
    public final a_2 Y;

    public h_2(SQLiteDatabase db, a_2 Y) {
        this.db = db;
        this.Y = Y;
        // Creates the tables itself, where the transport runtime's store leaves its schema to its
        // open helper.
        db.execSQL("CREATE TABLE IF NOT EXISTS transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, extras TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, payload BLOB)");
        db.execSQL("CREATE TABLE IF NOT EXISTS event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL, name TEXT NOT NULL, value TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL, events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
    }

    public SQLiteDatabase a() {
        return db;
    }

    public static String i(Iterable ids) {
        StringBuilder sb = new StringBuilder("(");
        for (Iterator it = ids.iterator(); it.hasNext(); ) {
            sb.append(it.next()).append(it.hasNext() ? "," : "");
        }
        return sb.append(')').toString();
    }

    /** The context's events (by backend name and priority), oldest first, at most limit. */
    public ArrayList f(SQLiteDatabase database, V1.j_2 context, int limit) {
        ArrayList<b_2> events = new ArrayList<>();
        try (Cursor c = database.rawQuery("SELECT e._id, e.payload FROM events AS e JOIN transport_contexts AS t ON e.context_id = t._id WHERE t.backend_name = ? AND t.priority = ? ORDER BY e._id LIMIT ?",
                new String[] {context.a, String.valueOf(context.c.ordinal()), String.valueOf(limit)})) {
            while (c.moveToNext()) {
                // Gives every event empty metadata, unlike the transport runtime's store, which
                // also loads each event's metadata rows.
                events.add(new b_2(c.getLong(0), context, new V1.i_2(c.getBlob(1), new HashMap<>())));
            }
        }
        return events;
    }

    public void g(long count, Y1.c_2 reason, String logSource) {
        Object[] key = {logSource, reason.ordinal()};
        db.execSQL("INSERT OR IGNORE INTO log_event_dropped VALUES (?, ?, 0)", key);
        db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?", new Object[] {count, logSource, reason.ordinal()});
    }
}
