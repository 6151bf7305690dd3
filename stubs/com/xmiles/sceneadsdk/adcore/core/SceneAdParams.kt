// Stand-in for the ad SDK's params (the ad SDK is not served): each setter keeps its value under
// its own name, and a caller reads it back with params["name"].
package com.xmiles.sceneadsdk.adcore.core

class SceneAdParams private constructor(private val values: Map<String, Any?>) {

    operator fun get(name: String): Any? = values[name]

    class Builder {
        private val values = mutableMapOf<String, Any?>()

        private fun put(name: String, value: Any?): Builder {
            values[name] = value
            return this
        }

        fun do__18(value: Boolean) = put("do__18", value)
        fun do__3(value: Int) = put("do__3", value)
        fun this__2(value: String) = put("this__2", value)
        fun catch__2(value: String) = put("catch__2", value)
        fun final__2(value: String) = put("final__2", value)
        fun short__2(value: String) = put("short__2", value)
        fun if__3(value: Int) = put("if__3", value)
        fun const__2(value: String) = put("const__2", value)
        fun do__8(value: SceneAdSdk.do_) = put("do__8", value)
        fun else__3(value: Boolean) = put("else__3", value)
        fun do__10(value: for_) = put("do__10", value)
        fun this__3(value: Boolean) = put("this__3", value)
        fun super__2(value: String) = put("super__2", value)
        fun for__5(value: String) = put("for__5", value)
        fun if__5(value: String) = put("if__5", value)
        fun throws__2(value: String) = put("throws__2", value)
        fun strictfp__2(value: String) = put("strictfp__2", value)
        fun return__2(value: String) = put("return__2", value)
        fun implements__2(value: String) = put("implements__2", value)
        fun native__2(value: String) = put("native__2", value)
        fun public__2(value: String) = put("public__2", value)
        fun finally__2(value: String) = put("finally__2", value)
        fun package__2(value: String) = put("package__2", value)
        fun f(value: String) = put("f", value)
        fun g(value: String) = put("g", value)
        fun k(value: String) = put("k", value)
        fun try__3(value: String) = put("try__3", value)
        fun catch__3(value: Boolean) = put("catch__3", value)
        fun import__2(value: String) = put("import__2", value)
        fun do__14(value: Class<*>) = put("do__14", value)
        fun if__4(value: Class<*>) = put("if__4", value)
        fun new__4(value: Boolean) = put("new__4", value)
        fun new__2(value: Int) = put("new__2", value)
        fun case__3(value: Boolean) = put("case__3", value)
        fun if__6(value: Boolean) = put("if__6", value)
        fun long__3(value: Boolean) = put("long__3", value)
        fun break__3(value: Boolean) = put("break__3", value)
        fun do__17(value: (Int, String) -> Unit) = put("do__17", value)
        fun do__13(value: (String) -> Unit) = put("do__13", value)
        fun do__19() = SceneAdParams(values.toMap())
    }

    companion object {
        fun builder() = Builder()
    }
}
