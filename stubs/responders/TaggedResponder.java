// Stand-in for the database plugin: passes each answer to the channel's reply.
package responders;

import messages.ChannelReply;

import support.OperationBase;

public final class TaggedResponder implements OperationBase.OperationResponder {
    public final ChannelReply reply;

    public TaggedResponder(ChannelReply reply, int tag) {
        this.reply = reply;
    }

    @Override
    public void success(Object result) {
        reply.success(result);
    }

    @Override
    public void error(String code, String message, Object details) {
        reply.error(code, message, details);
    }
}
