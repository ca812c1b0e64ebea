// Stand-in for the tasks library: keeps the first outcome set on it.
package completion;

public final class CompletionSource {
    public Object result;
    public Exception exception;
    public boolean done;

    public synchronized boolean setResult(Object value) {
        if (done) {
            return false;
        }
        result = value;
        return done = true;
    }

    public synchronized boolean setException(Exception value) {
        if (done) {
            return false;
        }
        exception = value;
        return done = true;
    }
}
