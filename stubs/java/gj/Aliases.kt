// Forwarding names for the R8-renamed Moshi classes that decompiled Kotlin imports.
package gj

typealias JsonClass = com.squareup.moshi.JsonClass
