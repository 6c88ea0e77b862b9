/*
 * Client-side base for Binder interface proxies. A request Parcel is obtained with the interface
 * token written first and filled with arguments; one of the transact helpers then sends it to the
 * stored IBinder with the given transaction code. Every helper recycles the request in its finally
 * block, so the caller must not touch it afterwards. Helpers that return the reply hand it to the
 * caller, who must recycle it. Exceptions written by the remote side are rethrown locally by
 * readException.
 */
package app.remote.proxy;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BaseBinderProxy implements IInterface {

    /**
     * Picks a branch in obtainRequestVariant and asBinder, though every value gives the same
     * result in both.
     */
    public final int variant;
    public final IBinder binder;
    /**
     * Interface token written at the head of each request; the remote stub checks it before
     * reading any arguments.
     */
    public final String descriptor;

    public BaseBinderProxy(IBinder iBinder, String str, int i) {
        this.variant = i;
        this.binder = iBinder;
        this.descriptor = str;
    }

    /**
     * Two-way call that blocks until the remote side returns (flags 0). On success the reply is
     * returned positioned after the exception header, ready to read. On a RuntimeException,
     * including one unpacked by readException, the reply is recycled before the exception is
     * rethrown.
     */
    public Parcel transactAndReply(Parcel requestData, int transactCode) {
        Parcel replyData = Parcel.obtain();
        try {
            binder.transact(transactCode, requestData, replyData, 0);
            replyData.readException();
            return replyData;
        } catch (RuntimeException e) {
            replyData.recycle();
            throw e;
        } catch (RemoteException e) {
            // sneakyThrow lets the RemoteException escape although the method declares no throws
            // clause.
            throw sneakyThrow(e);
        } finally {
            requestData.recycle();
        }
    }

    /**
     * Same call as transactAndReply for methods with no result: the reply is only checked for a
     * remote exception, then both parcels are recycled.
     */
    public void transactVoid(Parcel requestData, int transactCode) {
        Parcel replyData = Parcel.obtain();
        try {
            binder.transact(transactCode, requestData, replyData, 0);
            replyData.readException();
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        } finally {
            requestData.recycle();
            replyData.recycle();
        }
    }

    public Parcel obtainRequest() {
        Parcel requestData = Parcel.obtain();
        requestData.writeInterfaceToken(descriptor);
        return requestData;
    }

    /**
     * Unlike transactAndReply, a RemoteException from transact propagates as the declared checked
     * exception instead of being rethrown unchecked.
     */
    public Parcel transactAndReplyChecked(Parcel requestData, int transactCode) throws RemoteException {
        Parcel replyData = Parcel.obtain();
        try {
            binder.transact(transactCode, requestData, replyData, 0);
            replyData.readException();
            return replyData;
        } catch (RuntimeException e) {
            replyData.recycle();
            throw e;
        } finally {
            requestData.recycle();
        }
    }

    public void transactVoidChecked(Parcel requestData, int transactCode) {
        Parcel replyData = Parcel.obtain();
        try {
            binder.transact(transactCode, requestData, replyData, 0);
            replyData.readException();
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        } finally {
            requestData.recycle();
            replyData.recycle();
        }
    }

    public Parcel transactAndReplyUnchecked(Parcel requestData, int transactCode) {
        Parcel replyData = Parcel.obtain();
        try {
            binder.transact(transactCode, requestData, replyData, 0);
            replyData.readException();
            return replyData;
        } catch (RuntimeException e) {
            replyData.recycle();
            throw e;
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        } finally {
            requestData.recycle();
        }
    }

    /**
     * Both branches write the descriptor token, so every variant yields the same request as
     * obtainRequest.
     */
    public Parcel obtainRequestVariant() {
        switch (this.variant) {
            case 1:
                Parcel requestData = Parcel.obtain();
                requestData.writeInterfaceToken(this.descriptor);
                return requestData;
            default:
                Parcel requestData2 = Parcel.obtain();
                requestData2.writeInterfaceToken(this.descriptor);
                return requestData2;
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        switch (this.variant) {
            case 0:
                return this.binder;
            case 1:
                return this.binder;
            case 2:
                return this.binder;
            default:
                return this.binder;
        }
    }

    public void transactOneWay(Parcel requestData, int transactCode) {

        try {
            // Flag 1 is FLAG_ONEWAY: the call returns without waiting, so there is no reply parcel
            // and no remote exception to read.
            binder.transact(transactCode, requestData, null, 1);
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        } finally {
            requestData.recycle();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original exception object is thrown unchanged.
        // The declared RuntimeException return type lets callers write "throw sneakyThrow(e)" and
        // satisfy flow analysis.
        throw (T) thrown;
    }
}
