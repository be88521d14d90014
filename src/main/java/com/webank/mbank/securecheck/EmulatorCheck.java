/*
 * Defines a two-method interface that can be called across processes through Android Binder, with
 * the descriptor string as its identity. The abstract stub is the receiving side: onTransact maps
 * transaction code 1 to getStatus and code 2 to check, and writes the results into the reply
 * parcel. The nested Proxy is the sending side: each method writes the descriptor token, sends the
 * matching code to the remote binder and reads the reply in the same order the stub wrote it.
 * asInterface chooses between them, so a caller in the same process skips parcelling.
 */
package com.webank.mbank.securecheck;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface EmulatorCheck extends IInterface {
    public int getStatus() throws RemoteException;

    public void check() throws RemoteException;

    public abstract class EmulatorCheckStub extends Binder implements EmulatorCheck {
        public EmulatorCheckStub() {
            // Registering the descriptor lets queryLocalInterface on this binder return this
            // object, which asInterface relies on to avoid wrapping it in a Proxy.
            this.attachInterface(this, "com.webank.mbank.securecheck.IEmulatorCheck");
        }

        public static EmulatorCheck asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A non-null result means obj is a stub living in this process; otherwise every call
            // is wrapped in a Proxy that goes through transact.
            IInterface iin = obj.queryLocalInterface("com.webank.mbank.securecheck.IEmulatorCheck");
            return (iin != null && iin instanceof EmulatorCheck)
                    ? (EmulatorCheck) iin : new Proxy(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.webank.mbank.securecheck.IEmulatorCheck");
                    return true;
                case 1:
                    // Rejects a parcel whose token was not written with this same descriptor, so
                    // codes 1 and 2 are honoured only for this interface.
                    data.enforceInterface("com.webank.mbank.securecheck.IEmulatorCheck");
                    int _result = this.getStatus();
                    // The no-exception marker must come before the int, because Proxy.getStatus
                    // calls readException before readInt.
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                case 2:
                    data.enforceInterface("com.webank.mbank.securecheck.IEmulatorCheck");
                    this.check();
                    reply.writeNoException();
                    return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements EmulatorCheck {
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public int getStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken("com.webank.mbank.securecheck.IEmulatorCheck");
                    // Code 1 must match the getStatus case in onTransact; flags 0 makes this a
                    // blocking call that waits for the reply.
                    remote.transact(1, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    // Recycling in finally returns both parcels even when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void check() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.webank.mbank.securecheck.IEmulatorCheck");
                    remote.transact(2, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
