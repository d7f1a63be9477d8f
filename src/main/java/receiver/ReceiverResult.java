package receiver;

/**
 * What a registered receiver hands back to {@code app.ad6.ReceiverRegistrar#onResult}.
 */
public class ReceiverResult {
}
