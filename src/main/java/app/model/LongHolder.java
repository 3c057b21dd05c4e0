/*
 * Holds one boxed Long, possibly null, set at construction.
 */
package app.model;

public class LongHolder {

    private Long value;

    public LongHolder(Long value) {
        this.value = value;
    }

    public Long getValue() {
        return value;
    }


}
