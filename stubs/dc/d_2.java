// Stand-in for the Firebase Performance ApplicationProcessState.
package dc;

public enum d_2 {
    APPLICATION_PROCESS_STATE_UNKNOWN,
    FOREGROUND,
    BACKGROUND,
    FOREGROUND_BACKGROUND
}
