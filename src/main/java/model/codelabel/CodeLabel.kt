/*
 * Holds a mutable integer code paired with a text label.
 */
package model.codelabel

class CodeLabel(var code: Int, var label: String)
