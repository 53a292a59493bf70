/*
 * Names three kinds of value: integer, string and floating-point.
 */
package lansavel.polambadi.ui.week1.activity4

enum class ValueType {
    INT,
    STRING,
    FLOAT
}
