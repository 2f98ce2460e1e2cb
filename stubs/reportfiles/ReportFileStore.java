// Stand-in for the Crashlytics report file store: its report folders and listing helpers.
package reportfiles;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ReportFileStore {
    public final File reportsDir;
    public final File priorityReportsDir;
    public final File nativeReportsDir;

    public ReportFileStore(File reportsDir, File priorityReportsDir, File nativeReportsDir) {
        this.reportsDir = reportsDir;
        this.priorityReportsDir = priorityReportsDir;
        this.nativeReportsDir = nativeReportsDir;
    }

    public static List<File> listFiles(File dir, FilenameFilter filter) {
        File[] files = dir.listFiles(filter);
        return files != null ? Arrays.asList(files) : Collections.<File>emptyList();
    }

    @SafeVarargs
    public static List<File> combine(List<File>... lists) {
        ArrayList<File> all = new ArrayList<>();
        for (List<File> list : lists) {
            all.addAll(list);
        }
        return all;
    }
}
