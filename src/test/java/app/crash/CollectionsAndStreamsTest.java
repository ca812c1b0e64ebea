/*
 * Robolectric tests for TaggedDispatcher and TaskDispatcher variants that act as collection
 * constructors, stream callbacks and listener forwarders. The integer tag picks the behavior. Each
 * test therefore builds one dispatcher per tag and checks the returned object, the thrown
 * exception or the recorded calls.
 */
package app.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import app.camera.TaskDispatcher;
import construction.OrderedTreeMap;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import streams.StreamOrigin;
import streams.StreamOrigins;

@RunWith(RobolectricTestRunner.class)
public class CollectionsAndStreamsTest {
    @Test
    public void constructorsMakeNewCollectionPerTag() {
        List<Class<?>> made = List.of(OrderedTreeMap.class, LinkedHashMap.class, TreeMap.class, ConcurrentHashMap.class,
                ConcurrentSkipListMap.class, ArrayList.class, LinkedHashSet.class, TreeSet.class, TreeSet.class);
        // Tags 22 to 30 map in order onto the nine classes in made, indexed by tag minus 22, with
        // both 29 and 30 giving TreeSet; each construct call must return a new instance.
        for (int tag = 22; tag <= 30; tag++) {
            TaggedDispatcher constructor = new TaggedDispatcher(tag);
            Object first = constructor.construct();
            assertEquals(made.get(tag - 22), first.getClass());
            assertNotSame(first, constructor.construct());
        }
        // Tag 22's OrderedTreeMap keeps insertion order rather than key order, and it accepts a
        // null value.
        Map<Object, Object> ordered = (Map<Object, Object>) new TaggedDispatcher(22).construct();
        ordered.put("b", null);
        ordered.put("a", 1);
        assertEquals(List.of("b", "a"), new ArrayList<>(ordered.keySet()));
    }

    @Test
    public void streamCallbacks() {
        Locale locale = Locale.getDefault();
        // The German locale makes the expected message show the number with dots as grouping
        // separators; finally restores the previous default so other tests are unaffected.
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals("Cannot read more than 2.147.483.647 into a byte array",
                    assertThrows(IllegalArgumentException.class, () -> new TaggedDispatcher(15).accept(StreamOrigins.DEFAULT)).getMessage());
        } finally {
            Locale.setDefault(locale);
        }
        IOException failure = new IOException();
        // Tag 3 rethrows the very IOException it is given.
        assertSame(failure, assertThrows(IOException.class, () -> new TaggedDispatcher(3).accept(failure)));
        assertSame(StreamOrigins.DEFAULT, new TaggedDispatcher(0).resolve(new StreamOrigin()));
    }

    @Test
    public void listenersForwardInOrder() {
        List<Object> heard = new ArrayList<>();
        O3.b_2 event = new O3.b_2();
        // The two-listener dispatcher forwards one event to the first listener and then to the
        // second.
        new TaskDispatcher((O3.a_2) e -> heard.add(List.of("first", e)), (O3.a_2) e -> heard.add(List.of("second", e)), 0).a(event);
        assertEquals(List.of(List.of("first", event), List.of("second", event)), heard);

        heard.clear();
        H.f0_2 listener = heard::add;
        B.s0_2 state = new B.s0_2();
        M4.i value = new M4.i();
        // Tags 2 and 0 pass their own first argument to the listener, ignoring the null given to
        // c.
        new TaskDispatcher(state, listener, 2).c(null);
        new TaskDispatcher(value, listener, 0).c(null);
        assertEquals(List.of(state, value), heard);
    }
}
