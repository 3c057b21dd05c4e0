/*
 * Holds one home-page menu entry as either a CustomMenu or a MenuEm. Each one-argument constructor
 * sets just one of the two and leaves the other null, so readers should check both getters.
 */
package com.meltevel.intellectualproperty.bean.main;

import com.meltevel.intellectualproperty.em.main.MenuEm;

/**
 * <pre>
 * 功能描述：首页菜单
 * </pre>
 */
public class MainMenu {

    private CustomMenu customMenu;
    private MenuEm menuEm;

    public CustomMenu getCustomMenu() {
        return customMenu;
    }

    public MenuEm getMenuEm() {
        return menuEm;
    }

    public void setCustomMenu(CustomMenu customMenu) {
        this.customMenu = customMenu;
    }

    public void setMenuEm(MenuEm menuEm) {
        this.menuEm = menuEm;
    }

    /**
     * Leaves both fields null until a setter runs.
     */
    public MainMenu() {
    }

    public MainMenu(MenuEm menuEm) {
        this.menuEm = menuEm;
    }

    public MainMenu(CustomMenu customMenu) {
        this.customMenu = customMenu;
    }

}
