package com.eltenor.tenement.base.bean.entity.elvovio;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A patrol region of the project (getPatrolRegionList): the region filter of the point and
 * facility record lists.
 */
public class ElvoVioRegion implements Serializable {
    private int id;
    private String name;

    public static List<CharSequence> toList(List<ElvoVioRegion> regions) {
        List<CharSequence> names = new ArrayList<>();
        if (regions != null) {
            for (ElvoVioRegion region : regions) {
                names.add(region.getName());
            }
        }
        return names;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
