package com.eltenor.tenement.base.db;

public final class R
{
    private R()
    {

    }
}
