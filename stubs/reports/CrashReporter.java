// Stand-in for the Crashlytics report sender, which owns the report file store.
package reports;

import reportfiles.ReportFileStore;

public final class CrashReporter {
    public final ReportFileStore fileStore;

    public CrashReporter(ReportFileStore fileStore) {
        this.fileStore = fileStore;
    }
}
