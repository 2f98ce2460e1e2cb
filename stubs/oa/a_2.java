// Stand-in for the Crashlytics native component, told the id of the session it should prepare.
package oa;

public interface a_2 {
    void a(String sessionId);
}
