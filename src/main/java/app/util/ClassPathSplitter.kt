/*
 * Splits SystemPaths.pathString on the platform path separator, and returns null when that string
 * is null.
 */
package app.util

import java.io.File

class ClassPathSplitter : Function0<Array<String>?> {
    override fun invoke(): Array<String>? {
        return SystemPaths.pathString?.split(Regex(File.pathSeparator))?.toTypedArray()
    }
}
