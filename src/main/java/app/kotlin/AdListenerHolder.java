package app.kotlin;

/**
 * The part class of the Battery.kt file facade: {@link BatteryKt} inherits its static members.
 * None of them is called yet.
 */
public class AdListenerHolder {
}
