package com.eltenor.tenement.base.bean.entity.fentato;

/**
 * The answer to saving a custom door button: the new button's id.
 */
public class AddFentaToBO {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
