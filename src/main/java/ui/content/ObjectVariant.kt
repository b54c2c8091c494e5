/*
 * Three stateless variants, compared by identity since each is a singleton object.
 */
package ui.content

sealed class ObjectVariant {
    object FirstVariant : ObjectVariant()
    object SecondVariant : ObjectVariant()
    object ThirdVariant : ObjectVariant()
}
