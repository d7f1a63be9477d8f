/*
 * Uninstantiable Kotlin facade class exposing only what it inherits from AdListenerHolder.
 */
package app.kotlin;

@kotlin.Metadata(bv = {1, 0, 3}, d1 = {"\u30c7/\u06c6", "\u30c7/\u0e88"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class BatteryKt extends AdListenerHolder {
    private BatteryKt() {}
}
