package app.channel;

import results.ResultHolder;

import support.OperationBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class MapMethodCall extends OperationBase {
    public final Map arguments;
    public final ResultHolder error = new ResultHolder(3, false);
    public final boolean success;

    public MapMethodCall(Map arguments, boolean success) {
        this.arguments = arguments;
        this.success = success;
    }

    @Override
    public final Object getArgument(String key) {
        return this.arguments.get(key);
    }

    @Override
    public final String getMethod() {
        // Returns null when there is no "method" entry.
        return (String) this.arguments.get("method");
    }

    @Override
    public final boolean isSuccess() {
        return this.success;
    }

    @Override
    public final OperationResponder getResponder() {
        return this.error;
    }

    @Override
    public final boolean inTransaction() {
        // A transactionId key counts even when its value is null.
        return this.arguments.containsKey("transactionId");
    }

    /**
     * Adds nothing when success is true. Code and message must be Strings, or the casts throw.
     */
    public final void putError(ArrayList transport) {
        if (!this.success) {
            HashMap result = new HashMap();
            HashMap error = new HashMap();
            ResultHolder response = this.error;
            error.put("code", (String) response.code);
            error.put("message", (String) response.message);
            error.put("data", response.details);
            result.put("error", error);
            transport.add(result);
        }
    }

    /**
     * As in putError, nothing is added when success is true.
     */
    public final void putResult(ArrayList transport) {
        if (!this.success) {
            HashMap result = new HashMap();
            result.put("result", this.error.value);
            transport.add(result);
        }
    }
}
