// Stand-in for the com.hjq.permissions request callback (OnPermission), written from this app's calls.
package com.hjq.permissions;

import java.util.List;

/**
 * Answer to XXPermissions.request: hasPermission with the granted ones (when any is granted), then
 * noPermission with the denied ones (when any is denied); quick is true when one of them was denied
 * for good, so Android will not ask again.
 */
public interface OnPermission {
    void hasPermission(List<Permission> granted);

    void noPermission(List<Permission> denied, boolean quick);
}
