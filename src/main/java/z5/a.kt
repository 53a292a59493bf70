/*
 * Open subclass of y5.a whose b override returns f6.a() as e6.c_2.
 */
package z5

open class a : y5.a() {

    override fun b(): e6.c_2 {
        return f6.a()
    }

}
