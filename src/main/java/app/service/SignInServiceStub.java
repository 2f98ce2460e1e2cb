/*
 * Receives binder transactions under the descriptor given to the constructor. onTransact checks
 * the caller's interface token, then reads the arguments for each known code and replies with no
 * exception. Only code 8 acts on what it reads, posting work built from the response; codes
 * without a case return false.
 */
package app.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.service.c_2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import k8.e_2;
import k8.j_2;
import k8.l_2;

import app.play.api.o_2;

public class SignInServiceStub extends Binder implements IInterface {

    public SignInServiceStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean result = false;
        boolean handled;
        // Codes above the last call transaction are left to Binder itself
        if (code > 16777215) {
            handled = super.onTransact(code, data, reply, flags);
        } else {
            // enforceInterface throws SecurityException when the caller's token does not match
            // this stub's descriptor.
            data.enforceInterface(getInterfaceDescriptor());
            handled = false;
        }
        if (handled) {
            return true;
        }
        // The cast requires the runtime object to be an e_2, and code 8 further requires it to be
        // an o_2.
        e_2 callbacks = (e_2) this;
        switch (code) {
            case 3: {
                j7.a_2 first = c_2.a(data, j7.a_2.CREATOR);
                k8.b_2 second = c_2.a(data, k8.b_2.CREATOR);
                break;
            }
            case 4:
            case 6: {
                Status status = c_2.a(data, Status.CREATOR);
                break;
            }
            case 7: {
                Status status = c_2.a(data, Status.CREATOR);
                GoogleSignInAccount account = c_2.a(data, GoogleSignInAccount.CREATOR);
                break;
            }
            case 8: {
                l_2 response = c_2.a(data, l_2.CREATOR);
                o_2 client = (o_2) callbacks;
                client.b.post(new i7.l_2(client, response));
                break;
            }
            case 9: {
                j_2 payload = c_2.a(data, j_2.CREATOR);
                break;
            }
            // Codes without a case return false and write no reply.
            default:
                return result;
        }
        reply.writeNoException();
        return true;
    }

}
