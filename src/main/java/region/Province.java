/*
 * Province with a name, an abbreviation and a set of neighbouring provinces that is kept
 * symmetric: adding B to A also adds A to B. isComplete is true only when both strings are
 * non-empty.
 */
package region;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

public class Province {

    private final Set<Province> neighbors = new HashSet<>(10);
    public final String name;
    public final String abbreviation;

    public Province(String name, String abbreviation) {
        this.name = name;
        this.abbreviation = abbreviation;
    }

    /**
     * Returns a copy, so changes made by a caller do not reach the real neighbour set.
     */
    public Set<Province> getNeighbors() {
        return new HashSet<>(neighbors);
    }

    public boolean isComplete() {
        return !TextUtils.isEmpty(name) && !TextUtils.isEmpty(abbreviation);
    }

    /**
     * The contains check ends the mutual recursion. For A.addNeighbor(B), A adds B and calls
     * B.addNeighbor(A); B adds A and calls A.addNeighbor(B), which finds B and stops. Equality is
     * identity, and the method returns this, so a chain adds every neighbour to the first
     * receiver.
     */
    public Province addNeighbor(Province neighbor) {
        if (!neighbors.contains(neighbor)) {
            neighbors.add(neighbor);
            neighbor.addNeighbor(this);
        }
        return this;
    }
}
