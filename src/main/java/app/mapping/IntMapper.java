/*
 * Single-method conversion from one int value to another.
 */
package app.mapping;

public interface IntMapper {
    int map(int input);
}
