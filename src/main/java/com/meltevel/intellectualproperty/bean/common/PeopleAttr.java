/*
 * Represents one option of a selectable personal attribute as an id, a display name and an
 * optional code. The static factories build a fresh initial option for card type, gender, nation,
 * nationality and person type. toList reduces a list of options to their names.
 */
package com.meltevel.intellectualproperty.bean.common;

import java.util.ArrayList;
import java.util.List;

public class PeopleAttr
{
    /**
     * 常住人口(户籍人口)
     */
    public static final int PEOPLE_CATEGORY_CITY_POPULATION = 1;

    /**
     * 外来人口
     */
    public static final int PEOPLE_CATEGORY_FOREIGN_POPULATION = 2;

    /**
     * ID
     */
    private int id;

    /**
     * 名称(民族名, cardtype...)
     */
    private String name;

    /**
     * 编码
     */
    private String code;

    /**
     * Each default returns a new instance, so a caller may change it without affecting later
     * calls.
     */
    public static PeopleAttr defaultOfCardType()
    {
        PeopleAttr idCard = new PeopleAttr();
        idCard.setId(1);
        idCard.setName("身份证");
        return idCard;
    }

    public static PeopleAttr defaultOfGender()
    {
        PeopleAttr gender = new PeopleAttr();
        gender.setId(1);
        gender.setName("男");
        return gender;
    }

    /**
     * Only the nation and nationality defaults set a code; the card type, gender and people type
     * defaults leave code null.
     */
    public static PeopleAttr defaultOfNation()
    {
        PeopleAttr nation = new PeopleAttr();
        nation.setId(1);
        nation.setName("汉族");
        nation.setCode("01");
        return nation;
    }

    public static PeopleAttr defaultOfNationality()
    {
        PeopleAttr nationality = new PeopleAttr();
        nationality.setId(1);
        nationality.setName("中国");
        nationality.setCode("CHN");
        return nationality;
    }

    /**
     * Uses id 2, while every other default uses id 1.
     */
    public static PeopleAttr defaultOfPeopleType()
    {
        PeopleAttr defaultType = new PeopleAttr();
        defaultType.setId(2);
        defaultType.setName("家人");
        return defaultType;
    }

    /**
     * Returns names in input order, and null or empty input yields a new empty list rather than
     * null. A null element throws NullPointerException at getName, and a null name is added as it
     * is.
     */
    public static List<String> toList(List<PeopleAttr> peopleAttrList)
    {
        if (peopleAttrList == null || peopleAttrList.isEmpty())
        {
            return new ArrayList<>();
        }

        List<String> nameList = new ArrayList<>();
        for (PeopleAttr attr : peopleAttrList)
        {
            nameList.add(attr.getName());
        }

        return nameList;
    }

    public String getCode()
    {
        return code;
    }

    public int getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public PeopleAttr()
    {
    }

    public PeopleAttr(int id, String name)
    {
        this.id = id;
        this.name = name;
    }

    /**
     * Leaves id at 0, so an option built this way is told apart only by its code and name.
     */
    public PeopleAttr(String code, String name)
    {
        this.code = code;
        this.name = name;
    }
}
