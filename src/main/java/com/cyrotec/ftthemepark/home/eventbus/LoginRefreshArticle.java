/*
 * Declares nothing, so an instance carries no data beyond its class.
 */
package com.cyrotec.ftthemepark.home.eventbus;

public class LoginRefreshArticle {
}
