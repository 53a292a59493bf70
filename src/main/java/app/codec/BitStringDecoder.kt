/*
 * Decodes a string of '0'/'1' characters into text: the first eight must all be '1', the rest is
 * cut into seven-character groups, and each group is read most-significant bit first as one
 * character code. It returns "Invalid Code" unless the header matched and the payload length is a
 * multiple of seven.
 */
package app.codec

import android.util.Log

object BitStringDecoder {
    fun decodeBitString(str: String): String {

        var xx = 0
        var kk = true
        val master = "11111111"



        var st = ""
        for (h in 0 until master.length) {
            if (master[h] != str[h]) {
                kk = false
                break
            }
        }
        for (i in 8 until str.length) {
            st += str[i]
        }
        val test = Array(11101) { IntArray(8) }
        var last = 0
        var last2 = -1

        st.forEachIndexed { index, c ->
            if (index % 7 == 0) {
                last2++
                test[last2][0] = c.code - 48
                last = 1
            } else {
                test[last2][last] = c.code - 48
                last++
            }
        }


        val arr = IntArray(11111)
        var count1 = 0
        for (i in 0..last2) {
            var count = 0
            for (ix in 6 downTo 0) {
                // Column 6 weighs 1 and column 0 weighs 64, so "1000001" yields 64 + 1 = 65, which
                // becomes 'A'.
                xx += (Math.pow(2.0, count.toDouble())).toInt() * test[i][ix]
                count++
            }

            arr[count1] = xx
            xx = 0
            count1++
        }

        var des = ""
        for (i in 0 until count1) {
            des += (arr[i].toChar())
        }

        Log.e("dec", "text 11 - $des")

        return if (st.length % 7 == 0 && kk) {
            des
        } else "Invalid Code"
    }
}
