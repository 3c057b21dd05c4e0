/*
 * Deprecated mutable holder for one value, which clear resets to null.
 */
package wrapper;

@Deprecated
public class ValueHolder<V> {
    public V value;

    public void setValue(V value) {
        this.value = value;
    }

    public void clear() {
        value = null;
    }
}
