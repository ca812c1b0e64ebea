/*
 * Wraps a method call whose name and arguments live in one Map: the name comes from the "method"
 * key, other values are read by key, and a "transactionId" key marks the call as part of a
 * transaction. Outcomes are recorded in a ResultHolder responder. putResult or putError then copy
 * them as a single-entry map into a caller-supplied list, unless noResult is set.
 */
package app.channel;

import results.ResultHolder;

import support.OperationBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class MapMethodCall extends OperationBase {
    public final Map arguments;
    /**
     * Each call owns its own holder. putError and putResult read its fields, so they give
     * meaningful output only after the responder has been filled.
     */
    public final ResultHolder responder = new ResultHolder(3, false);
    public final boolean noResult;

    public MapMethodCall(Map arguments, boolean noResult) {
        this.arguments = arguments;
        this.noResult = noResult;
    }

    @Override
    public final Object getArgument(String key) {
        // Returns null when the key is absent.
        return this.arguments.get(key);
    }

    @Override
    public final String getMethod() {
        // Returns null without a "method" key. A non-String value makes the cast throw
        // ClassCastException.
        return (String) this.arguments.get("method");
    }

    @Override
    public final boolean getNoResult() {
        return this.noResult;
    }

    @Override
    public final OperationResponder getResponder() {
        return this.responder;
    }

    @Override
    public final boolean inTransaction() {
        // Only the key's presence counts, so a transactionId mapped to null still counts as a
        // transaction.
        return this.arguments.containsKey("transactionId");
    }

    /**
     * Adds nothing when noResult is true. Code and message must be Strings, or the casts throw.
     */
    public final void putError(ArrayList results) {
        if (!this.noResult) {
            HashMap result = new HashMap();
            HashMap error = new HashMap();
            ResultHolder response = this.responder;
            error.put("code", (String) response.code);
            error.put("message", (String) response.message);
            // The details object goes in uncast, so any type is accepted under "data".
            error.put("data", response.details);
            // Resulting entry shape: {"error": {"code", "message", "data"}}.
            result.put("error", error);
            results.add(result);
        }
    }

    /**
     * As in putError, nothing is added when noResult is true.
     */
    public final void putResult(ArrayList results) {
        if (!this.noResult) {
            HashMap result = new HashMap();
            // Resulting entry shape: {"result": value}, where the value may be null.
            result.put("result", this.responder.value);
            results.add(result);
        }
    }
}
