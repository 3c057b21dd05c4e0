/*
 * Read, length, append and close operations of a proxy cache, each of which can throw
 * ProxyCacheException.
 */
package app.proxy;

import com.danikula.videocache.ProxyCacheException;

public interface ProxyCache {
    int read(byte[] buffer) throws ProxyCacheException;

    long length() throws ProxyCacheException;

    void append(long index) throws ProxyCacheException;

    void close() throws ProxyCacheException;
}
