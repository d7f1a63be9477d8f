package app.risk2;

/**
 * The ad SDK's risk check, as its component registry hands it out.
 */
public interface RiskGuard {
}
