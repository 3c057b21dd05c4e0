/*
 * A Parcelable holder of a code and a name, with a helper that extracts the names from a list. The
 * parcel constructor reads the strings in the same order that writeToParcel writes them, code then
 * name, and CREATOR uses that constructor.
 */
package model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class NamedItem implements Parcelable {
    private String code;
    private String name;

    public NamedItem() {
    }

    /**
     * Returns a new empty list for null or empty input. Null names are copied as null, and a null
     * item in the list throws when getName is called on it.
     */
    public static List<String> namesOf(List<NamedItem> items) {
        if (items == null || items.isEmpty()) {
            return new ArrayList<>();
        }
        List<String> names = new ArrayList<>();
        for (NamedItem item : items) {
            names.add(item.getName());
        }
        return names;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.code);
        out.writeString(this.name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Swapping these reads relative to writeToParcel would exchange code and name.
     */
    protected NamedItem(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<NamedItem> CREATOR = new Parcelable.Creator<NamedItem>() {
        @Override
        public NamedItem createFromParcel(Parcel source) {
            return new NamedItem(source);
        }

        @Override
        public NamedItem[] newArray(int size) {
            return new NamedItem[size];
        }
    };
}
