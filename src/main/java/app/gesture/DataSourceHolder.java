/*
 * Static holder exposing one VersionComparator, a DefaultVersionComparator created at class load.
 */
package app.gesture;

public final class DataSourceHolder {
    private static VersionComparator source = new DefaultVersionComparator();

    public static VersionComparator getSource() {
        return source;
    }
}
