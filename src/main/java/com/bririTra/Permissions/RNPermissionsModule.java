/*
 * Declares an empty public class with no members or behavior.
 */
package com.bririTra.Permissions;

public class RNPermissionsModule {
}
