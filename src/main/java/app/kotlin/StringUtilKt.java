/*
 * Uninstantiable Kotlin facade class extending the standard library's StringsKt___StringsKt, so
 * the inherited static string functions can be called through this class name.
 */
package app.kotlin;

import kotlin.text.StringsKt___StringsKt;

@kotlin.Metadata(bv = {1, 0, 3}, d1 = {"\u30c7/\u159e", "kotlin/text/StringsKt__IndentKt", "\u30c7/\u344a", "\u30c7/\u3d10", "\u30c7/\u10ad", "\u30c7/\u3e48", "\u30c7/\u1137", "\u30c7/\u150d", "\u30c7/\u37c2", "kotlin/text/StringsKt__StringsKt", "\u30c7/\u0a24", "kotlin/text/StringsKt___StringsKt"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class StringUtilKt extends StringsKt___StringsKt {
    private StringUtilKt() {}
}
