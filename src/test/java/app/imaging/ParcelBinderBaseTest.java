/*
 * Runs ParcelBinderBase against an in-process Binder under Robolectric. Every request comes from
 * newRequestParcel, and the remote's enforceInterface expects TOKEN at its head. The remote logs
 * each transaction code, plus the flags when no reply parcel is given, and code 9 answers with an
 * exception for the reply-reading calls to rethrow.
 */
package app.imaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelBinderBaseTest {
    private static final String TOKEN = "app.imaging.IDetector";
    /**
     * A local Binder runs onTransact on the calling thread, so a test can check this log right
     * after a call returns.
     */
    private final List<Object> received = new ArrayList<>();

    /** Checks the token; code 9 answers with a remote exception, any other doubles the int sent. */
    private final Binder remote = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(TOKEN);
            received.add(code);
            // A null reply means the caller sent no reply parcel, so the flags are logged in its
            // place.
            if (reply == null) {
                received.add(flags);
            } else if (code == 9) {
                reply.writeException(new IllegalStateException("busy"));
            } else {
                reply.writeNoException();
                // Doubles the int written after the token, so request(21) comes back as 42.
                reply.writeInt(2 * data.readInt());
            }
            return true;
        }
    };

    private static final class Proxy extends ParcelBinderBase {
        Proxy(IBinder binder) {
            super(binder, TOKEN, 0);
        }
    }

    private final Proxy proxy = new Proxy(remote);

    private Parcel request(int value) {
        Parcel request = proxy.newRequestParcel();
        request.writeInt(value);
        return request;
    }

    @Test
    public void replyCallsGiveCheckedReply() throws Exception {
        // The reply calls read back the doubled values (21→42, 4→8, 3→6); transactVoid and
        // transactNoReply only leave their codes.
        assertEquals(42, proxy.transactAndReadReply(request(21), 1).readInt());
        assertEquals(8, proxy.transactWithReply(request(4), 3).readInt());
        assertEquals(6, proxy.transactWithReplyRecycling(request(3), 4).readInt());
        proxy.transactVoid(request(1), 5);
        proxy.transactNoReply(request(1), 6);
        // No flags sit between the codes, so all five calls passed a reply parcel, transactVoid
        // and transactNoReply included.
        assertEquals(List.of(1, 3, 4, 5, 6), received);

        // With code 9, every variant, including the void ones, rethrows the IllegalStateException
        // written into the reply.
        assertEquals("busy", assertThrows(IllegalStateException.class, () -> proxy.transactAndReadReply(request(0), 9)).getMessage());
        assertThrows(IllegalStateException.class, () -> proxy.transactWithReply(request(0), 9));
        assertThrows(IllegalStateException.class, () -> proxy.transactWithReplyRecycling(request(0), 9));
        assertThrows(IllegalStateException.class, () -> proxy.transactVoid(request(0), 9));
        assertThrows(IllegalStateException.class, () -> proxy.transactNoReply(request(0), 9));
    }

    @Test
    public void onewayCallSendsCodeTwoWithoutReply() throws Exception {
        proxy.transactOneway(request(0));
        // transactOneway takes no code yet sends code 2, and it passes no reply parcel, so
        // FLAG_ONEWAY is logged after the code.
        assertEquals(List.of(2, IBinder.FLAG_ONEWAY), received);
    }
}
