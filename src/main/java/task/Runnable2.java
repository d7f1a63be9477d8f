package task;

/**
 * A task handed to a background sender.
 */
public interface Runnable2 extends Runnable {
}
