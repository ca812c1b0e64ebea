// Stand-in for the channel layer: the caller's reply; it keeps the answer.
package messages;

public class ChannelReply {
    public Object result;
    public String errorCode;
    public String errorMessage;
    public Object errorDetails;

    public void success(Object result) {
        this.result = result;
    }

    public void error(String code, String message, Object details) {
        errorCode = code;
        errorMessage = message;
        errorDetails = details;
    }
}
