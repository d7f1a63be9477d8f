/*
 * Stand-in for the vivo ad SDK's native ad parameters, under the name its native loaders import.
 * The loaders only hand it on to their base.
 */
package loader;

public class CoinInfo {
}
