package com.eltenor.tenement.base.architecture.utils;

import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexMoney;

import java.util.Comparator;

/**
 * Orders fee rows by amount, largest first. A row without an amount cannot be ordered and makes
 * the sort fail (NullPointerException).
 */
public class MoneyComparator implements Comparator<GarsaRexMoney> {

    @Override
    public int compare(GarsaRexMoney a, GarsaRexMoney b) {
        return b.getMoney().compareTo(a.getMoney());
    }
}
