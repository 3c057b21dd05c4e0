/*
 * Id, name and optional code for a selectable personal attribute such as card type, gender or
 * nation, plus static helpers that build default entries, look up a nation or gender by name and
 * turn a list into display names. Each factory and each gender lookup creates a new object, so
 * callers may change the result freely.
 */
package com.eltenor.tenement.base.bean.entity.common;

import com.meltevel.community.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PeopleAttr {
    private int id;
    private String name;
    private String code;

    public final static int PEOPLE_CATEGORY_CITY_POPULATION = 1; //常住人口
    public final static int PEOPLE_CATEGORY_FOREIGN_POPULATION = 2; //外籍人口

    public PeopleAttr() {
    }

    public static PeopleAttr defaultOfCardType() {
        PeopleAttr cardType = new PeopleAttr();
        cardType.setId(1);
        cardType.setName("身份证");

        return cardType;
    }

    public static PeopleAttr defaultOfPeopleType() {
        PeopleAttr peopleType = new PeopleAttr();
        peopleType.setId(2);
        peopleType.setName("家人");

        return peopleType;
    }

    public static PeopleAttr defaultOfGender() {
        PeopleAttr gender = new PeopleAttr();
        gender.setId(1);
        gender.setName("男");

        return gender;
    }

    /**
     * Only the nation and nationality defaults set a code; the others leave it null.
     */
    public static PeopleAttr defaultOfNation() {
        PeopleAttr nation = new PeopleAttr();
        nation.setId(1);
        nation.setName("汉族");
        nation.setCode("01");

        return nation;
    }

    public static PeopleAttr defaultOfNationality() {
        PeopleAttr nationality = new PeopleAttr();
        nationality.setId(1);
        nationality.setName("中国");
        nationality.setCode("CHN");

        return nationality;
    }

    /**
     * Returns null for an empty name, a null or empty list, or no match; otherwise returns the
     * first entry whose name equals the name after 族 is added when missing, so 回 finds an entry
     * named 回族.
     */
    public static PeopleAttr findNationByName(List<PeopleAttr> nations, String nationName) {

        if (StringUtils.isEmpty(nationName)) {
            return null;
        }

        if (nations != null && !nations.isEmpty()) {

            // lastIndexOf finds 族 anywhere in the name, not only at its end.
            if (nationName.lastIndexOf("族") == -1) { //如果不包含"族"
                nationName = nationName + "族";
            }

            for (PeopleAttr nation : nations) {
                if (StringUtils.equals(nation.getName(), nationName)) {
                    return nation;
                }
            }
        }

        return null;

    }

    /**
     * Only exactly 男 or 女 is recognised, giving ids 1 and 2; the male result matches
     * defaultOfGender.
     */
    public static PeopleAttr getGenderByName(String sexName) {
        if (StringUtils.isEmpty(sexName)) {
            return null;
        }

        if (StringUtils.equals(sexName, "男")) {
            PeopleAttr male = new PeopleAttr();
            male.setId(1);
            male.setName("男");

            return male;
        } else if (StringUtils.equals(sexName, "女")) {
            PeopleAttr female = new PeopleAttr();
            female.setId(2);
            female.setName("女");

            return female;
        }

        return null;
    }

    /**
     * Never returns null: a null or empty input gives a new empty list, and names are copied in
     * input order, nulls included.
     */
    public static List<String> toList(List<PeopleAttr> peopleAttrs) {
        List<String> items = new ArrayList<>();

        if (peopleAttrs != null && !peopleAttrs.isEmpty()) {
            for (PeopleAttr peopleAttr : peopleAttrs) {
                items.add(peopleAttr.getName());
            }
        }

        return items;
    }

    public String getCode() {
        return code;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }


    public PeopleAttr(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Leaves id at 0, while the int constructor leaves code null.
     */
    public PeopleAttr(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
