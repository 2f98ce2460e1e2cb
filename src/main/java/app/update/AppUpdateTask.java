/*
 * One remote call that runs when a() is invoked by whatever executes the ca.a_2 base, which
 * receives taskSource. The constructor overload fixes kind and the types of owner and argument: an
 * m_2 with a package name, an x9.i_2 with a list of module names, or an x9.i_2 with a map. a()
 * casts them back according to kind and calls the remote service, passing callback into the reply
 * handler it creates. On RemoteException, kinds 0 and 2 pass callback.b a RuntimeException, while
 * kind 1 only logs.
 */
package app.update;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.update.m_2;

// Kind 0 requests update info, kind 1 cancels module downloads, kind 2 syncs packs.
public final class AppUpdateTask extends ca.a_2 {
    public final int kind;
    public final Object owner;
    public final Object argument;
    public final fa.j_2 callback;

    /**
     * Kind 0: owner is the m_2 manager and argument the package name; the cast in a() depends on
     * this pairing.
     */
    public AppUpdateTask(m_2 manager, fa.j_2 taskSource, String packageName, fa.j_2 callback) {
        super(taskSource);
        this.kind = 0;
        this.owner = manager;
        this.argument = packageName;
        this.callback = callback;
    }

    @Override
    public final void a() {
        switch (kind) {
            case 0:
                try {
                    m_2 manager = (m_2) this.owner;
                    // The call receives manager.b, the value m_2.a builds from the manager and
                    // package name, and an InstallStateCallback that completes the same callback.
                    manager.a.k.I(manager.b, m_2.a(manager, (String) argument),
                            new InstallStateCallback((m_2) this.owner, callback, (String) argument));
                    return;
                } catch (RemoteException e) {
                    m_2.e.a(e, "requestUpdateInfo(%s)", (String) argument);
                    callback.b(new RuntimeException(e));
                    return;
                }
            case 1: {
                List list = (List) this.argument;
                q1.p_2 logger = x9.i_2.f;
                // Each module name becomes its own Bundle under the key module_name, in list
                // order. An empty list sends an empty list.
                ArrayList<Bundle> arrayList = new ArrayList<>(list.size());
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    String moduleName = (String) it.next();
                    Bundle bundle = new Bundle();
                    bundle.putString("module_name", moduleName);
                    arrayList.add(bundle);
                }
                try {
                    x9.i_2 packService = (x9.i_2) this.owner;
                    packService.c.k.j(packService.a, arrayList, x9.i_2.h(),
                            new com.google.android.play.core.assetpacks.a_2<>((x9.i_2) this.owner, callback, (byte[]) null));
                    return;
                } catch (RemoteException e) {
                    // In this kind a RemoteException is only logged; callback is not given the
                    // failure.
                    x9.i_2.f.a(e, "cancelDownloads(%s)", list);
                    return;
                }
            }
            default:
                try {
                    x9.i_2 packService = (x9.i_2) this.owner;
                    // The map is converted by x9.i_2.i before being sent, and x9.g_2 handles the
                    // reply with callback.
                    packService.c.k.Y(packService.a, x9.i_2.i((Map) argument), new x9.g_2((x9.i_2) this.owner, callback, 0));
                    return;
                } catch (RemoteException e) {
                    x9.i_2.f.a(e, "syncPacks");
                    callback.b(new RuntimeException(e));
                    return;
                }
        }
    }

    /**
     * Kind 1: owner is the pack service, and argument is the list of module names that a() turns
     * into bundles.
     */
    public AppUpdateTask(x9.i_2 packService, fa.j_2 taskSource, List list, fa.j_2 callback) {
        super(taskSource);
        this.kind = 1;
        this.owner = packService;
        this.argument = list;
        this.callback = callback;
    }

    /**
     * Kind 2: owner is the pack service, and argument is the map sent by the sync call.
     */
    public AppUpdateTask(x9.i_2 packService, fa.j_2 taskSource, Map map, fa.j_2 callback) {
        super(taskSource);
        this.kind = 2;
        this.owner = packService;
        this.argument = map;
        this.callback = callback;
    }
}
