/*
 * Robolectric tests for the two call wrappers. MapMethodCall reads a plain argument map and
 * answers into a batch list. MessageMethodCall reads a ChannelCall's arguments and answers
 * straight into a ChannelReply. Both expose the method name, a transaction flag and a responder
 * whose success or error is captured.
 */
package app.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import messages.ChannelCall;
import messages.ChannelReply;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelOperationTest {
    @Test
    public void mapCallAnswersIntoBatch() {
        Map<String, Object> arguments = new HashMap<>(Map.of("method", "query"));
        // A transactionId key that is present with a null value still counts as in a transaction,
        // while a map with no such key does not.
        arguments.put("transactionId", null);
        MapMethodCall call = new MapMethodCall(arguments, false);
        assertEquals("query", call.getMethod());
        assertTrue(call.inTransaction());
        assertFalse(new MapMethodCall(Map.of(), false).inTransaction());

        ArrayList<Object> batch = new ArrayList<>();
        // The responder records the outcome; putResult and putError then append it to the batch as
        // a result map, or as an error map with code, message and data.
        call.getResponder().success(5);
        call.putResult(batch);
        call.getResponder().error("failed", "no table", "t");
        call.putError(batch);
        assertEquals(List.of(Map.of("result", 5), Map.of("error", Map.of("code", "failed", "message", "no table", "data", "t"))), batch);

        // When the second constructor flag is true, neither put call appends anything, so the
        // batch stays at two entries.
        MapMethodCall quiet = new MapMethodCall(arguments, true);
        quiet.putResult(batch);
        quiet.putError(batch);
        assertEquals(2, batch.size());
    }

    @Test
    public void messageCallReadsArgumentsAndReplies() throws Exception {
        ChannelReply reply = new ChannelReply();
        // Arguments may be a Map or a JSONObject; transactionId and noResult are read from either
        // form.
        MessageMethodCall fromMap = new MessageMethodCall(new ChannelCall("insert", Map.of("transactionId", 1, "noResult", true)), reply);
        assertEquals("insert", fromMap.getMethod());
        assertTrue(fromMap.inTransaction());
        assertTrue(fromMap.getNoResult());
        MessageMethodCall fromJson = new MessageMethodCall(new ChannelCall("query", new JSONObject().put("sql", "SELECT 1")), reply);
        assertEquals("SELECT 1", fromJson.getArgument("sql"));
        assertFalse(fromJson.inTransaction());
        assertFalse(fromJson.getNoResult());
        assertTrue(new MessageMethodCall(new ChannelCall("q", new JSONObject().put("transactionId", 2)), reply).inTransaction());
        // Null arguments give null for any argument and no transaction.
        MessageMethodCall bare = new MessageMethodCall(new ChannelCall("close", null), reply);
        assertNull(bare.getArgument("sql"));
        assertFalse(bare.inTransaction());
        // Any other argument type, such as a String, fails with ClassCastException when read.
        assertThrows(ClassCastException.class, () -> new MessageMethodCall(new ChannelCall("q", "text"), reply).inTransaction());

        // Responder calls land directly in the reply's fields, with no batch step in between.
        fromJson.getResponder().success(7);
        assertEquals(7, reply.result);
        fromJson.getResponder().error("failed", "locked", 3);
        assertEquals(List.of("failed", "locked", 3), List.of(reply.errorCode, reply.errorMessage, reply.errorDetails));
    }
}
