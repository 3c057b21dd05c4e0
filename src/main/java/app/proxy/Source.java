/*
 * Contract for a byte store with available, write, read, complete and close operations, each of
 * which can throw ProxyCacheException, plus isCached.
 */
package app.proxy;

import com.danikula.videocache.ProxyCacheException;

public interface Source {
    long available() throws ProxyCacheException;

    void write(byte[] buffer, int length) throws ProxyCacheException;

    int read(byte[] buffer, long length, int timeWrite) throws ProxyCacheException;

    void complete() throws ProxyCacheException;

    void close() throws ProxyCacheException;

    boolean isCached();
}
