package comparator;

import com.melrelix.beaconset.MinewBeacon;

import java.util.Comparator;

/**
 * Orders ranged beacons nearest first: the strongest signal (highest RSSI) comes first.
 */
public class BeaconComparator implements Comparator<MinewBeacon> {

    @Override
    public int compare(MinewBeacon a, MinewBeacon b) {
        return Integer.compare(b.getRssi(), a.getRssi());
    }
}
