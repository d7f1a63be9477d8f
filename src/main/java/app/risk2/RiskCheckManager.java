package app.risk2;

/**
 * The risk check the component registry provides.
 */
public class RiskCheckManager implements RiskGuard {
}
