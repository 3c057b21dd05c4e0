/*
 * Holds one int set at construction, and no setter exists.
 */
package app.model;

public class IntHolder {

    private int value;

    public IntHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }


}
