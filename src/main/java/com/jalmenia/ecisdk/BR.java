/*
 * Holds the fixed binding ids: 0 for every property, 1 for the variable obj.
 */
package com.jalmenia.ecisdk;

/**
 * Ids of the bindable properties and layout variables, as DataBinderMapperImpl names them.
 */
public class BR {
    public static final int _all = 0;

    public static final int obj = 1;
}
