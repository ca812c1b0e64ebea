// Stand-in for the database plugin: keeps an operation's answer.
package results;

import support.OperationBase;

public final class ResultHolder implements OperationBase.OperationResponder {
    public Object value;
    public Object code;
    public Object message;
    public Object details;

    public ResultHolder(int tag, boolean answered) {
    }

    @Override
    public void success(Object result) {
        value = result;
    }

    @Override
    public void error(String code, String message, Object details) {
        this.code = code;
        this.message = message;
        this.details = details;
    }
}
