/*
 * Holds what the update-info reply handler needs: the m_2 manager (stored in both owner and
 * manager), the fa.j_2 listener to complete, the package name that AppUpdateTask passes in as
 * sessionId, and a logger tagged OnRequestInstallCallback.
 */
package app.update;

import ca.d0_2;

import app.update.m_2;

public final class InstallStateCallback extends d0_2 {

    public final m_2 owner;
    public final m_2 manager;
    public final q1.p_2 logger;
    public final fa.j_2 listener;
    public final String sessionId;

    public InstallStateCallback(m_2 owner, fa.j_2 listener, String sessionId) {
        super();
        this.owner = owner;
        q1.p_2 callbackLogger = new q1.p_2("OnRequestInstallCallback");
        this.manager = owner;
        this.logger = callbackLogger;
        this.listener = listener;
        this.sessionId = sessionId;
    }
}
