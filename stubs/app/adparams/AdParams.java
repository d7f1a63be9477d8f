/*
 * Stand-in for the vivo ad SDK's ad parameters, under the name its banner and native bases
 * import. The ads only hand it on to their base.
 */
package app.adparams;

public class AdParams {
}
