/*
 * Pairs display text with a FlexItemTagType; the one-argument constructor defaults the type to
 * Normal.
 */
package com.eltenor.tenement.base.architecture.bean;

import com.eltenor.tenement.base.architecture.em.common.FlexItemTagType;

public class FlexItemTag {
    private FlexItemTagType tagType;
    private String text;

    public FlexItemTagType getTagType() {
        return tagType;
    }

    public String getText() {
        return text;
    }

    public void setTagType(FlexItemTagType tagType) {
        this.tagType = tagType;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Private, so outside code must supply at least the text; both fields remain settable
     * afterwards.
     */
    private FlexItemTag(){}

    public FlexItemTag(String text){
        this.tagType = FlexItemTagType.Normal;
        this.text = text;
    }

    public FlexItemTag(FlexItemTagType tagType,String text){
        this.tagType = tagType;
        this.text = text;
    }

}
