/*
 * Stand-in for the Aliyun device-risk SDK's SecurityToken: the token the risk service hands the app
 * to send to its server. Only the field the app reads.
 */
package net.security.device.api;

public class SecurityToken {
    public String token;
}
