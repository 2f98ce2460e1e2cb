// Stand-in for the FirebaseInstallations registration step (b(forceRefresh) registers or refreshes the installation).
package com.google.firebase.installations;

public interface a_2 {
    void b(boolean forceRefresh);
}
