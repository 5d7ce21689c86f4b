/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.norsalin.lxzz.di;

public class T {
}
