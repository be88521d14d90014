/*
 * Defines a binder service that takes a request and an optional callback. asInterface returns the
 * local object when the binder is in-process; otherwise it returns a Proxy that marshals
 * sendRequest into transaction 1.
 */
package com.huawei.gamebox.plugin.gameservice.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IGameBuoyService extends IInterface {

    void sendRequest(RequestInfo requestInfo, ICallback iCallback) throws RemoteException;

    public static abstract class Stub extends Binder implements IGameBuoyService {

        private static final String DESCRIPTOR = "com.huawei.gamebox.plugin.gameservice.service.IGameBuoyService";

        public Stub() {

        }

        public static IGameBuoyService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // A null or mismatched local interface means the binder lives in another process, so
            // calls go through the Proxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IGameBuoyService)) {
                return new Proxy(iBinder);
            }
            return (IGameBuoyService) queryLocalInterface;
        }

        private static class Proxy implements IGameBuoyService {

            private IBinder remote;

            Proxy(IBinder iBinder) {
                remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void sendRequest(RequestInfo requestInfo, ICallback iCallback) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    // A 1 or 0 flag tells the receiver whether a RequestInfo follows, so a null
                    // request is sent as 0 alone.
                    if (requestInfo != null) {
                        obtain.writeInt(1);
                        requestInfo.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // A null callback is written as a null binder.
                    obtain.writeStrongBinder(iCallback != null ? iCallback.asBinder() : null);
                    remote.transact(1, obtain, obtain2, 0);
                    // Rethrows any exception the remote side wrote into the reply.
                    obtain2.readException();
                } finally {
                    // Recycled in finally so both parcels return to the pool even when transact or
                    // readException throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }

}
