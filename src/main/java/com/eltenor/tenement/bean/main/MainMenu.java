/*
 * Wraps a menu entry that comes either from a MainMenuEm constant or from a CustomMenu, together
 * with a badge count; the static factories turn a list of MainMenuEm values into one wrapper per
 * value.
 */
package com.eltenor.tenement.bean.main;

import com.eltenor.tenement.base.bean.entity.main.CustomMenu;
import com.eltenor.tenement.em.main.MainMenuEm;
import com.meltevel.community.common.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 菜单
 */

public class MainMenu {
    /**
     * Starts at 0 and changes only through setBadge.
     */
    private int badge;//角标
    private CustomMenu customMenu;
    private MainMenuEm mainMenuEm;

    public MainMenu() {
    }

    /**
     * Returns a new list in input order, one MainMenu per entry, each with customMenu left null;
     * when ListUtils reports the input empty, an empty list is returned instead.
     */
    public static List<MainMenu> obtainListOfSystemMenu(List<MainMenuEm> systemMenuList) {
        if (ListUtils.isEmpty(systemMenuList)) {
            return new ArrayList<>();
        }
        List<MainMenu> mainMenuList = new ArrayList<>();
        for (MainMenuEm systemMenu : systemMenuList) {
            MainMenu mainMenu = obtainOfSystemMenu(systemMenu);
            mainMenuList.add(mainMenu);
        }
        return mainMenuList;
    }

    public static MainMenu obtainOfSystemMenu(MainMenuEm systemMenu) {
        return new MainMenu(systemMenu);
    }

    public int getBadge() {
        return badge;
    }

    public CustomMenu getCustomMenu() {
        return customMenu;
    }

    public MainMenuEm getMenuEm() {
        return mainMenuEm;
    }

    public void setBadge(int badge) {
        this.badge = badge;
    }

    public void setCustomMenu(CustomMenu customMenu) {
        this.customMenu = customMenu;
    }

    public void setMenuEm(MainMenuEm mainMenuEm) {
        this.mainMenuEm = mainMenuEm;
    }

    /**
     * Sets only the enum source, so customMenu stays null and badge stays 0; the CustomMenu
     * constructor below does the reverse.
     */
    public MainMenu(MainMenuEm mainMenuEm) {
        this.mainMenuEm = mainMenuEm;
    }

    public MainMenu(CustomMenu customMenu) {
        this.customMenu = customMenu;
    }
}
