package notchsupport;

/**
 * How a page fits around the notch; the notch helpers receive it with each step.
 */
public class FitConfig {
}
