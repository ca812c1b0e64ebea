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
    public final Object getArgument(String str) {
        return this.call.argument(str);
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
        // Arguments may be null, which means no transaction, or a Map or a JSONObject; any other
        // type throws ClassCastException.
        Object obj = this.call.arguments;
        if (obj == null) {
            return false;
        }
        if (obj instanceof Map) {
            // The key counts even when it maps to null.
            return ((Map) obj).containsKey("transactionId");
        }
        if (obj instanceof JSONObject) {
            return ((JSONObject) obj).has("transactionId");
        }
        throw new ClassCastException();
    }
}
