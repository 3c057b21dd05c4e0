/*
 * Deprecated callback that receives an error as a single string.
 */
package wrapper;

@Deprecated
public interface ErrorCallback2 {
    void onError(String error);
}
