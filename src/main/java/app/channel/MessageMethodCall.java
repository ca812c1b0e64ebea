/*
 * Adapts a ChannelCall message to the operation interface. The method name and arguments are read
 * straight from the message, and answers go through a TaggedResponder built on the ChannelReply
 * passed in. Transaction membership depends on the runtime type of the message's argument
 * container.
 */
package app.channel;

import support.OperationBase;

import responders.TaggedResponder;

import messages.ChannelCall;
import messages.ChannelReply;

import java.util.Map;

import org.json.JSONObject;

public final class MessageMethodCall extends OperationBase {
    public final ChannelCall call;
    public final TaggedResponder resultHandler;

    public MessageMethodCall(ChannelCall message, ChannelReply messenger) {
        this.call = message;
        this.resultHandler = new TaggedResponder(messenger, 5);
    }

    @Override
    public final Object getArgument(String key) {
        return this.call.argument(key);
    }

    @Override
    public final String getMethod() {
        return this.call.method;
    }

    @Override
    public final OperationResponder getResponder() {
        return this.resultHandler;
    }

    @Override
    public final boolean inTransaction() {
        // A null container means no transaction. A Map is checked with containsKey and a
        // JSONObject with has.
        Object arguments = this.call.arguments;
        if (arguments == null) {
            return false;
        }
        if (arguments instanceof Map) {
            return ((Map) arguments).containsKey("transactionId");
        }
        if (arguments instanceof JSONObject) {
            return ((JSONObject) arguments).has("transactionId");
        }
        // A container of any other type fails with ClassCastException instead of answering false.
        throw new ClassCastException();
    }
}
