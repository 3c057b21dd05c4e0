/*
 * Checked exception whose message embeds the route path that could not be resolved.
 */
package com.meltevel.property.router.exception;

public class RouteNotFoundException extends Exception {

    public RouteNotFoundException(String path) {
        super(String.format("The route not found: %s", path));
    }
}
