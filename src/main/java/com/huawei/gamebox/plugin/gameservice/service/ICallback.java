/*
 * Defines a binder callback with three calls, plus a receiving stub that unpacks incoming
 * transactions into onState, onNotify or onMessage. A sender must use the same codes, descriptor
 * and argument order that onTransact reads.
 */
package com.huawei.gamebox.plugin.gameservice.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICallback extends IInterface {
    void onMessage(String json) throws RemoteException;

    void onNotify(String result, String json) throws RemoteException;

    void onState(int code) throws RemoteException;

    public static abstract class CallbackStub extends Binder implements ICallback {

        /**
         * Interface token checked on transactions 1 to 3, so the sender must write exactly this
         * string.
         */
        private static final String DESCRIPTOR = "com.huawei.gamebox.plugin.gameservice.service.ICallback";

        public CallbackStub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Code 1 maps to onState with one int, code 2 to onNotify with result then json, and
            // code 3 to onMessage with one string. Each reply records no exception.
            if (code == 1) {
                data.enforceInterface(DESCRIPTOR);
                onState(data.readInt());
                reply.writeNoException();
                return true;
            } else if (code == 2) {
                data.enforceInterface(DESCRIPTOR);
                onNotify(data.readString(), data.readString());
                reply.writeNoException();
                return true;
            } else if (code == 3) {
                data.enforceInterface(DESCRIPTOR);
                onMessage(data.readString());
                reply.writeNoException();
                return true;
            } else if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Any other code falls back to the default Binder handling.
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
