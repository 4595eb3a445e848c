// Stand-in for the com.hjq.permissions permission entry handed to OnPermission, written from this app's calls.
package com.hjq.permissions;

/**
 * One permission in a granted or denied list.
 */
public final class Permission {
    private final String name;

    Permission(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
