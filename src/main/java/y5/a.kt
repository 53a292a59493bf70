/*
 * Overrides a(throwable, suppressed) to record suppressed on throwable through
 * Throwable.addSuppressed.
 */
package y5

open class a : x5.a() {

    override fun a(throwable: Throwable, suppressed: Throwable) {
        throwable.addSuppressed(suppressed)
    }
}
