/*
 * Wraps a remote IBinder as a client proxy. Callers get a request Parcel from newRequestParcel,
 * which already carries the interface token, write their arguments after it, then pass it to one
 * transact method. That method takes ownership of the request and always recycles it. The
 * reply-returning methods check the reply for a remote exception before handing it back, so
 * callers only read results from a reply that reported success, and they must recycle it
 * afterwards. The void and unchecked variants route failures through rethrowUnchecked, so checked
 * exceptions such as RemoteException leave without a throws clause.
 */
package app.imaging;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base proxy for a remote binder interface.
 *
 * <p>Builds request parcels that carry the interface token and runs
 * transactions against the remote binder.
 */
public abstract class ParcelBinderBase implements IInterface {

    /** Proxy variant; every variant currently behaves the same. */
    public final int variant;
    /**
     * Every transaction goes to this binder, and asBinder returns it, so the framework treats this
     * proxy as that binder.
     */
    public final IBinder remote;
    /**
     * Written as the interface token at the head of every request parcel built by
     * newRequestParcel.
     */
    public final String descriptor;

    public ParcelBinderBase(IBinder binder, String interfaceDescriptor, int variant) {
        this.variant = variant;
        this.remote = binder;
        this.descriptor = interfaceDescriptor;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /**
     * Obtains a request Parcel with this binder's interface descriptor
     * written as its interface token.
     */
    public Parcel newRequestParcel() {
        Parcel p = Parcel.obtain();
        // The token has to come first, so arguments must be written only after this call.
        p.writeInterfaceToken(descriptor);
        return p;
    }

    /**
     * Runs a binder transaction and checks the reply for a remote exception.
     * The request Parcel is always recycled; the reply is recycled only if
     * reading it fails.
     *
     * @return the reply {@link Parcel}; caller must recycle it.
     */
    public Parcel transactAndReadReply(Parcel request, int transactionCode) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 make the call synchronous, so reply is filled before transact returns.
            remote.transact(transactionCode, request, reply, 0);
            // Throws if the remote side wrote an exception header, and otherwise moves past the
            // header so the caller's reads begin at the first result.
            reply.readException();
        } catch (RuntimeException e) {
            // On this path the caller never receives the reply, so it is released here before
            // rethrowing.
            reply.recycle();
            throw e;
        } finally {
            request.recycle();
        }
        return reply;
    }

    /**
     * Sends a oneway transaction with code 2. No reply is read; the request
     * Parcel is always recycled.
     */
    public void transactOneway(Parcel request) throws RemoteException {
        try {
            // FLAG_ONEWAY returns without waiting for the remote side, so there is no reply Parcel
            // to pass.
            remote.transact(2, request, null, IBinder.FLAG_ONEWAY);
        } finally {
            request.recycle();
        }
    }

    /**
     * Runs a transaction whose reply only carries a possible remote exception.
     * Both Parcels are recycled; checked exceptions are rethrown undeclared.
     */
    public void transactVoid(Parcel request, int transactionCode) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                remote.transact(transactionCode, request, reply, 0);
                reply.readException();
            } finally {
                // Both parcels are released on every path, because nothing in the reply is needed
                // once the exception check passes.
                request.recycle();
                reply.recycle();
            }
        } catch (Throwable e) {
            // A RemoteException from transact reaches the caller as the same object, only
            // undeclared.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Same as {@link #transactVoid(Parcel, int)}: reads only a possible remote
     * exception from the reply and recycles both Parcels.
     */
    public void transactNoReply(Parcel request, int transactionCode) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                remote.transact(transactionCode, request, reply, 0);
                reply.readException();
            } finally {
                request.recycle();
                reply.recycle();
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Runs a binder transaction and returns the checked reply; the caller
     * must recycle it.
     */
    public Parcel transactWithReply(Parcel request, int transactionCode) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(transactionCode, request, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            request.recycle();
        }
        return reply;
    }

    /**
     * Like {@link #transactWithReply(Parcel, int)}, but rethrows checked
     * exceptions without declaring them.
     */
    public Parcel transactWithReplyRecycling(Parcel request, int transactionCode) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                remote.transact(transactionCode, request, reply, 0);
                reply.readException();
            } catch (RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                // The request is recycled on success as well, because the caller gives it up on
                // entry.
                request.recycle();
            }
            return reply;
        } catch (Throwable e) {
            // Runtime exceptions pass through as they are, and checked ones escape unwrapped.
            throw rethrowUnchecked(e);
        }
    }

    // Throws any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        // T is inferred at each call site as RuntimeException, so the compiler accepts this throw
        // even for a checked exception. The cast is erased, and the original object is thrown
        // unchanged. The RuntimeException return type only lets callers write "throw
        // rethrowUnchecked(e)" so the compiler sees that path end.
        throw (T) t;
    }
}
