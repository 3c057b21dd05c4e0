/*
 * Checks how AuthConfig, parsed with fastjson from the account config the server sends, answers
 * hasPermission. A restricted account (isAllAuth 0) gets only the marks its authList grants, while
 * an account with isAllAuth 1 is granted everything with no list at all.
 */
package com.eltenor.tenement.base.architecture.auth;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;

import org.junit.Test;

/**
 * Menu and button permissions as read from the account config the server sends.
 */
public class AuthConfigTest {

    @Test
    public void parentAndChildMarksDecidePermissions() {
        // Two parent entries: A with one child A1, and F with an empty child list. Every assert
        // below depends on which AuthConstant values equal these marks.
        AuthConfig config = JSON.parseObject(
                "{\"isAllAuth\":0,\"authList\":[{\"name\":\"A\",\"item\":[{\"name\":\"A1\"}]},{\"name\":\"F\",\"item\":[]}]}",
                AuthConfig.class);
        assertTrue(config.hasPermission(AuthConstant.OpenDoor));
        assertTrue(config.hasPermission(AuthConstant.BluetoothOpenDoor));
        assertFalse(config.hasPermission(AuthConstant.QRCodeOpenDoor));
        assertTrue(config.hasPermission(AuthConstant.Article));
        assertFalse(config.hasPermission(AuthConstant.Article_Release));
        assertFalse(config.hasPermission(AuthConstant.Meter));
        // A null permission is refused rather than throwing.
        assertFalse(config.hasPermission(null));
    }

    @Test
    public void allAuthAccountMayDoEverything() {
        // There is no authList here; the isAllAuth flag alone grants Meter, which the restricted
        // account above lacks.
        AuthConfig config = JSON.parseObject("{\"isAllAuth\":1}", AuthConfig.class);
        assertTrue(config.hasPermission(AuthConstant.Meter));
        assertTrue(config.hasPermission(AuthConstant.Patrol_Plan));
    }
}
