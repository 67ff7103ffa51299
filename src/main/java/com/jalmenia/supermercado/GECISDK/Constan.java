/*
 * Holds a shared, mutable request code whose value is ten.
 */
package com.jalmenia.supermercado.GECISDK;

public class Constan {

    public static int REQUEST_CODE_TEN = 10;
}
