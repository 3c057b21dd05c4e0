/*
 * Compares a server version string with a client version string, each method returning an int.
 */
package app.gesture;

public interface VersionComparator {

    int compareVersion(String server, String client);

    int isVersionNewer(String server, String client);
}
