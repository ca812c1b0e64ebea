// Stand-in for the database plugin: one operation and its answer.
package support;

public abstract class OperationBase {
    public interface OperationResponder {
        void success(Object result);

        void error(String code, String message, Object details);
    }

    public abstract Object getArgument(String key);

    public abstract String getMethod();

    public abstract OperationResponder getResponder();

    public abstract boolean inTransaction();

    /** True when the "noResult" argument is true. */
    public boolean getNoResult() {
        return Boolean.TRUE.equals(getArgument("noResult"));
    }
}
